/*
 * Declares the views and bindable values of the cosmetic product card layout, item_goods_cosmetic,
 * and the static ways to inflate or bind it. Twelve views are held in final fields that the
 * constructor sets once. Brand, name, color and goods live in protected fields whose setters a
 * subclass supplies, while the getters here just return the stored value.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGoodsCosmeticBinding extends ViewDataBinding {
  /**
   * These view fields are final and assigned once in the constructor, from views that a subclass
   * passes in already cast.
   */
  @NonNull
  public final MaterialButton btnGoodsArTry;

  @NonNull
  public final CheckBox cbFavorite;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivMatchingRateBackground;

  @NonNull
  public final ConstraintLayout layoutBeautyItem;

  @NonNull
  public final CircularProgressIndicator progressMatchRate;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMatchingRatePercentage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final MaterialTextView tvPrice;

  @NonNull
  public final MaterialTextView tvTone;

  /**
   * Bindable values start as null, and each getter returns the field as stored, with no fallback.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mName;

  @Bindable
  protected String mColor;

  @Bindable
  protected Goods mGoods;

  protected ItemGoodsCosmeticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoodsArTry, CheckBox cbFavorite, ShapeableImageView ivImage,
      ImageView ivMatchingRateBackground, ConstraintLayout layoutBeautyItem,
      CircularProgressIndicator progressMatchRate, TextView tvBrand, TextView tvColor,
      TextView tvMatchingRatePercentage, TextView tvName, MaterialTextView tvPrice,
      MaterialTextView tvTone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsArTry = btnGoodsArTry;
    this.cbFavorite = cbFavorite;
    this.ivImage = ivImage;
    this.ivMatchingRateBackground = ivMatchingRateBackground;
    this.layoutBeautyItem = layoutBeautyItem;
    this.progressMatchRate = progressMatchRate;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvMatchingRatePercentage = tvMatchingRatePercentage;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTone = tvTone;
  }

  /**
   * Abstract setter: the subclass stores the value and handles the view update, and getBrand reads
   * back the stored field.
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

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
   * to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemGoodsCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_goods_cosmetic and returns its binding typed as this class.
    return ViewDataBinding.<ItemGoodsCosmeticBinding>inflateInternal(inflater, R.layout.item_goods_cosmetic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsCosmeticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCosmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view is not added to any parent.
    return ViewDataBinding.<ItemGoodsCosmeticBinding>inflateInternal(inflater, R.layout.item_goods_cosmetic, null, false, component);
  }

  @NonNull
  public static ItemGoodsCosmeticBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsCosmeticBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call for item_goods_cosmetic to this type.
    return (ItemGoodsCosmeticBinding)bind(component, view, R.layout.item_goods_cosmetic);
  }
}
