/*
 * Declares the data-binding surface for the item_cosmetic_info layout: eight public view
 * references plus one bindable Goods object. The views run from the favorite checkbox and
 * match-rate indicator to the brand, name, color, tone and match-rate text. Only setBeauty is
 * abstract; ItemCosmeticInfoBindingImpl implements it and maps the Goods fields onto these views.
 * The inflate and bind overloads each hand the item_cosmetic_info layout id to ViewDataBinding
 * helpers.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCosmeticInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ibFavoriteBtn;

  @NonNull
  public final ConstraintLayout layoutRecommendGoods;

  @NonNull
  public final CircularProgressIndicator pbBeautyMatchRate;

  @NonNull
  public final TextView tvBeautyBrand;

  @NonNull
  public final TextView tvBeautyColor;

  @NonNull
  public final TextView tvBeautyName;

  @NonNull
  public final MaterialTextView tvBeautyTone;

  @NonNull
  public final MaterialTextView tvMatchRate;

  /**
   * Last Goods passed to setBeauty, possibly null; getBeauty returns this same reference.
   */
  @Bindable
  protected Goods mBeauty;

  /**
   * _localFieldCount sizes the observable-field tracking in ViewDataBinding.
   * ItemCosmeticInfoBindingImpl passes 0, and its onFieldChange always returns false.
   */
  protected ItemCosmeticInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ibFavoriteBtn, ConstraintLayout layoutRecommendGoods,
      CircularProgressIndicator pbBeautyMatchRate, TextView tvBeautyBrand, TextView tvBeautyColor,
      TextView tvBeautyName, MaterialTextView tvBeautyTone, MaterialTextView tvMatchRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibFavoriteBtn = ibFavoriteBtn;
    this.layoutRecommendGoods = layoutRecommendGoods;
    this.pbBeautyMatchRate = pbBeautyMatchRate;
    this.tvBeautyBrand = tvBeautyBrand;
    this.tvBeautyColor = tvBeautyColor;
    this.tvBeautyName = tvBeautyName;
    this.tvBeautyTone = tvBeautyTone;
    this.tvMatchRate = tvMatchRate;
  }

  public abstract void setBeauty(@Nullable Goods beauty);

  @Nullable
  public Goods getBeauty() {
    return mBeauty;
  }

  @NonNull
  public static ItemCosmeticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the globally set default DataBindingComponent, while the deprecated overloads let a
    // caller supply a specific component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCosmeticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCosmeticInfoBinding>inflateInternal(inflater, R.layout.item_cosmetic_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCosmeticInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCosmeticInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemCosmeticInfoBinding>inflateInternal(inflater, R.layout.item_cosmetic_info, null, false, component);
  }

  @NonNull
  public static ItemCosmeticInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCosmeticInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_cosmetic_info; the layout id selects which binding
    // ViewDataBinding.bind creates before the cast.
    return (ItemCosmeticInfoBinding)bind(component, view, R.layout.item_cosmetic_info);
  }
}
