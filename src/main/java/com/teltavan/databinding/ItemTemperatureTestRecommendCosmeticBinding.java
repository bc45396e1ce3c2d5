/*
 * Abstract binding for item_temperature_test_recommend_cosmetic that exposes six views, including
 * a CardView, two ImageViews and two TextViews, along with one bindable GoodsInfo. The static
 * inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or bind with this
 * layout id, passing DataBindingUtil.getDefaultComponent() when no component is given. A subclass
 * implements setGoodsInfo and fills the views from the stored value, while getGoodsInfo only
 * returns the last value set, which may be null.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.beauty.GoodsInfo;

public abstract class ItemTemperatureTestRecommendCosmeticBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHomeBeauty;

  @NonNull
  public final ImageView ivHomeBeautyBadge;

  @NonNull
  public final ImageView ivHomeBeautyImage;

  @NonNull
  public final ConstraintLayout layoutHomeBeautyImage;

  @NonNull
  public final TextView tvHomeBeautyBrand;

  @NonNull
  public final TextView tvHomeBeautyColor;

  @Bindable
  protected GoodsInfo mGoodsInfo;

  /**
   * Each view argument is kept in a public final field, so callers reach the children directly.
   * The subclass shown passes them in from fixed slots of its bindings array.
   */
  protected ItemTemperatureTestRecommendCosmeticBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHomeBeauty, ImageView ivHomeBeautyBadge,
      ImageView ivHomeBeautyImage, ConstraintLayout layoutHomeBeautyImage,
      TextView tvHomeBeautyBrand, TextView tvHomeBeautyColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHomeBeauty = cvHomeBeauty;
    this.ivHomeBeautyBadge = ivHomeBeautyBadge;
    this.ivHomeBeautyImage = ivHomeBeautyImage;
    this.layoutHomeBeautyImage = layoutHomeBeautyImage;
    this.tvHomeBeautyBrand = tvHomeBeautyBrand;
    this.tvHomeBeautyColor = tvHomeBeautyColor;
  }

  /**
   * Implementations mark the value dirty and request a rebind; assigning mGoodsInfo directly
   * schedules no rebind.
   */
  public abstract void setGoodsInfo(@Nullable GoodsInfo GoodsInfo);

  @Nullable
  public GoodsInfo getGoodsInfo() {
    return mGoodsInfo;
  }

  @NonNull
  public static ItemTemperatureTestRecommendCosmeticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureTestRecommendCosmeticBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Follows LayoutInflater rules for root and attachToRoot, so attaching needs a non-null root.
    return ViewDataBinding.<ItemTemperatureTestRecommendCosmeticBinding>inflateInternal(inflater, R.layout.item_temperature_test_recommend_cosmetic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemperatureTestRecommendCosmeticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureTestRecommendCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so it gets no parent-derived layout params until a
    // caller adds it to a parent.
    return ViewDataBinding.<ItemTemperatureTestRecommendCosmeticBinding>inflateInternal(inflater, R.layout.item_temperature_test_recommend_cosmetic, null, false, component);
  }

  public static ItemTemperatureTestRecommendCosmeticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemperatureTestRecommendCosmeticBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the ViewDataBinding that the library returns for this layout id into this
    // type.
    return (ItemTemperatureTestRecommendCosmeticBinding)bind(component, view, R.layout.item_temperature_test_recommend_cosmetic);
  }
}
