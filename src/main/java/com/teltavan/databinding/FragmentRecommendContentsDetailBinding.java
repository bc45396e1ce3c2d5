/*
 * Declares the typed view holder for the recommended-contents detail screen. It exposes the
 * layout's eight views as final fields and one bindable Post, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_recommend_contents_detail, so the concrete class returned is chosen by the
 * data binding library, not here. The Post lives in mContents, which only the subclass's
 * setContents writes, so getContents returns null until a caller sets one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentRecommendContentsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final RecyclerView rvRelatedContents;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvRecommendContents;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Backing value for getContents. It is written only through the abstract setter, so the subclass
   * can mark it dirty and schedule a rebind.
   */
  @Bindable
  protected Post mContents;

  /**
   * Takes the already located views in a fixed parameter order. The subclass passes them slot by
   * slot, so adding or reordering a view means changing both this parameter list and that call.
   */
  protected FragmentRecommendContentsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, DotsIndicator dotsIndicator,
      RecyclerView rvRelatedContents, MaterialToolbar toolbar, TextView tvRecommendContents,
      TextView tvText, TextView tvTitle, ViewPager2 vpImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.dotsIndicator = dotsIndicator;
    this.rvRelatedContents = rvRelatedContents;
    this.toolbar = toolbar;
    this.tvRecommendContents = tvRecommendContents;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.vpImage = vpImage;
  }

  /**
   * Implementations must store the value in mContents and request a rebind. Writing the field
   * directly would skip the dirty bit, and the views would not update.
   */
  public abstract void setContents(@Nullable Post contents);

  @Nullable
  public Post getContents() {
    return mContents;
  }

  @NonNull
  public static FragmentRecommendContentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_contents_detail,
   *                   root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendContentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this factory can only produce bindings for this one screen.
    return ViewDataBinding.<FragmentRecommendContentsDetailBinding>inflateInternal(inflater, R.layout.fragment_recommend_contents_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendContentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_contents_detail,
   *                   null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecommendContentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentRecommendContentsDetailBinding>inflateInternal(inflater, R.layout.fragment_recommend_contents_detail, null, false, component);
  }

  public static FragmentRecommendContentsDetailBinding bind(@NonNull View view) {
    // Same default-component delegation as the inflate overloads, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecommendContentsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (FragmentRecommendContentsDetailBinding)bind(component, view, R.layout.fragment_recommend_contents_detail);
  }
}
