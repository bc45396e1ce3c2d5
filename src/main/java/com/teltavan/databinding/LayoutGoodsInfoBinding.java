/*
 * Declares the view handles and the four bindable variables (brand, color, name, goods) for the
 * layout R.layout.layout_goods_info. It also provides the static factories that inflate or bind
 * that layout. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to its deprecated Object-typed counterpart,
 * which passes the layout id to ViewDataBinding. The view fields are final and set once by the
 * constructor. The variables live in protected fields whose abstract setters are implemented in
 * LayoutGoodsInfoBindingImpl, which decides how each change reaches the views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that the setters live in LayoutGoodsInfoBindingImpl, since they must also mark state
 * dirty and schedule a rebind. Callers hold this type.
 */
public abstract class LayoutGoodsInfoBinding extends ViewDataBinding {
  /**
   * Every view field is a non-null final reference assigned once in the constructor from the
   * inflated hierarchy. The eight Chip fields each receive a fixed "#"-prefixed label on a full
   * refresh.
   */
  @NonNull
  public final MaterialButton btnBrandLike;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final Chip chipAutumnDark;

  @NonNull
  public final Chip chipAutumnMute;

  @NonNull
  public final Chip chipSpringBright;

  @NonNull
  public final Chip chipSpringLight;

  @NonNull
  public final Chip chipSummerLight;

  @NonNull
  public final Chip chipSummerMute;

  @NonNull
  public final Chip chipWinterBright;

  @NonNull
  public final Chip chipWinterDark;

  @NonNull
  public final ChipGroup chipsTone;

  @NonNull
  public final MaterialDivider dividerAuthentic;

  @NonNull
  public final MaterialDivider dividerBrand;

  @NonNull
  public final ShapeableImageView ivBrand;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvText;

  /**
   * Backing fields for the bindable variables, written in the shown code only through the setters.
   * Assigning one directly would skip the dirty flag and the rebind, leaving the views stale.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mName;

  @Bindable
  protected Goods mGoods;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. LayoutGoodsInfoBindingImpl passes 0 because
   * it watches no observable objects.
   */
  protected LayoutGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBrandLike, MaterialCardView cardBanner, Chip chipAutumnDark,
      Chip chipAutumnMute, Chip chipSpringBright, Chip chipSpringLight, Chip chipSummerLight,
      Chip chipSummerMute, Chip chipWinterBright, Chip chipWinterDark, ChipGroup chipsTone,
      MaterialDivider dividerAuthentic, MaterialDivider dividerBrand, ShapeableImageView ivBrand,
      ImageView ivImage, ImageView ivSticker, ConstraintLayout layoutPrice, TextView tvBrand,
      TextView tvColor, TextView tvName, TextView tvOriginPrice, TextView tvPrice, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrandLike = btnBrandLike;
    this.cardBanner = cardBanner;
    this.chipAutumnDark = chipAutumnDark;
    this.chipAutumnMute = chipAutumnMute;
    this.chipSpringBright = chipSpringBright;
    this.chipSpringLight = chipSpringLight;
    this.chipSummerLight = chipSummerLight;
    this.chipSummerMute = chipSummerMute;
    this.chipWinterBright = chipWinterBright;
    this.chipWinterDark = chipWinterDark;
    this.chipsTone = chipsTone;
    this.dividerAuthentic = dividerAuthentic;
    this.dividerBrand = dividerBrand;
    this.ivBrand = ivBrand;
    this.ivImage = ivImage;
    this.ivSticker = ivSticker;
    this.layoutPrice = layoutPrice;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
  }

  /**
   * Implementations store the value, set its dirty bit and request a rebind. The getter below
   * returns only the stored value and never reads the view.
   */
  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Goods drives both images, the prices and three visibilities. Null is accepted and ends up
   * hiding the banner card and the price area.
   */
  public abstract void setGoods(@Nullable Goods Goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  /**
   * Passes the default binding component. With attachToRoot false, root only supplies layout
   * params and the returned root view is not added to it.
   */
  @NonNull
  public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only link between these fields and the XML, so the layout must contain
    // every view the fields expect.
    return ViewDataBinding.<LayoutGoodsInfoBinding>inflateInternal(inflater, R.layout.layout_goods_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutGoodsInfoBinding>inflateInternal(inflater, R.layout.layout_goods_info, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_goods_info, using the default component.
   */
  public static LayoutGoodsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutGoodsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_goods_info. Another layout would yield a binding
    // of a different class.
    return (LayoutGoodsInfoBinding)bind(component, view, R.layout.layout_goods_info);
  }
}
