/*
 * Gives typed access to eight MaterialButton views of the
 * fragment_sign_up_personal_color_bottom_sheet layout. It declares no bindable variables, so a
 * binding of this type only exposes views and factory methods. The buttons are final and are set
 * once in the constructor. The inflate and bind overloads without a component use
 * DataBindingUtil's default component, and the others pass this layout id to ViewDataBinding.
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

/**
 * Abstract, so a subclass supplies the button references. No getters or setters exist because the
 * layout binds no variables.
 */
public abstract class FragmentSignUpPersonalColorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignUpPersonalAutumnDark;

  @NonNull
  public final MaterialButton btnSignUpPersonalAutumnMute;

  @NonNull
  public final MaterialButton btnSignUpPersonalSpringBright;

  @NonNull
  public final MaterialButton btnSignUpPersonalSpringLight;

  @NonNull
  public final MaterialButton btnSignUpPersonalSummerLight;

  @NonNull
  public final MaterialButton btnSignUpPersonalSummerMute;

  @NonNull
  public final MaterialButton btnSignUpPersonalWinterBright;

  @NonNull
  public final MaterialButton btnSignUpPersonalWinterDark;

  /**
   * Takes the eight buttons in parameter order. All of them share one type, so swapping two
   * arguments would compile and put the wrong view in a field.
   */
  protected FragmentSignUpPersonalColorBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSignUpPersonalAutumnDark,
      MaterialButton btnSignUpPersonalAutumnMute, MaterialButton btnSignUpPersonalSpringBright,
      MaterialButton btnSignUpPersonalSpringLight, MaterialButton btnSignUpPersonalSummerLight,
      MaterialButton btnSignUpPersonalSummerMute, MaterialButton btnSignUpPersonalWinterBright,
      MaterialButton btnSignUpPersonalWinterDark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUpPersonalAutumnDark = btnSignUpPersonalAutumnDark;
    this.btnSignUpPersonalAutumnMute = btnSignUpPersonalAutumnMute;
    this.btnSignUpPersonalSpringBright = btnSignUpPersonalSpringBright;
    this.btnSignUpPersonalSpringLight = btnSignUpPersonalSpringLight;
    this.btnSignUpPersonalSummerLight = btnSignUpPersonalSummerLight;
    this.btnSignUpPersonalSummerMute = btnSignUpPersonalSummerMute;
    this.btnSignUpPersonalWinterBright = btnSignUpPersonalWinterBright;
    this.btnSignUpPersonalWinterDark = btnSignUpPersonalWinterDark;
  }

  /**
   * Inflates under root with the default component, and attaches the view only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentSignUpPersonalColorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpPersonalColorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpPersonalColorBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sign_up_personal_color_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentSignUpPersonalColorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpPersonalColorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpPersonalColorBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sign_up_personal_color_bottom_sheet, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentSignUpPersonalColorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_sign_up_personal_color_bottom_sheet.
   */
  @Deprecated
  public static FragmentSignUpPersonalColorBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSignUpPersonalColorBottomSheetBinding)bind(component, view, R.layout.fragment_sign_up_personal_color_bottom_sheet);
  }
}
