/*
 * Exposes the brand row: a CheckBox ibFavoriteBtn and a TextView tvBrandEn. It also holds three
 * bindable slots, a Brand, an image string and a Boolean, each with a getter and an abstract
 * setter that a subclass implements to schedule view updates. The static inflate and bind
 * overloads all target item_brand, and the ones without a component supply DataBindingUtil's
 * default.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_brand; ItemBrandBindingImpl holds the expressions on brand, brandImage, isLike.
 */
public abstract class ItemBrandBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox ibFavoriteBtn;

  @NonNull
  public final android.widget.TextView tvBrandEn;

  @Bindable
  protected com.teltavan.data.brand.Brand mBrand;

  @Bindable
  protected java.lang.String mBrandImage;

  @Bindable
  protected java.lang.Boolean mIsLike;

  /**
   * Both views arrive already cast from the subclass's mapped array and stay fixed for the
   * binding's life.
   */
  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox ibFavoriteBtn,
      android.widget.TextView tvBrandEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFavoriteBtn = ibFavoriteBtn;
    this.tvBrandEn = tvBrandEn;
  }

  /**
   * These setters must store the value and request a rebind; the protected fields alone do not
   * update views.
   */
  public abstract void setBrand(@Nullable com.teltavan.data.brand.Brand brand);

  @Nullable
  public com.teltavan.data.brand.Brand getBrand() {
    return mBrand;
  }

  public abstract void setBrandImage(@Nullable java.lang.String brandImage);

  @Nullable
  public java.lang.String getBrandImage() {
    return mBrandImage;
  }

  public abstract void setIsLike(@Nullable java.lang.Boolean isLike);

  @Nullable
  public java.lang.Boolean getIsLike() {
    return mIsLike;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once; with false, root only lends layout
    // params.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the XML root's layout params are ignored.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_brand root for the cast to hold.
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
