/*
 * Binding for the item_beauty_ranking layout that holds five view references and one bindable
 * variable, a GoodsInfo. A subclass implements setCosmetic to store the value and schedule a
 * rebind, and getCosmetic returns what was stored. The inflate overloads inflate
 * R.layout.item_beauty_ranking through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Views are final public fields that callers can read directly.
 */
public abstract class ItemBeautyRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBeautyRankingImage;

  @NonNull
  public final ImageView ivBeautyRankingStar;

  @NonNull
  public final TextView tvBeautyRankingBrand;

  @NonNull
  public final TextView tvBeautyRankingName;

  @NonNull
  public final TextView tvBeautyRankingTone;

  /**
   * The only data variable, and it may be null.
   */
  @Bindable
  protected GoodsInfo mCosmetic;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected ItemBeautyRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBeautyRankingImage, ImageView ivBeautyRankingStar, TextView tvBeautyRankingBrand,
      TextView tvBeautyRankingName, TextView tvBeautyRankingTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBeautyRankingImage = ivBeautyRankingImage;
    this.ivBeautyRankingStar = ivBeautyRankingStar;
    this.tvBeautyRankingBrand = tvBeautyRankingBrand;
    this.tvBeautyRankingName = tvBeautyRankingName;
    this.tvBeautyRankingTone = tvBeautyRankingTone;
  }

  /**
   * Implementations must set mCosmetic and mark it dirty, or the views keep their old text.
   */
  public abstract void setCosmetic(@Nullable GoodsInfo cosmetic);

  public GoodsInfo getCosmetic() {
    return mCosmetic;
  }

  @NonNull
  public static ItemBeautyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemBeautyRankingBinding>inflateInternal(inflater, R.layout.item_beauty_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<ItemBeautyRankingBinding>inflateInternal(inflater, R.layout.item_beauty_ranking, null, false, component);
  }

  @NonNull
  public static ItemBeautyRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for R.layout.item_beauty_ranking.
    return (ItemBeautyRankingBinding)bind(component, view, R.layout.item_beauty_ranking);
  }
}
