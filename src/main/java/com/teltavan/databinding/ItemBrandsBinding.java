/*
 * Declares the typed binding for the item_brands layout: four view references, two bindable values
 * (brand info and favourite flag), and static factories that inflate the layout or bind an
 * existing view. The setters are abstract and are implemented by ItemBrandsBindingImpl, which
 * marks dirty bits and rebinds. The getters here return the protected fields that the
 * implementation writes. view5 carries no expression and is held only for direct access.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.beauty.BrandInfo;

public abstract class ItemBrandsBinding extends ViewDataBinding {
  @NonNull
  public final TextView brandEnglishName;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final ImageView ivBrandFavorite;

  @NonNull
  public final View view5;

  @Bindable
  protected BrandInfo mInfo;

  @Bindable
  protected Boolean mIsFavorite;

  protected ItemBrandsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brandEnglishName, TextView brandName, ImageView ivBrandFavorite, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandEnglishName = brandEnglishName;
    this.brandName = brandName;
    this.ivBrandFavorite = ivBrandFavorite;
    this.view5 = view5;
  }

  /**
   * The implementation stores the value and only schedules a rebind, so getInfo returns the new
   * value before the views show it.
   */
  public abstract void setInfo(@Nullable BrandInfo info);

  @Nullable
  public BrandInfo getInfo() {
    return mInfo;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_brands and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<ItemBrandsBinding>inflateInternal(inflater, R.layout.item_brands, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandsBinding>inflateInternal(inflater, R.layout.item_brands, null, false, component);
  }

  @NonNull
  public static ItemBrandsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBrandsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandsBinding)bind(component, view, R.layout.item_brands);
  }
}
