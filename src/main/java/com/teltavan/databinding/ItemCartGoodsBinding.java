/*
 * Holds the cart goods row: fifteen view references for the item_cart_goods layout plus one
 * bindable Cart. Instances come from the static inflate and bind methods, which all pass
 * R.layout.item_cart_goods to ViewDataBinding. On each rebind the implementation reads the Cart
 * given to setCart and fills the texts, the image, the stepper button states and the origin price
 * line. The view fields are final and set once in the constructor, in the order the subclass
 * passes them.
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
import com.teltavan.data.shop.Cart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemCartGoodsBinding extends ViewDataBinding {
  /**
   * The binding never writes to btnDelete or btnSelector. They are exposed only so callers can
   * reach them.
   */
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnSelector;

  /**
   * The enabled state of btnStepMinus and btnStepPlus follows the cart count on each rebind. No
   * click handling is set here.
   */
  @NonNull
  public final MaterialButton btnStepMinus;

  @NonNull
  public final MaterialButton btnStepPlus;

  /**
   * Root view of the layout.
   */
  @NonNull
  public final MaterialCardView cardCartGoods;

  @NonNull
  public final MaterialCardView cardStepper;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutGoodsInfo;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvName;

  /**
   * Shown only when the product's origin price is above zero. It is drawn with a strike-through.
   */
  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * Current row data. Null is allowed and gives empty texts and a count of 0.
   */
  @Bindable
  protected Cart mCart;

  /**
   * Views are passed positionally and several share a type. Reordering the parameters would
   * silently swap, for example, two TextViews without any compile error.
   */
  protected ItemCartGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnSelector, MaterialButton btnStepMinus,
      MaterialButton btnStepPlus, MaterialCardView cardCartGoods, MaterialCardView cardStepper,
      ShapeableImageView ivImage, ConstraintLayout layoutContainer,
      ConstraintLayout layoutGoodsInfo, TextView tvBrand, TextView tvName, TextView tvOriginPrice,
      TextView tvStepNumber, TextView tvSummary, TextView tvUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSelector = btnSelector;
    this.btnStepMinus = btnStepMinus;
    this.btnStepPlus = btnStepPlus;
    this.cardCartGoods = cardCartGoods;
    this.cardStepper = cardStepper;
    this.ivImage = ivImage;
    this.layoutContainer = layoutContainer;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.tvBrand = tvBrand;
    this.tvName = tvName;
    this.tvOriginPrice = tvOriginPrice;
    this.tvStepNumber = tvStepNumber;
    this.tvSummary = tvSummary;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Implementations store the cart and schedule a rebind. The binding registers no listener on the
   * Cart, so after changing the same object setCart must be called again to refresh the row.
   */
  public abstract void setCart(@Nullable Cart cart);

  @Nullable
  public Cart getCart() {
    return mCart;
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root, when given, supplies layout params. The view is attached to it only if
    // attachToRoot is true.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. The caller places the returned root.
    return ViewDataBinding.<ItemCartGoodsBinding>inflateInternal(inflater, R.layout.item_cart_goods, null, false, component);
  }

  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that is the root of item_cart_goods.
    return (ItemCartGoodsBinding)bind(component, view, R.layout.item_cart_goods);
  }
}
