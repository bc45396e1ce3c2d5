/*
 * Abstract binding for the goods card layout. It exposes the card, image, brand, colour, name and
 * badge views, the content layout and the AR-try button as fields, plus four bindable values:
 * brand, name, colour and a Goods object. The setters are abstract, so a subclass stores each
 * value in its protected field and schedules the view update. Each getter returns the stored
 * value, or null before any set. The inflate overloads all end in inflateInternal with
 * item_btheb_goods, and bind wraps an existing view of that layout. Overloads without a component
 * use DataBindingUtil's default.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBthebGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoodsArTry;

  @NonNull
  public final MaterialCardView cardGoods;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalColorBadge;

  /**
   * The three strings are shown as plain text. mGoods supplies both the image value and the tone
   * used for the personal-colour badge.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mName;

  @Bindable
  protected String mColor;

  @Bindable
  protected Goods mGoods;

  /**
   * The subclass passes 0 for _localFieldCount, and its onFieldChange always returns false.
   */
  protected ItemBthebGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGoodsArTry, MaterialCardView cardGoods, ShapeableImageView ivImage,
      ConstraintLayout layoutContents, TextView tvBrand, TextView tvColor, TextView tvName,
      TextView tvPersonalColorBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsArTry = btnGoodsArTry;
    this.cardGoods = cardGoods;
    this.ivImage = ivImage;
    this.layoutContents = layoutContents;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvPersonalColorBadge = tvPersonalColorBadge;
  }

  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  @NonNull
  public static ItemBthebGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against root and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBthebGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBthebGoodsBinding>inflateInternal(inflater, R.layout.item_btheb_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBthebGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBthebGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ItemBthebGoodsBinding>inflateInternal(inflater, R.layout.item_btheb_goods, null, false, component);
  }

  public static ItemBthebGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBthebGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_btheb_goods.
    return (ItemBthebGoodsBinding)bind(component, view, R.layout.item_btheb_goods);
  }
}
