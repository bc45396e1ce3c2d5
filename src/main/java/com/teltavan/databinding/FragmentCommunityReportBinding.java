/*
 * Declares the view fields and two bindable inputs, a reason array and a checked position, for the
 * community report screen. It also provides factory methods that inflate or bind the report layout
 * into a concrete binding. A subclass receives every view through the constructor and must
 * implement the two setters; the getters return whatever those setters last stored. The inflate
 * and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentCommunityReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommunityReportComplete;

  @NonNull
  public final MaterialCardView cvCommunityReportReason;

  @NonNull
  public final EditText etCommunityReportReason;

  @NonNull
  public final LinearLayout layoutCommunityReport;

  /**
   * Each of the five reason rows is an included layout with its own binding object, not a plain
   * view.
   */
  @NonNull
  public final ItemReportReasonBinding layoutCommunityReportReason0;

  @NonNull
  public final ItemReportReasonBinding layoutCommunityReportReason1;

  @NonNull
  public final ItemReportReasonBinding layoutCommunityReportReason2;

  @NonNull
  public final ItemReportReasonBinding layoutCommunityReportReason3;

  @NonNull
  public final ItemReportReasonBinding layoutCommunityReportReason4;

  @NonNull
  public final Toolbar toolbarCommunityReport;

  @NonNull
  public final TextView tvCommunityReportGuide;

  /**
   * Protected so that the subclass setters can write the value that getReasons returns.
   */
  @Bindable
  protected String[] mReasons;

  /**
   * A boxed Integer, so it can be null until a position is set.
   */
  @Bindable
  protected Integer mCheckedPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The views arrive
   * already cast, in the order of this parameter list.
   */
  protected FragmentCommunityReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommunityReportComplete,
      MaterialCardView cvCommunityReportReason, EditText etCommunityReportReason,
      LinearLayout layoutCommunityReport, ItemReportReasonBinding layoutCommunityReportReason0,
      ItemReportReasonBinding layoutCommunityReportReason1,
      ItemReportReasonBinding layoutCommunityReportReason2,
      ItemReportReasonBinding layoutCommunityReportReason3,
      ItemReportReasonBinding layoutCommunityReportReason4, Toolbar toolbarCommunityReport,
      TextView tvCommunityReportGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityReportComplete = btnCommunityReportComplete;
    this.cvCommunityReportReason = cvCommunityReportReason;
    this.etCommunityReportReason = etCommunityReportReason;
    this.layoutCommunityReport = layoutCommunityReport;
    this.layoutCommunityReportReason0 = layoutCommunityReportReason0;
    this.layoutCommunityReportReason1 = layoutCommunityReportReason1;
    this.layoutCommunityReportReason2 = layoutCommunityReportReason2;
    this.layoutCommunityReportReason3 = layoutCommunityReportReason3;
    this.layoutCommunityReportReason4 = layoutCommunityReportReason4;
    this.toolbarCommunityReport = toolbarCommunityReport;
    this.tvCommunityReportGuide = tvCommunityReportGuide;
  }

  public abstract void setReasons(@Nullable String[] reasons);

  @Nullable
  public String[] getReasons() {
    return mReasons;
  }

  public abstract void setCheckedPosition(@Nullable Integer checkedPosition);

  @Nullable
  public Integer getCheckedPosition() {
    return mCheckedPosition;
  }

  @NonNull
  public static FragmentCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; either way, root can supply
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityReportBinding>inflateInternal(inflater, R.layout.fragment_community_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityReportBinding>inflateInternal(inflater, R.layout.fragment_community_report, null, false, component);
  }

  public static FragmentCommunityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the report layout; the result is cast to this type.
    return (FragmentCommunityReportBinding)bind(component, view, R.layout.fragment_community_report);
  }
}
