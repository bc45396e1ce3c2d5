/*
 * Defines the typed view handle for the subscription dialog layout. It holds final references to
 * the dialog's buttons, plan containers, badge image and text views, plus one nullable Boolean
 * variable, isOverseasCountry. The static inflate overloads build the view tree from
 * R.layout.dialog_subscription, and the bind overloads wrap a view tree that already exists; both
 * go through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Subclasses must
 * implement setIsOverseasCountry, the only point where a change to the variable leads to a view
 * update.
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

/**
 * Abstract so that a subclass decides which inflated view fills each field and how the variable is
 * applied to views.
 */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final ImageView ivNewBadge;

  @NonNull
  public final ConstraintLayout layoutMonthlyPlan;

  @NonNull
  public final ConstraintLayout layoutQuarterlyPlan;

  @NonNull
  public final ConstraintLayout layoutSubscriptionPlan;

  @NonNull
  public final ConstraintLayout layoutYearlyPlan;

  @NonNull
  public final TextView tvAvailableCountries;

  @NonNull
  public final TextView tvContactText;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvMonthlyPlan;

  @NonNull
  public final TextView tvMonthlyPlanBadge;

  @NonNull
  public final TextView tvMonthlyPlanPriceEarlyBird;

  @NonNull
  public final TextView tvMonthlyPlanPriceOriginal;

  @NonNull
  public final TextView tvPlanBenefit1;

  @NonNull
  public final TextView tvPlanBenefit2;

  @NonNull
  public final TextView tvPlanPriceEarlyBird;

  @NonNull
  public final TextView tvPlanPriceOriginal;

  @NonNull
  public final TextView tvPlanPriceTerm;

  @NonNull
  public final TextView tvPlanSession;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvQuarterlyPlan;

  @NonNull
  public final TextView tvQuarterlyPlanBadge;

  @NonNull
  public final TextView tvQuarterlyPlanPriceEarlyBird;

  @NonNull
  public final TextView tvQuarterlyPlanPriceOriginal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyPlan;

  @NonNull
  public final TextView tvYearlyPlanBadge;

  @NonNull
  public final TextView tvYearlyPlanPriceEarlyBird;

  @NonNull
  public final TextView tvYearlyPlanPriceOriginal;

  @Bindable
  protected Boolean mIsOverseasCountry;

  /**
   * Views arrive already found and cast, in the same order as the fields, and each one is stored
   * unchanged; a caller that passes them in the wrong order silently binds fields to the wrong
   * widgets, because many parameters share the type TextView. _localFieldCount tells
   * ViewDataBinding how many observable fields the binding will track.
   */
  protected DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnContactUs, ImageView ivNewBadge,
      ConstraintLayout layoutMonthlyPlan, ConstraintLayout layoutQuarterlyPlan,
      ConstraintLayout layoutSubscriptionPlan, ConstraintLayout layoutYearlyPlan,
      TextView tvAvailableCountries, TextView tvContactText, TextView tvContactTitle,
      TextView tvDescription1, TextView tvDescription2, TextView tvMonthlyPlan,
      TextView tvMonthlyPlanBadge, TextView tvMonthlyPlanPriceEarlyBird,
      TextView tvMonthlyPlanPriceOriginal, TextView tvPlanBenefit1, TextView tvPlanBenefit2,
      TextView tvPlanPriceEarlyBird, TextView tvPlanPriceOriginal, TextView tvPlanPriceTerm,
      TextView tvPlanSession, TextView tvPlanTitle, TextView tvQuarterlyPlan,
      TextView tvQuarterlyPlanBadge, TextView tvQuarterlyPlanPriceEarlyBird,
      TextView tvQuarterlyPlanPriceOriginal, TextView tvTitle, TextView tvYearlyPlan,
      TextView tvYearlyPlanBadge, TextView tvYearlyPlanPriceEarlyBird,
      TextView tvYearlyPlanPriceOriginal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContactUs = btnContactUs;
    this.ivNewBadge = ivNewBadge;
    this.layoutMonthlyPlan = layoutMonthlyPlan;
    this.layoutQuarterlyPlan = layoutQuarterlyPlan;
    this.layoutSubscriptionPlan = layoutSubscriptionPlan;
    this.layoutYearlyPlan = layoutYearlyPlan;
    this.tvAvailableCountries = tvAvailableCountries;
    this.tvContactText = tvContactText;
    this.tvContactTitle = tvContactTitle;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvMonthlyPlan = tvMonthlyPlan;
    this.tvMonthlyPlanBadge = tvMonthlyPlanBadge;
    this.tvMonthlyPlanPriceEarlyBird = tvMonthlyPlanPriceEarlyBird;
    this.tvMonthlyPlanPriceOriginal = tvMonthlyPlanPriceOriginal;
    this.tvPlanBenefit1 = tvPlanBenefit1;
    this.tvPlanBenefit2 = tvPlanBenefit2;
    this.tvPlanPriceEarlyBird = tvPlanPriceEarlyBird;
    this.tvPlanPriceOriginal = tvPlanPriceOriginal;
    this.tvPlanPriceTerm = tvPlanPriceTerm;
    this.tvPlanSession = tvPlanSession;
    this.tvPlanTitle = tvPlanTitle;
    this.tvQuarterlyPlan = tvQuarterlyPlan;
    this.tvQuarterlyPlanBadge = tvQuarterlyPlanBadge;
    this.tvQuarterlyPlanPriceEarlyBird = tvQuarterlyPlanPriceEarlyBird;
    this.tvQuarterlyPlanPriceOriginal = tvQuarterlyPlanPriceOriginal;
    this.tvTitle = tvTitle;
    this.tvYearlyPlan = tvYearlyPlan;
    this.tvYearlyPlanBadge = tvYearlyPlanBadge;
    this.tvYearlyPlanPriceEarlyBird = tvYearlyPlanPriceEarlyBird;
    this.tvYearlyPlanPriceOriginal = tvYearlyPlanPriceOriginal;
  }

  /**
   * Implementations must store the value and schedule a view refresh; passing null is allowed.
   */
  public abstract void setIsOverseasCountry(@Nullable Boolean isOverseasCountry);

  @Nullable
  public Boolean getIsOverseasCountry() {
    return mIsOverseasCountry;
  }

  /**
   * root supplies layout parameters for the inflated tree; when attachToRoot is true the tree is
   * also added to root.
   */
  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, so this
    // class and that layout must stay paired.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the returned root view is detached and the caller must add
    // it to a container itself.
    return ViewDataBinding.<DialogSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_subscription, null, false, component);
  }

  /**
   * For a view tree that was already inflated from dialog_subscription, for example by the dialog
   * itself, rather than inflated here.
   */
  public static DialogSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind call returns a ViewDataBinding for the layout id, and the cast narrows it
    // to this type.
    return (DialogSubscriptionBinding)bind(component, view, R.layout.dialog_subscription);
  }
}
