/*
 * Holds the image view and its ConstraintLayout container for a result pager item, and offers
 * static factories that inflate or bind R.layout.item_color_test_result_pager. No bindable
 * variables are declared, so the binding exposes only these two view references.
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

public abstract class ItemColorTestResultPagerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutImagePager;

  /**
   * Both views are final and set once, from the views the implementation resolves for this layout.
   */
  protected ItemColorTestResultPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, ConstraintLayout layoutImagePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutImagePager = layoutImagePager;
  }

  /**
   * Supplies DataBindingUtil's default component and passes root and attachToRoot on unchanged.
   */
  @NonNull
  public static ItemColorTestResultPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorTestResultPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorTestResultPagerBinding>inflateInternal(inflater, R.layout.item_color_test_result_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorTestResultPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorTestResultPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorTestResultPagerBinding>inflateInternal(inflater, R.layout.item_color_test_result_pager, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout. The lookup result is cast to this type.
   */
  public static ItemColorTestResultPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorTestResultPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemColorTestResultPagerBinding)bind(component, view, R.layout.item_color_test_result_pager);
  }
}
