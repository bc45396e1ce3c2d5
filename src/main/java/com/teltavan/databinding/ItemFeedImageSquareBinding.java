/*
 * Abstract binding for item_feed_image_square that exposes its single ImageView as ivImage and no
 * variables. The inflate and bind factories pass this layout id to ViewDataBinding, and the
 * runtime constructs the concrete subclass. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemFeedImageSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * The base class receives the root and the observable field count, and the final ivImage
   * reference is set once.
   */
  protected ItemFeedImageSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemFeedImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, so root must not be null in that case.
    return ViewDataBinding.<ItemFeedImageSquareBinding>inflateInternal(inflater, R.layout.item_feed_image_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImageSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImageSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<ItemFeedImageSquareBinding>inflateInternal(inflater, R.layout.item_feed_image_square, null, false, component);
  }

  @NonNull
  public static ItemFeedImageSquareBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImageSquareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedImageSquareBinding)bind(component, view, R.layout.item_feed_image_square);
  }
}
