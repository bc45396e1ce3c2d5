/*
 * Holds the inflated help bottom sheet layout and exposes its contact button. The static inflate
 * and bind methods create a binding for fragment_sign_in_help_bottom_sheet or attach one to an
 * existing view. The short overloads pass DataBindingUtil's default component to the deprecated
 * Object-typed overloads, which call into ViewDataBinding and cast the result to this type.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSignInHelpBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignInHelpContact;

  /**
   * The concrete subclass resolves the button from the view tree and passes it in.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentSignInHelpBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSignInHelpContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignInHelpContact = btnSignInHelpContact;
  }

  @NonNull
  public static FragmentSignInHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honouring attachToRoot, and returns its
    // binding.
    return (FragmentSignInHelpBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in_help_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSignInHelpBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached; the caller adds it to
    // a hierarchy.
    return (FragmentSignInHelpBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in_help_bottom_sheet, null, false, component);
  }

  public static FragmentSignInHelpBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignInHelpBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of fragment_sign_in_help_bottom_sheet, and the binding found
    // for it is cast to this type.
    return (FragmentSignInHelpBottomSheetBinding)bind(component, view, R.layout.fragment_sign_in_help_bottom_sheet);
  }
}
