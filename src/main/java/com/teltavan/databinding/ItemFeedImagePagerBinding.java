/*
 * Abstract binding for item_feed_image_pager that holds a ShapeableImageView and a
 * ConstraintLayout named layoutFeedImagePager. It declares no variables, so callers reach the
 * views only through these fields. Every inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, and the runtime builds the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFeedImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivFeedImage;

  @NonNull
  public final ConstraintLayout layoutFeedImagePager;

  /**
   * Both view references are final and assigned once, in the order the concrete subclass passes
   * them.
   */
  protected ItemFeedImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivFeedImage, ConstraintLayout layoutFeedImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedImage = ivFeedImage;
    this.layoutFeedImagePager = layoutFeedImagePager;
  }

  @NonNull
  public static ItemFeedImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, which must then be non-null.
    // When it is false, root only supplies layout params.
    return ViewDataBinding.<ItemFeedImagePagerBinding>inflateInternal(inflater, R.layout.item_feed_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the XML root are not applied, and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemFeedImagePagerBinding>inflateInternal(inflater, R.layout.item_feed_image_pager, null, false, component);
  }

  @NonNull
  public static ItemFeedImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemFeedImagePagerBinding)bind(component, view, R.layout.item_feed_image_pager);
  }
}
