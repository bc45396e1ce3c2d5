/*
 * Holds the policy agreement bottom sheet: a confirm button, an agree-all checkbox, five numbered
 * checkboxes and a bindable isAgreed value. The subclass implements setIsAgreed, and getIsAgreed
 * returns the last stored value, or null before any set. The inflate and bind methods follow the
 * same pattern as the help sheet: overloads using the default component delegate to Object-typed
 * ones that inflate or bind fragment_sign_policy_agree_bottom_sheet.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class FragmentSignPolicyAgreeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignPolicyConfirm;

  @NonNull
  public final MaterialCheckBox cbSignPolicyAgreeAll;

  @NonNull
  public final MaterialCheckBox cbSignPolicyAgreeFifth;

  @NonNull
  public final MaterialCheckBox cbSignPolicyAgreeFirst;

  @NonNull
  public final MaterialCheckBox cbSignPolicyAgreeFourth;

  @NonNull
  public final MaterialCheckBox cbSignPolicyAgreeSecond;

  @NonNull
  public final MaterialCheckBox cbSignPolicyAgreeThird;

  /**
   * Boxed, so it stays null until set. The Impl treats null as false when enabling the confirm
   * button.
   */
  @Bindable
  protected Boolean mIsAgreed;

  /**
   * The checkbox parameters are in alphabetical order (all, fifth, first, fourth, second, third),
   * not numeric order. Callers must pass the views in that order.
   */
  protected FragmentSignPolicyAgreeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSignPolicyConfirm,
      MaterialCheckBox cbSignPolicyAgreeAll, MaterialCheckBox cbSignPolicyAgreeFifth,
      MaterialCheckBox cbSignPolicyAgreeFirst, MaterialCheckBox cbSignPolicyAgreeFourth,
      MaterialCheckBox cbSignPolicyAgreeSecond, MaterialCheckBox cbSignPolicyAgreeThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignPolicyConfirm = btnSignPolicyConfirm;
    this.cbSignPolicyAgreeAll = cbSignPolicyAgreeAll;
    this.cbSignPolicyAgreeFifth = cbSignPolicyAgreeFifth;
    this.cbSignPolicyAgreeFirst = cbSignPolicyAgreeFirst;
    this.cbSignPolicyAgreeFourth = cbSignPolicyAgreeFourth;
    this.cbSignPolicyAgreeSecond = cbSignPolicyAgreeSecond;
    this.cbSignPolicyAgreeThird = cbSignPolicyAgreeThird;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind.
   */
  public abstract void setIsAgreed(@Nullable Boolean isAgreed);

  @Nullable
  public Boolean getIsAgreed() {
    return mIsAgreed;
  }

  @NonNull
  public static FragmentSignPolicyAgreeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignPolicyAgreeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout's binding is returned by inflateInternal and cast to this type.
    return (FragmentSignPolicyAgreeBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_policy_agree_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignPolicyAgreeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignPolicyAgreeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached.
    return (FragmentSignPolicyAgreeBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_policy_agree_bottom_sheet, null, false, component);
  }

  public static FragmentSignPolicyAgreeBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignPolicyAgreeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout, and the binding found for it is cast to this
    // type.
    return (FragmentSignPolicyAgreeBottomSheetBinding)bind(component, view, R.layout.fragment_sign_policy_agree_bottom_sheet);
  }
}
