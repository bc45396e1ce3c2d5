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
 * Data binding base for the gender dialog; the generated Impl holds the binding logic and the two
 * bindable variables gender and isNotChecked.
 */
public abstract class DialogBthebGenderModalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStart;

  @NonNull
  public final ConstraintCheckableGroup layoutGender;

  @NonNull
  public final CheckBox rbGenderFemale;

  @NonNull
  public final CheckBox rbGenderMale;

  @NonNull
  public final TextView tvGenderFemale;

  @NonNull
  public final TextView tvGenderMale;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read through getGender; only the Impl's setter writes it and schedules a rebind.
   */
  @Bindable
  protected String mGender;

  /**
   * Null unboxes to false when bindings run.
   */
  @Bindable
  protected Boolean mIsNotChecked;

  /**
   * _localFieldCount is the number of observable fields tracked; the Impl passes 0.
   */
  protected DialogBthebGenderModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnStart, ConstraintCheckableGroup layoutGender, CheckBox rbGenderFemale,
      CheckBox rbGenderMale, TextView tvGenderFemale, TextView tvGenderMale, TextView tvStep,
      TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.layoutGender = layoutGender;
    this.rbGenderFemale = rbGenderFemale;
    this.rbGenderMale = rbGenderMale;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvStep = tvStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setGender(@Nullable String gender);

  @Nullable
  public String getGender() {
    return mGender;
  }

  public abstract void setIsNotChecked(@Nullable Boolean isNotChecked);

  @Nullable
  public Boolean getIsNotChecked() {
    return mIsNotChecked;
  }

  @NonNull
  public static DialogBthebGenderModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBthebGenderModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBthebGenderModalBinding>inflateInternal(inflater, R.layout.dialog_btheb_gender_modal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBthebGenderModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBthebGenderModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBthebGenderModalBinding>inflateInternal(inflater, R.layout.dialog_btheb_gender_modal, null, false, component);
  }

  /**
   * view must be the root of dialog_btheb_gender_modal, or the cast below fails.
   */
  public static DialogBthebGenderModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBthebGenderModalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBthebGenderModalBinding)bind(component, view, R.layout.dialog_btheb_gender_modal);
  }
}
