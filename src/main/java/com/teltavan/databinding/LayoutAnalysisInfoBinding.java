/*
 * Gives typed access to the layout_analysis_info view tree: four nested bindings for included
 * layouts, a LinearLayout and eight TextViews, plus five nullable variables (two Integers and
 * three Strings). Callers get an instance through inflate or bind and then push data through the
 * abstract setters, while the getters only return the stored fields. A subclass implements the
 * setters and decides which views and nested bindings each value reaches. Overloads without a
 * component argument forward DataBindingUtil's default component to the deprecated ones that take
 * it.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class LayoutAnalysisInfoBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a plain view; its views are reached through its
   * own fields or getRoot().
   */
  @NonNull
  public final LayoutBorderClarityBinding layoutBorderClarity;

  @NonNull
  public final LayoutColorExpressionBinding layoutColorExpression;

  /**
   * A plain container view with an id; unlike the four fields around it, it is not a nested
   * binding.
   */
  @NonNull
  public final LinearLayout layoutDetailTone;

  @NonNull
  public final LayoutTemperatureBinding layoutTemperature;

  @NonNull
  public final LayoutGoodsTextureBinding layoutTexture;

  @NonNull
  public final TextView tvBorderClarityTitle;

  @NonNull
  public final TextView tvColorExpressionText;

  @NonNull
  public final TextView tvColorExpressionTitle;

  @NonNull
  public final TextView tvDetailToneTitle;

  @NonNull
  public final TextView tvTemperatureTitle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextureTitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Integer mBorderClarity;

  /**
   * The subclass compares this text to choose which sections are visible and also forwards it into
   * the texture binding.
   */
  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mColorExpression;

  @Bindable
  protected String mTemperature;

  @Bindable
  protected String mTexture;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass uses; the view
   * arguments arrive already resolved from the inflated tree.
   */
  protected LayoutAnalysisInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutBorderClarityBinding layoutBorderClarity,
      LayoutColorExpressionBinding layoutColorExpression, LinearLayout layoutDetailTone,
      LayoutTemperatureBinding layoutTemperature, LayoutGoodsTextureBinding layoutTexture,
      TextView tvBorderClarityTitle, TextView tvColorExpressionText,
      TextView tvColorExpressionTitle, TextView tvDetailToneTitle, TextView tvTemperatureTitle,
      TextView tvText, TextView tvTextureTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBorderClarity = layoutBorderClarity;
    this.layoutColorExpression = layoutColorExpression;
    this.layoutDetailTone = layoutDetailTone;
    this.layoutTemperature = layoutTemperature;
    this.layoutTexture = layoutTexture;
    this.tvBorderClarityTitle = tvBorderClarityTitle;
    this.tvColorExpressionText = tvColorExpressionText;
    this.tvColorExpressionTitle = tvColorExpressionTitle;
    this.tvDetailToneTitle = tvDetailToneTitle;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvText = tvText;
    this.tvTextureTitle = tvTextureTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract so the subclass can record a dirty flag and request a rebind along
   * with storing the value.
   */
  public abstract void setBorderClarity(@Nullable Integer borderClarity);

  @Nullable
  public Integer getBorderClarity() {
    return mBorderClarity;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setColorExpression(@Nullable Integer colorExpression);

  @Nullable
  public Integer getColorExpression() {
    return mColorExpression;
  }

  public abstract void setTemperature(@Nullable String temperature);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  public abstract void setTexture(@Nullable String texture);

  @Nullable
  public String getTexture() {
    return mTexture;
  }

  /**
   * This is the same as the four-argument form called with the default component.
   */
  @NonNull
  public static LayoutAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalysisInfoBinding>inflateInternal(inflater, R.layout.layout_analysis_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalysisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is created detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutAnalysisInfoBinding>inflateInternal(inflater, R.layout.layout_analysis_info, null, false, component);
  }

  public static LayoutAnalysisInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalysisInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast holds only for a view
    // inflated from layout_analysis_info.
    return (LayoutAnalysisInfoBinding)bind(component, view, R.layout.layout_analysis_info);
  }
}
