/*
 * Abstract binding for item_feed_image_rectangle_horizontal that exposes a plain ImageView as
 * ivImage and declares no variables. The static inflate overloads and bind resolve through
 * ViewDataBinding with this layout id, and the runtime constructs the concrete subclass. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFeedImageRectangleHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Stores the single view reference and passes the observable field count to the base class.
   */
  protected ItemFeedImageRectangleHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFeedImageRectangleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so one path does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageRectangleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root, which must then be non-null.
    return ViewDataBinding.<ItemFeedImageRectangleHorizontalBinding>inflateInternal(inflater, R.layout.item_feed_image_rectangle_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImageRectangleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageRectangleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the XML root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ItemFeedImageRectangleHorizontalBinding>inflateInternal(inflater, R.layout.item_feed_image_rectangle_horizontal, null, false, component);
  }

  @NonNull
  public static ItemFeedImageRectangleHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImageRectangleHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view from this layout instead of inflating a new one.
    return (ItemFeedImageRectangleHorizontalBinding)bind(component, view, R.layout.item_feed_image_rectangle_horizontal);
  }
}
