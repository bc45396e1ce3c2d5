/*
 * Abstract binding for the item_feed_image layout that exposes its one ShapeableImageView as
 * ivImage. Every static inflate and bind factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and the data binding runtime picks and builds the concrete subclass.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFeedImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * The view reference is final and set only here. _localFieldCount tells the base class how many
   * observable fields it has to track.
   */
  protected ItemFeedImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the layout params of the XML root are
    // not resolved against any parent.
    return ViewDataBinding.<ItemFeedImageBinding>inflateInternal(inflater, R.layout.item_feed_image, null, false, component);
  }

  @NonNull
  public static ItemFeedImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_image.
    return (ItemFeedImageBinding)bind(component, view, R.layout.item_feed_image);
  }
}
