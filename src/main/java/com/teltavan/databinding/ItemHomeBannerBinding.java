/*
 * Exposes a single ShapeableImageView from the item_home_banner layout. The inflate overloads and
 * the bind overloads route through ViewDataBinding with that layout id, and the shorter overloads
 * supply DataBindingUtil's default component. As the class is abstract, callers always receive a
 * concrete subclass.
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

public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivBanner;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivBanner) {
    // A local field count of this value is kept by ViewDataBinding for observed fields, and
    // ivBanner is final once set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached banner view, which the caller must add to
    // a container itself.
    return ViewDataBinding.<ItemHomeBannerBinding>inflateInternal(inflater, R.layout.item_home_banner, null, false, component);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_home_banner.
    return (ItemHomeBannerBinding)bind(component, view, R.layout.item_home_banner);
  }
}
