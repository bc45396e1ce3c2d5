/*
 * Holds typed references to the views of the fragment_my_page_color_test_recommend layout and one
 * bindable Post, and offers static ways to build an instance. Callers get an instance from
 * inflate, which inflates the layout, or from bind, which wraps a view that is already inflated.
 * Either way, the concrete subclass fills the final view fields once in its constructor. The Post
 * is read back through getRecommendItem. Writing it goes through the abstract setRecommendItem so
 * the subclass can schedule a rebind.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.post.Post;

public abstract class FragmentMyPageColorTestRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyPageColorTestRecommendContents;

  @NonNull
  public final RecyclerView rvMyPageColorTestRecommendCosmetic;

  @NonNull
  public final ScrollView scrollMyPageColorTestRecommend;

  @NonNull
  public final Toolbar toolbarMyPageColorTestRecommend;

  @NonNull
  public final TextView tvMyPageColorTestRecommendContents;

  @NonNull
  public final TextView tvMyPageColorTestRecommendText;

  @NonNull
  public final TextView tvMyPageColorTestRecommendTitle;

  @NonNull
  public final ViewPager2 vpMyPageColorTestRecommendImage;

  /**
   * Holds the last item passed to setRecommendItem and is null until one is set. The subclass
   * writes it and then marks its bindings dirty, so assigning the field directly would not refresh
   * the title.
   */
  @Bindable
  protected Post mRecommendItem;

  /**
   * The view arguments arrive already resolved from the inflated layout and are stored as they
   * are. _localFieldCount tells the base class how many observable fields it must track.
   */
  protected FragmentMyPageColorTestRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMyPageColorTestRecommendContents,
      RecyclerView rvMyPageColorTestRecommendCosmetic, ScrollView scrollMyPageColorTestRecommend,
      Toolbar toolbarMyPageColorTestRecommend, TextView tvMyPageColorTestRecommendContents,
      TextView tvMyPageColorTestRecommendText, TextView tvMyPageColorTestRecommendTitle,
      ViewPager2 vpMyPageColorTestRecommendImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyPageColorTestRecommendContents = rvMyPageColorTestRecommendContents;
    this.rvMyPageColorTestRecommendCosmetic = rvMyPageColorTestRecommendCosmetic;
    this.scrollMyPageColorTestRecommend = scrollMyPageColorTestRecommend;
    this.toolbarMyPageColorTestRecommend = toolbarMyPageColorTestRecommend;
    this.tvMyPageColorTestRecommendContents = tvMyPageColorTestRecommendContents;
    this.tvMyPageColorTestRecommendText = tvMyPageColorTestRecommendText;
    this.tvMyPageColorTestRecommendTitle = tvMyPageColorTestRecommendTitle;
    this.vpMyPageColorTestRecommendImage = vpMyPageColorTestRecommendImage;
  }

  /**
   * The subclass implements this by storing the item and requesting a rebind. Passing null clears
   * the bound title text on the next pass.
   */
  public abstract void setRecommendItem(@Nullable Post RecommendItem);

  @Nullable
  public Post getRecommendItem() {
    return mRecommendItem;
  }

  @NonNull
  public static FragmentMyPageColorTestRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true the new views are added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageColorTestRecommendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageColorTestRecommendBinding>inflateInternal(inflater, R.layout.fragment_my_page_color_test_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageColorTestRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageColorTestRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageColorTestRecommendBinding>inflateInternal(inflater, R.layout.fragment_my_page_color_test_recommend, null, false, component);
  }

  @NonNull
  public static FragmentMyPageColorTestRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageColorTestRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of fragment_my_page_color_test_recommend, because that
    // layout id selects which binding is produced and the result is cast to this type.
    return (FragmentMyPageColorTestRecommendBinding)bind(component, view, R.layout.fragment_my_page_color_test_recommend);
  }
}
