/*
 * Holds typed references to the views of the shopping cart layout, plus five nullable bindable
 * values: a price aggregate, the checked and total item counts, and the empty-cart and loading
 * flags. Callers get an instance from an inflate overload or a bind overload. Each of these hands
 * the fragment_shopping_cart layout id to ViewDataBinding and casts the result to this type. The
 * subclass implements the setters, which store a value and schedule a rebind. The getters return
 * the last stored value, so any getter read before its setter returns null.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.shop.Aggregate;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Every view field is final and assigned exactly once in the constructor. The bindable fields are
 * protected so that the implementing subclass can write them in its setters and read them during
 * the binding pass.
 */
public abstract class FragmentShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final MaterialButton btnAddProduct;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnDeleteSelected;

  @NonNull
  public final MaterialButton btnSelectAll;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutEmptyCart;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDeliveryFee;

  @NonNull
  public final TextView tvDeliveryFeePrice;

  @NonNull
  public final TextView tvEmptyCart;

  @NonNull
  public final TextView tvFinalBilling;

  @NonNull
  public final TextView tvFinalBillingPrice;

  @NonNull
  public final TextView tvOrderSummary;

  @NonNull
  public final TextView tvTotalCost;

  @NonNull
  public final TextView tvTotalCostPrice;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalDiscountPrice;

  /**
   * The binding pass reads the aggregate's origin, total, delivery and discount prices from this
   * field; it holds null until setAggregate runs.
   */
  @Bindable
  protected Aggregate mAggregate;

  @Bindable
  protected Integer mCheckedItemCount;

  @Bindable
  protected Boolean mIsCartEmpty;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Integer mTotalItemCount;

  /**
   * The view arguments arrive in a fixed order and are stored unchanged in the matching fields;
   * _localFieldCount goes straight to the ViewDataBinding constructor.
   */
  protected FragmentShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, MaterialButton btnAddProduct, MaterialButton btnBuy,
      MaterialButton btnDeleteSelected, MaterialButton btnSelectAll, MaterialDivider divider,
      ConstraintLayout layoutBody, LinearLayout layoutContainer, ConstraintLayout layoutEmptyCart,
      FrameLayout layoutFooter, FrameLayout layoutHeader, CoordinatorLayout layoutRoot,
      RecyclerView rvShoppingCart, NestedScrollView scrollView, MaterialToolbar toolbar,
      TextView tvDeliveryFee, TextView tvDeliveryFeePrice, TextView tvEmptyCart,
      TextView tvFinalBilling, TextView tvFinalBillingPrice, TextView tvOrderSummary,
      TextView tvTotalCost, TextView tvTotalCostPrice, TextView tvTotalDiscount,
      TextView tvTotalDiscountPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.btnAddProduct = btnAddProduct;
    this.btnBuy = btnBuy;
    this.btnDeleteSelected = btnDeleteSelected;
    this.btnSelectAll = btnSelectAll;
    this.divider = divider;
    this.layoutBody = layoutBody;
    this.layoutContainer = layoutContainer;
    this.layoutEmptyCart = layoutEmptyCart;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.rvShoppingCart = rvShoppingCart;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDeliveryFee = tvDeliveryFee;
    this.tvDeliveryFeePrice = tvDeliveryFeePrice;
    this.tvEmptyCart = tvEmptyCart;
    this.tvFinalBilling = tvFinalBilling;
    this.tvFinalBillingPrice = tvFinalBillingPrice;
    this.tvOrderSummary = tvOrderSummary;
    this.tvTotalCost = tvTotalCost;
    this.tvTotalCostPrice = tvTotalCostPrice;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalDiscountPrice = tvTotalDiscountPrice;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as a child.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only when the binding that inflateInternal creates for
   * fragment_shopping_cart is this type or a subclass of it.
   */
  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view is not added to any parent.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShoppingCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shopping_cart, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_shopping_cart, using the default
   * component.
   */
  public static FragmentShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class to create for the view; the result is
    // cast to this type.
    return (FragmentShoppingCartBinding)bind(component, view, R.layout.fragment_shopping_cart);
  }

  /**
   * Returns whatever setAggregate last stored, which can be null.
   */
  @Nullable
  public Aggregate getAggregate() {
    return mAggregate;
  }

  /**
   * The subclass stores the value, marks its dirty bit, notifies listeners and requests a rebind,
   * so views change on a later binding pass rather than at once.
   */
  public abstract void setAggregate(@Nullable Aggregate aggregate);

  @Nullable
  public Integer getCheckedItemCount() {
    return mCheckedItemCount;
  }

  public abstract void setCheckedItemCount(@Nullable Integer checkedItemCount);

  /**
   * Returns the raw Boolean; the binding pass treats a null value as false.
   */
  @Nullable
  public Boolean getIsCartEmpty() {
    return mIsCartEmpty;
  }

  public abstract void setIsCartEmpty(@Nullable Boolean isCartEmpty);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * A null or false value counts as not loading, and only then can the empty-cart view appear.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Integer getTotalItemCount() {
    return mTotalItemCount;
  }

  /**
   * This count is the second format argument of the select-all label, after the checked count.
   */
  public abstract void setTotalItemCount(@Nullable Integer totalItemCount);
}
