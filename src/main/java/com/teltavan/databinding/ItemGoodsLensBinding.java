/*
 * Declares the views and bindable values of the lens product card layout, item_goods_lens, and the
 * static inflate and bind helpers for it. Ten views are stored in final fields by the constructor,
 * including a diameter label alongside the tone and price labels. Brand, name, color and goods
 * live in protected fields read back by plain getters, while their setters are left to a subclass.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGoodsLensBinding extends ViewDataBinding {
  /**
   * Views are final and assigned once in the constructor, from mapped layout views that a subclass
   * passes in.
   */
  @NonNull
  public final MaterialButton btnGoodsArTry;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutBeautyItem;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final MaterialTextView tvDiameter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTone;

  /**
   * Bindable values start as null, and each getter returns the stored field with no fallback.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mName;

  @Bindable
  protected String mColor;

  @Bindable
  protected Goods mGoods;

  protected ItemGoodsLensBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoodsArTry, CheckBox cbFavorite, ShapeableImageView ivImage,
      ConstraintLayout layoutBeautyItem, TextView tvBrand, TextView tvColor,
      MaterialTextView tvDiameter, TextView tvName, MaterialTextView tvPrice,
      MaterialTextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsArTry = btnGoodsArTry;
    this.cbFavorite = cbFavorite;
    this.ivImage = ivImage;
    this.layoutBeautyItem = layoutBeautyItem;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvDiameter = tvDiameter;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTone = tvTone;
  }

  /**
   * Abstract setter: the subclass stores the value and handles the view update.
   */
  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setGoods(@Nullable Goods Goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemGoodsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsLensBinding>inflateInternal(inflater, R.layout.item_goods_lens, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsLensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsLensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view is returned without being added to a parent.
    return ViewDataBinding.<ItemGoodsLensBinding>inflateInternal(inflater, R.layout.item_goods_lens, null, false, component);
  }

  @NonNull
  public static ItemGoodsLensBinding bind(@NonNull View view) {
    // Binds an existing view of item_goods_lens with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsLensBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for item_goods_lens to this type.
    return (ItemGoodsLensBinding)bind(component, view, R.layout.item_goods_lens);
  }
}
