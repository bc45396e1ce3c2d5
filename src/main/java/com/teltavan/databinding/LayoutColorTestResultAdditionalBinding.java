/*
 * Declares the view references for the layout_color_test_result_additional layout and no bindable
 * variables, so it only gives typed access to eleven views: two plain views, three FlexboxLayout
 * containers and six text views. An instance comes from inflate, which passes
 * R.layout.layout_color_test_result_additional to ViewDataBinding.inflateInternal, or from bind on
 * a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class LayoutColorTestResultAdditionalBinding extends ViewDataBinding {
  @NonNull
  public final View approveShape;

  @NonNull
  public final View disapproveShape;

  /**
   * The class only exposes the three FlexboxLayout fields as references and puts nothing into them
   * itself.
   */
  @NonNull
  public final FlexboxLayout layoutAccessoriesFlexbox;

  @NonNull
  public final FlexboxLayout layoutColorFlexbox;

  @NonNull
  public final FlexboxLayout layoutHairFlexbox;

  @NonNull
  public final TextView tvAdditionalAccessories;

  @NonNull
  public final TextView tvAdditionalColor;

  @NonNull
  public final TextView tvAdditionalHair;

  @NonNull
  public final TextView tvAdditionalInfo;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvDisapprove;

  /**
   * Each view is stored exactly as passed, so callers must supply them in this parameter order;
   * _localFieldCount is forwarded to ViewDataBinding.
   */
  protected LayoutColorTestResultAdditionalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View approveShape, View disapproveShape,
      FlexboxLayout layoutAccessoriesFlexbox, FlexboxLayout layoutColorFlexbox,
      FlexboxLayout layoutHairFlexbox, TextView tvAdditionalAccessories, TextView tvAdditionalColor,
      TextView tvAdditionalHair, TextView tvAdditionalInfo, TextView tvApprove,
      TextView tvDisapprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approveShape = approveShape;
    this.disapproveShape = disapproveShape;
    this.layoutAccessoriesFlexbox = layoutAccessoriesFlexbox;
    this.layoutColorFlexbox = layoutColorFlexbox;
    this.layoutHairFlexbox = layoutHairFlexbox;
    this.tvAdditionalAccessories = tvAdditionalAccessories;
    this.tvAdditionalColor = tvAdditionalColor;
    this.tvAdditionalHair = tvAdditionalHair;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvApprove = tvApprove;
    this.tvDisapprove = tvDisapprove;
  }

  public static LayoutColorTestResultAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root is the parent, and attachToRoot decides whether
    // the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultAdditionalBinding>inflateInternal(inflater, R.layout.layout_color_test_result_additional, root, attachToRoot, component);
  }

  public static LayoutColorTestResultAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent variant ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultAdditionalBinding>inflateInternal(inflater, R.layout.layout_color_test_result_additional, null, false, component);
  }

  public static LayoutColorTestResultAdditionalBinding bind(@NonNull View view) {
    // Binds to an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultAdditionalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id passed to ViewDataBinding.bind.
    return (LayoutColorTestResultAdditionalBinding)bind(component, view, R.layout.layout_color_test_result_additional);
  }
}
