/*
 * Declares the data-binding surface for the item_goods_care layout: six public views and three
 * bindable variables. The views are the favorite checkbox, the image, the item container, and the
 * brand, name and price text; the variables are a brand string, a Goods object and a name string.
 * Each variable has a concrete getter over its protected field and an abstract setter, so a
 * concrete subclass decides how the values reach the views. The static inflate and bind methods
 * hand the item_goods_care layout id to ViewDataBinding helpers.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGoodsCareBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutBeautyItem;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvPrice;

  @Bindable
  protected String mBrand;

  @Bindable
  protected Goods mGoods;

  @Bindable
  protected String mName;

  /**
   * Stores views that are already resolved, so the argument order must match the order in which
   * the subclass passes them from its bindings array.
   */
  protected ItemGoodsCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbFavorite, ShapeableImageView ivImage, ConstraintLayout layoutBeautyItem,
      TextView tvBrand, TextView tvName, MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.ivImage = ivImage;
    this.layoutBeautyItem = layoutBeautyItem;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemGoodsCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Binding adapters come from DataBindingUtil.getDefaultComponent(), which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsCareBinding>inflateInternal(inflater, R.layout.item_goods_care, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used by the no-parent inflate; the root is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<ItemGoodsCareBinding>inflateInternal(inflater, R.layout.item_goods_care, null, false, component);
  }

  @NonNull
  public static ItemGoodsCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_goods_care, since the id picks the binding created by
    // ViewDataBinding.bind before the cast.
    return (ItemGoodsCareBinding)bind(component, view, R.layout.item_goods_care);
  }
}
