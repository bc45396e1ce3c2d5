/*
 * Declares the typed view holder and bindable state for the personal color dialog layout: ten view
 * references supplied by a concrete subclass, plus a personal color string and an isNotChecked
 * flag whose setters the subclass implements. Callers get an instance from one of the static
 * inflate or bind methods, which all resolve to the same layout resource. They then push state
 * through the two setters. The getters only return the last stored value and never look at the
 * views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.customview.ConstraintCheckableGroup;
import com.google.android.material.button.MaterialButton;

/**
 * Every view field is final and assigned once in the constructor, so a binding instance stays tied
 * to the one view tree it was built from.
 */
public abstract class DialogBthebPersonalColorModalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ConstraintCheckableGroup layoutPersonalColor;

  @NonNull
  public final CheckBox rbAutumnDark;

  @NonNull
  public final CheckBox rbAutumnMute;

  @NonNull
  public final CheckBox rbSpringBright;

  @NonNull
  public final CheckBox rbSpringLight;

  @NonNull
  public final CheckBox rbSummerLight;

  @NonNull
  public final CheckBox rbSummerMute;

  @NonNull
  public final CheckBox rbWinterBright;

  @NonNull
  public final CheckBox rbWinterDark;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass setter last stored; it stays null until a value is set.
   */
  @Bindable
  protected String mPersonalColor;

  @Bindable
  protected Boolean mIsNotChecked;

  /**
   * The views arrive already resolved from the inflated tree. Eight parameters share the CheckBox
   * type, so swapping two in a caller still compiles and only shows up as the wrong view receiving
   * updates.
   */
  protected DialogBthebPersonalColorModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnStart,
      ConstraintCheckableGroup layoutPersonalColor, CheckBox rbAutumnDark, CheckBox rbAutumnMute,
      CheckBox rbSpringBright, CheckBox rbSpringLight, CheckBox rbSummerLight,
      CheckBox rbSummerMute, CheckBox rbWinterBright, CheckBox rbWinterDark, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.layoutPersonalColor = layoutPersonalColor;
    this.rbAutumnDark = rbAutumnDark;
    this.rbAutumnMute = rbAutumnMute;
    this.rbSpringBright = rbSpringBright;
    this.rbSpringLight = rbSpringLight;
    this.rbSummerLight = rbSummerLight;
    this.rbSummerMute = rbSummerMute;
    this.rbWinterBright = rbWinterBright;
    this.rbWinterDark = rbWinterDark;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation stores the value and schedules a rebind rather than touching the
   * views at once.
   */
  public abstract void setPersonalColor(@Nullable String PersonalColor);

  @Nullable
  public String getPersonalColor() {
    return mPersonalColor;
  }

  public abstract void setIsNotChecked(@Nullable Boolean IsNotChecked);

  @Nullable
  public Boolean getIsNotChecked() {
    return mIsNotChecked;
  }

  /**
   * Supplies the default binding component, so this overload and the deprecated one below give the
   * same result when no custom component is installed.
   */
  @NonNull
  public static DialogBthebPersonalColorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static DialogBthebPersonalColorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogBthebPersonalColorModalBinding>inflateInternal(inflater, R.layout.dialog_btheb_personal_color_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBthebPersonalColorModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #inflate(LayoutInflater)}
   * instead.
   */
  @NonNull
  @Deprecated
  public static DialogBthebPersonalColorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and the caller must add it to a
    // container or window.
    return ViewDataBinding.<DialogBthebPersonalColorModalBinding>inflateInternal(inflater, R.layout.dialog_btheb_personal_color_modal, null, false, component);
  }

  @NonNull
  public static DialogBthebPersonalColorModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use
   * {@link #bind(View)}
   * instead.
   */
  @Deprecated
  public static DialogBthebPersonalColorModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type for the given
    // layout id.
    return (DialogBthebPersonalColorModalBinding)bind(component, view, R.layout.dialog_btheb_personal_color_modal);
  }
}
