/*
 * Declares the typed binding for the item_color_test_recommend_contents layout, exposing two
 * cards, a thumbnail image, three text views and one bindable Post. The abstract setRecommendItem
 * is implemented by ItemColorTestRecommendContentsBindingImpl, which stores the Post and rebinds
 * the title, badge, hashtag and thumbnail from it. getRecommendItem returns the stored value. The
 * static inflate and bind factories either inflate the layout or wrap an existing view, using the
 * default binding component unless one is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.post.Post;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemColorTestRecommendContentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRecommendItem;

  @NonNull
  public final MaterialCardView cvRecommendItemThumbnail;

  @NonNull
  public final ImageView ivRecommendItemThumbnail;

  @NonNull
  public final TextView tvRecommendItemBadge;

  @NonNull
  public final TextView tvRecommendItemHashtag;

  @NonNull
  public final TextView tvRecommendItemTitle;

  /**
   * Only the subclass setter writes this field. A null value is allowed, and it makes every bound
   * view receive null values.
   */
  @Bindable
  protected Post mRecommendItem;

  protected ItemColorTestRecommendContentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvRecommendItem,
      MaterialCardView cvRecommendItemThumbnail, ImageView ivRecommendItemThumbnail,
      TextView tvRecommendItemBadge, TextView tvRecommendItemHashtag,
      TextView tvRecommendItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRecommendItem = cvRecommendItem;
    this.cvRecommendItemThumbnail = cvRecommendItemThumbnail;
    this.ivRecommendItemThumbnail = ivRecommendItemThumbnail;
    this.tvRecommendItemBadge = tvRecommendItemBadge;
    this.tvRecommendItemHashtag = tvRecommendItemHashtag;
    this.tvRecommendItemTitle = tvRecommendItemTitle;
  }

  /**
   * The implementation sets a dirty bit and requests a rebind, so the views change on the next
   * bindings pass rather than during this call.
   */
  public abstract void setRecommendItem(@Nullable Post recommendItem);

  @Nullable
  public Post getRecommendItem() {
    return mRecommendItem;
  }

  @NonNull
  public static ItemColorTestRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorTestRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemColorTestRecommendContentsBinding>inflateInternal(inflater, R.layout.item_color_test_recommend_contents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorTestRecommendContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorTestRecommendContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorTestRecommendContentsBinding>inflateInternal(inflater, R.layout.item_color_test_recommend_contents, null, false, component);
  }

  @NonNull
  public static ItemColorTestRecommendContentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorTestRecommendContentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build for the view.
    return (ItemColorTestRecommendContentsBinding)bind(component, view, R.layout.item_color_test_recommend_contents);
  }
}
