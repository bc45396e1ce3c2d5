/*
 * Abstract binding for item_feed_image_rectangle_vertical. It exposes one ImageView as ivImage and
 * has no bindable variables. Every static factory reaches ViewDataBinding.inflateInternal or bind
 * with this layout id, and the runtime creates the concrete subclass. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemFeedImageRectangleVerticalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Assigns the one final view field after the base class has been set up with the root and the
   * local field count.
   */
  protected ItemFeedImageRectangleVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFeedImageRectangleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that do not set one get the app-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageRectangleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and attaches to it only when attachToRoot is true, which then needs a
    // non-null root.
    return ViewDataBinding.<ItemFeedImageRectangleVerticalBinding>inflateInternal(inflater, R.layout.item_feed_image_rectangle_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImageRectangleVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageRectangleVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ItemFeedImageRectangleVerticalBinding>inflateInternal(inflater, R.layout.item_feed_image_rectangle_vertical, null, false, component);
  }

  @NonNull
  public static ItemFeedImageRectangleVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImageRectangleVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding wraps the given view, and the cast assumes that view came from this
    // layout.
    return (ItemFeedImageRectangleVerticalBinding)bind(component, view, R.layout.item_feed_image_rectangle_vertical);
  }
}
