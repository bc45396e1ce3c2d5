/*
 * Abstract data-binding base for a social report form: it exposes the layout's views as final
 * fields, including a radio group with nine reason buttons, a free-text reason field and a send
 * button. It also holds two bindable variables, a String feed ID and a Boolean enabled state,
 * whose setters a generated subclass implements. The static inflate and bind overloads resolve
 * through ViewDataBinding with the fragment_social_report layout, using either the default binding
 * component or one passed in.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentSocialReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialDivider dividerFeedId;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final TextInputEditText etDirectReason;

  @NonNull
  public final ConstraintLayout layoutSocialReport;

  @NonNull
  public final RadioButton reportReason1;

  @NonNull
  public final RadioButton reportReason2;

  @NonNull
  public final RadioButton reportReason3;

  @NonNull
  public final RadioButton reportReason4;

  @NonNull
  public final RadioButton reportReason5;

  @NonNull
  public final RadioButton reportReason6;

  @NonNull
  public final RadioButton reportReason7;

  @NonNull
  public final RadioButton reportReason8;

  @NonNull
  public final RadioButton reportReason9;

  @NonNull
  public final RadioGroup rgReason;

  @NonNull
  public final ScrollView scrollSocialReport;

  @NonNull
  public final Toolbar toolbarSocialReport;

  @NonNull
  public final TextView tvChooseReason;

  @NonNull
  public final TextView tvFeedId;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until setFeedId is called. getFeedId returns the stored reference without a default.
   */
  @Bindable
  protected String mFeedId;

  /**
   * Boxed, so it can be null. Any code reading it must handle null rather than assume false.
   */
  @Bindable
  protected Boolean mIsEnabled;

  /**
   * Arguments are stored in the same order they are passed. A subclass must supply the views in
   * exactly this order, since several share a type and a swap would not be caught by the compiler.
   */
  protected FragmentSocialReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSend, MaterialDivider dividerFeedId, MaterialDivider dividerToolbar,
      TextInputEditText etDirectReason, ConstraintLayout layoutSocialReport,
      RadioButton reportReason1, RadioButton reportReason2, RadioButton reportReason3,
      RadioButton reportReason4, RadioButton reportReason5, RadioButton reportReason6,
      RadioButton reportReason7, RadioButton reportReason8, RadioButton reportReason9,
      RadioGroup rgReason, ScrollView scrollSocialReport, Toolbar toolbarSocialReport,
      TextView tvChooseReason, TextView tvFeedId, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.dividerFeedId = dividerFeedId;
    this.dividerToolbar = dividerToolbar;
    this.etDirectReason = etDirectReason;
    this.layoutSocialReport = layoutSocialReport;
    this.reportReason1 = reportReason1;
    this.reportReason2 = reportReason2;
    this.reportReason3 = reportReason3;
    this.reportReason4 = reportReason4;
    this.reportReason5 = reportReason5;
    this.reportReason6 = reportReason6;
    this.reportReason7 = reportReason7;
    this.reportReason8 = reportReason8;
    this.reportReason9 = reportReason9;
    this.rgReason = rgReason;
    this.scrollSocialReport = scrollSocialReport;
    this.toolbarSocialReport = toolbarSocialReport;
    this.tvChooseReason = tvChooseReason;
    this.tvFeedId = tvFeedId;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations are expected to store the value and request a rebind so the bound views
   * update.
   */
  public abstract void setFeedId(@Nullable String FeedId);

  @Nullable
  public String getFeedId() {
    return mFeedId;
  }

  /**
   * Same contract as setFeedId: store the value, then schedule a rebind.
   */
  public abstract void setIsEnabled(@Nullable Boolean IsEnabled);

  @Nullable
  public Boolean getIsEnabled() {
    return mIsEnabled;
  }

  @NonNull
  public static FragmentSocialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to that root.
    return ViewDataBinding.<FragmentSocialReportBinding>inflateInternal(inflater, R.layout.fragment_social_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentSocialReportBinding>inflateInternal(inflater, R.layout.fragment_social_report, null, false, component);
  }

  public static FragmentSocialReportBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_social_report.
    return (FragmentSocialReportBinding)bind(component, view, R.layout.fragment_social_report);
  }
}
