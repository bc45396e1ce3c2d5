/*
 * Binds the brand-detail toolbar layout, exposing its back button and brand text view as fields
 * and a single bindable brand name. The abstract class holds the views and the stored name, and
 * leaves setBrandName to a subclass that records the change and schedules the text update. Every
 * inflate overload ends in inflateInternal with the item_brand_detail_toolbar layout, and bind
 * wraps a view that already carries that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemBrandDetailToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextView tvBrand;

  /**
   * Written only through setBrandName; getBrandName returns the last value set, or null before any
   * call.
   */
  @Bindable
  protected String mBrandName;

  protected ItemBrandDetailToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton arrowBack, TextView tvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.tvBrand = tvBrand;
  }

  public abstract void setBrandName(@Nullable String brandName);

  @Nullable
  public String getBrandName() {
    return mBrandName;
  }

  @NonNull
  public static ItemBrandDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so the layout is inflated against root and attached
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandDetailToolbarBinding>inflateInternal(inflater, R.layout.item_brand_detail_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemBrandDetailToolbarBinding>inflateInternal(inflater, R.layout.item_brand_detail_toolbar, null, false, component);
  }

  public static ItemBrandDetailToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandDetailToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_brand_detail_toolbar, because that layout
    // id selects the binding returned.
    return (ItemBrandDetailToolbarBinding)bind(component, view, R.layout.item_brand_detail_toolbar);
  }
}
