/*
 * Declares the typed view fields of the review-report fragment layout (six radio buttons, a radio
 * group, a text input, a completion button and a toolbar) plus one bindable Boolean, with static
 * factories that inflate or bind that layout. The constructor stores views already located by the
 * generated subclass. setIsEnabled is left to that subclass, and getIsEnabled returns whatever was
 * last stored, which may be null.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBeautyReviewReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReportComplete;

  @NonNull
  public final EditText etReportInput;

  @NonNull
  public final RadioButton rbReport1;

  @NonNull
  public final RadioButton rbReport2;

  @NonNull
  public final RadioButton rbReport3;

  @NonNull
  public final RadioButton rbReport4;

  @NonNull
  public final RadioButton rbReport5;

  @NonNull
  public final RadioButton rbReport6;

  @NonNull
  public final RadioGroup rgReport;

  @NonNull
  public final Toolbar toolbarReviewReport;

  /**
   * Boxed, so it is null until a value is set; what it drives in the layout is decided by the
   * subclass's setter.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Each view is assigned once to a final field, so these references stay the same for the
   * binding's lifetime.
   */
  protected FragmentBeautyReviewReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnReportComplete, EditText etReportInput,
      RadioButton rbReport1, RadioButton rbReport2, RadioButton rbReport3, RadioButton rbReport4,
      RadioButton rbReport5, RadioButton rbReport6, RadioGroup rgReport, Toolbar toolbarReviewReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReportComplete = btnReportComplete;
    this.etReportInput = etReportInput;
    this.rbReport1 = rbReport1;
    this.rbReport2 = rbReport2;
    this.rbReport3 = rbReport3;
    this.rbReport4 = rbReport4;
    this.rbReport5 = rbReport5;
    this.rbReport6 = rbReport6;
    this.rgReport = rgReport;
    this.toolbarReviewReport = toolbarReviewReport;
  }

  @NonNull
  public static FragmentBeautyReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the report layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentBeautyReviewReportBinding>inflateInternal(inflater, R.layout.fragment_beauty_review_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautyReviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<FragmentBeautyReviewReportBinding>inflateInternal(inflater, R.layout.fragment_beauty_review_report, null, false, component);
  }

  public static FragmentBeautyReviewReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyReviewReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout's id and casts the result to this type.
    return (FragmentBeautyReviewReportBinding)bind(component, view, R.layout.fragment_beauty_review_report);
  }

  /**
   * Abstract here; the concrete binding stores the value and decides what it rebinds.
   */
  public abstract void setIsEnabled(@Nullable Boolean isEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }
}
