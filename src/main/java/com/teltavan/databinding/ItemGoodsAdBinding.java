/*
 * Declares the views of the advertised-goods row and its three bindable inputs: a brand string, a
 * name string and a Goods record. Subclasses implement the three setters and turn these values
 * into view updates, and the getters return the stored values. The static inflate and bind methods
 * go through the data binding library with this layout's id. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemGoodsAdBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  /**
   * layoutBeautyItem is the row's root view itself, slot 0 in the Impl constructor, not a child.
   */
  @NonNull
  public final ConstraintLayout layoutBeautyItem;

  @NonNull
  public final TextView tvAdBadge;

  @NonNull
  public final TextView tvAdBrand;

  @NonNull
  public final TextView tvAdName;

  @NonNull
  public final MaterialTextView tvPrice;

  /**
   * Brand and name are held apart from mGoods, so these texts need not match anything inside the
   * Goods record. Each of the three has its own dirty bit in the subclass.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected Goods mGoods;

  @Bindable
  protected String mName;

  protected ItemGoodsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivImage, ConstraintLayout layoutBeautyItem, TextView tvAdBadge,
      TextView tvAdBrand, TextView tvAdName, MaterialTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutBeautyItem = layoutBeautyItem;
    this.tvAdBadge = tvAdBadge;
    this.tvAdBrand = tvAdBrand;
    this.tvAdName = tvAdName;
    this.tvPrice = tvPrice;
  }

  /**
   * ItemGoodsAdBindingImpl implements each setter: it stores the value, sets that input's dirty
   * bit and requests a rebind.
   */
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
  public static ItemGoodsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the library unchanged. With attachToRoot false, root only
    // informs inflation and the view is not added to it.
    return ViewDataBinding.<ItemGoodsAdBinding>inflateInternal(inflater, R.layout.item_goods_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsAdBinding>inflateInternal(inflater, R.layout.item_goods_ad, null, false, component);
  }

  @NonNull
  public static ItemGoodsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_goods_ad, since the library selects the
    // binding class by that layout id.
    return (ItemGoodsAdBinding)bind(component, view, R.layout.item_goods_ad);
  }
}
