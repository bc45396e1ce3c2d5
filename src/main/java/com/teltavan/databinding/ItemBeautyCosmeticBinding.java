/*
 * Binding for the item_beauty_cosmetic layout that holds seven view references and two bindable
 * variables, a favorite flag and a GoodsInfo. The abstract setters are implemented by a subclass
 * that stores the value and schedules a rebind, and each getter returns the last value stored.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_beauty_cosmetic, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.teltavan.data.beauty.GoodsInfo;

/**
 * Views are exposed as final public fields, so callers can reach them directly without
 * findViewById.
 */
public abstract class ItemBeautyCosmeticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCosmeticFavorite;

  @NonNull
  public final ImageView ivCosmeticImage;

  @NonNull
  public final TextView tvCosmeticBrand;

  @NonNull
  public final TextView tvCosmeticGoodsColor;

  @NonNull
  public final TextView tvCosmeticGoodsName;

  @NonNull
  public final TextView tvCosmeticMatchRate;

  @NonNull
  public final TextView tvCosmeticTone;

  /**
   * Boxed, so it can be null. The subclass's executeBindings unboxes null as false.
   */
  @Bindable
  protected Boolean mIsFavorite;

  /**
   * The source of the item's image, brand, color, name and tone text. It may be null.
   */
  @Bindable
  protected GoodsInfo mCosmetic;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0.
   */
  protected ItemBeautyCosmeticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCosmeticFavorite, ImageView ivCosmeticImage, TextView tvCosmeticBrand,
      TextView tvCosmeticGoodsColor, TextView tvCosmeticGoodsName, TextView tvCosmeticMatchRate,
      TextView tvCosmeticTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCosmeticFavorite = ivCosmeticFavorite;
    this.ivCosmeticImage = ivCosmeticImage;
    this.tvCosmeticBrand = tvCosmeticBrand;
    this.tvCosmeticGoodsColor = tvCosmeticGoodsColor;
    this.tvCosmeticGoodsName = tvCosmeticGoodsName;
    this.tvCosmeticMatchRate = tvCosmeticMatchRate;
    this.tvCosmeticTone = tvCosmeticTone;
  }

  /**
   * Implementations must set mIsFavorite and mark the favorite section dirty, so the next binding
   * pass redraws the icon.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setCosmetic(@Nullable GoodsInfo cosmetic);

  public GoodsInfo getCosmetic() {
    return mCosmetic;
  }

  @NonNull
  public static ItemBeautyCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeautyCosmeticBinding>inflateInternal(inflater, R.layout.item_beauty_cosmetic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyCosmeticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ItemBeautyCosmeticBinding>inflateInternal(inflater, R.layout.item_beauty_cosmetic, null, false, component);
  }

  @NonNull
  public static ItemBeautyCosmeticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyCosmeticBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to R.layout.item_beauty_cosmetic.
    return (ItemBeautyCosmeticBinding)bind(component, view, R.layout.item_beauty_cosmetic);
  }
}
