/*
 * Gives typed access to the views of the fragment_user_withdrawal layout. These are eight reason
 * radio buttons, their radio group, two buttons, three text views, a final-check radio button and
 * a nested ItemToolbarBinding for an included toolbar layout. Callers obtain an instance through
 * the static inflate or bind methods. The overloads without a component pass DataBindingUtil's
 * default component to deprecated variants that call ViewDataBinding with the layout id. A
 * concrete subclass assigns every field in the protected constructor.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentUserWithdrawalBinding extends ViewDataBinding {
  /**
   * reason1 through reason8 are eight separate fields, not an array, so code that walks all
   * reasons has to list each one.
   */
  @NonNull
  public final RadioButton reason1;

  @NonNull
  public final RadioButton reason2;

  @NonNull
  public final RadioButton reason3;

  @NonNull
  public final RadioButton reason4;

  @NonNull
  public final RadioButton reason5;

  @NonNull
  public final RadioButton reason6;

  @NonNull
  public final RadioButton reason7;

  @NonNull
  public final RadioButton reason8;

  @NonNull
  public final Button userWithdrawalButton;

  @NonNull
  public final Button userWithdrawalCancelButton;

  @NonNull
  public final TextView userWithdrawalDetail;

  /**
   * This is a RadioButton, not a CheckBox. A single RadioButton can be checked by tapping, but
   * tapping it again does not uncheck it.
   */
  @NonNull
  public final RadioButton userWithdrawalFinalCheck;

  @NonNull
  public final TextView userWithdrawalReason;

  @NonNull
  public final RadioGroup userWithdrawalReasonRadioGroup;

  @NonNull
  public final TextView userWithdrawalTitle;

  /**
   * This is a nested binding rather than a View: it is the included toolbar layout's own binding,
   * and its root view is reached through getRoot.
   */
  @NonNull
  public final ItemToolbarBinding userWithdrawalToolbar;

  /**
   * Parameter order is load-bearing: nine RadioButtons, two Buttons and three TextViews share
   * types, so a reordered argument would compile and bind the wrong view.
   */
  protected FragmentUserWithdrawalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton reason1, RadioButton reason2, RadioButton reason3,
      RadioButton reason4, RadioButton reason5, RadioButton reason6, RadioButton reason7,
      RadioButton reason8, Button userWithdrawalButton, Button userWithdrawalCancelButton,
      TextView userWithdrawalDetail, RadioButton userWithdrawalFinalCheck,
      TextView userWithdrawalReason, RadioGroup userWithdrawalReasonRadioGroup,
      TextView userWithdrawalTitle, ItemToolbarBinding userWithdrawalToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reason6 = reason6;
    this.reason7 = reason7;
    this.reason8 = reason8;
    this.userWithdrawalButton = userWithdrawalButton;
    this.userWithdrawalCancelButton = userWithdrawalCancelButton;
    this.userWithdrawalDetail = userWithdrawalDetail;
    this.userWithdrawalFinalCheck = userWithdrawalFinalCheck;
    this.userWithdrawalReason = userWithdrawalReason;
    this.userWithdrawalReasonRadioGroup = userWithdrawalReasonRadioGroup;
    this.userWithdrawalTitle = userWithdrawalTitle;
    this.userWithdrawalToolbar = userWithdrawalToolbar;
  }

  @NonNull
  public static FragmentUserWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_withdrawal through inflateInternal. root supplies layout params, and
    // the view is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_user_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached.
    return ViewDataBinding.<FragmentUserWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_user_withdrawal, null, false, component);
  }

  public static FragmentUserWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_user_withdrawal layout, because the layout id selects
    // the binding that is built. The result is cast down to this type.
    return (FragmentUserWithdrawalBinding)bind(component, view, R.layout.fragment_user_withdrawal);
  }
}
