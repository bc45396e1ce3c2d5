/*
 * Declares the view fields and the four bindable values (name, price, count and colour) of the
 * fragment_product_buy_modal layout. The setters are abstract. The implementation stores each
 * value in its protected m-field, marks it dirty and schedules a rebind, and the getters here just
 * read those fields back. The views are passed to the constructor once and are final, while the
 * values stay null until a setter runs. Instances come from inflate or bind, which pass the layout
 * id to the ViewDataBinding helpers.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentProductBuyModalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCart;

  @NonNull
  public final MaterialButton btnBuyNow;

  @NonNull
  public final MaterialButton btnStepMinus;

  @NonNull
  public final MaterialButton btnStepPlus;

  @NonNull
  public final MaterialCardView cardStepper;

  @NonNull
  public final ImageView ivDragHandle;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvTotalItemsPrice;

  @NonNull
  public final TextView tvTotalItemsValue;

  @Bindable
  protected String mName;

  @Bindable
  protected Double mPrice;

  @Bindable
  protected Integer mCount;

  @Bindable
  protected String mColor;

  /**
   * The view arguments arrive in the order in which the subclass takes them from its mapped-view
   * array. Adding a view means changing both this signature and that call.
   */
  protected FragmentProductBuyModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAddCart, MaterialButton btnBuyNow,
      MaterialButton btnStepMinus, MaterialButton btnStepPlus, MaterialCardView cardStepper,
      ImageView ivDragHandle, ConstraintLayout layoutRoot, TextView tvColor, TextView tvName,
      TextView tvStepNumber, TextView tvTotalItemsPrice, TextView tvTotalItemsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCart = btnAddCart;
    this.btnBuyNow = btnBuyNow;
    this.btnStepMinus = btnStepMinus;
    this.btnStepPlus = btnStepPlus;
    this.cardStepper = cardStepper;
    this.ivDragHandle = ivDragHandle;
    this.layoutRoot = layoutRoot;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvStepNumber = tvStepNumber;
    this.tvTotalItemsPrice = tvTotalItemsPrice;
    this.tvTotalItemsValue = tvTotalItemsValue;
  }

  /**
   * The implementation writes the argument to mName before it schedules the rebind, so getName
   * returns the new value at once, even before tvName shows it.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPrice(@Nullable Double price);

  @Nullable
  public Double getPrice() {
    return mPrice;
  }

  /**
   * A null count is accepted, and the rebind treats it as zero when it enables the stepper
   * buttons.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  @NonNull
  public static FragmentProductBuyModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBuyModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductBuyModalBinding>inflateInternal(inflater, R.layout.fragment_product_buy_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBuyModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBuyModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentProductBuyModalBinding>inflateInternal(inflater, R.layout.fragment_product_buy_modal, null, false, component);
  }

  public static FragmentProductBuyModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBuyModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductBuyModalBinding)bind(component, view, R.layout.fragment_product_buy_modal);
  }
}
