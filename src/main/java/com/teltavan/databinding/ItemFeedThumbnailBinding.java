/*
 * Declares the two bound views of a feed thumbnail item and its nullable list of image URLs. It
 * also provides static factories that inflate or bind the item_feed_thumbnail layout. The subclass
 * implements setImageUrls and derives the thumbnail and the more-pictures icon from the list;
 * getImageUrls returns the list last set.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public abstract class ItemFeedThumbnailBinding extends ViewDataBinding {
  // views
  public final ImageView ivMorePicture;
  public final ShapeableImageView ivThumbnail;
  // variables
  @Bindable
  protected List<String> mImageUrls;

  protected ItemFeedThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMorePicture, ShapeableImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMorePicture = ivMorePicture;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Implementations keep the list reference and read its size and first element on the next
   * rebind.
   */
  public abstract void setImageUrls(@Nullable List<String> ImageUrls);

  @Nullable
  public List<String> getImageUrls() {
    return mImageUrls;
  }

  @NonNull
  public static ItemFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedThumbnailBinding)ViewDataBinding.<ItemFeedThumbnailBinding>inflateInternal(inflater, R.layout.item_feed_thumbnail, root, attachToRoot, component);
  }
  @NonNull
  public static ItemFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedThumbnailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (ItemFeedThumbnailBinding)ViewDataBinding.<ItemFeedThumbnailBinding>inflateInternal(inflater, R.layout.item_feed_thumbnail, null, false, component);
  }
  @NonNull
  public static ItemFeedThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_feed_thumbnail layout.
    return (ItemFeedThumbnailBinding)bind(component, view, R.layout.item_feed_thumbnail);
  }
}
