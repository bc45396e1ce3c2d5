/*
 * Declares the binding for the personalized info section of the color test result. It holds
 * non-null references to three dividers and eleven text views, plus three bindable string inputs:
 * selected color, skin tone and temperature. Static factories inflate the layout or bind an
 * existing view. Inputs arrive only through the abstract setters, and the getters return what was
 * stored last.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;

/**
 * Abstract; inflate and bind return the concrete subclass for this layout with every view field
 * filled.
 */
public abstract class LayoutColorTestResultPersonalizedInfoBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they stay valid for the life of the
   * binding.
   */
  @NonNull
  public final MaterialDivider colorDivider;

  @NonNull
  public final MaterialDivider skinDivider;

  @NonNull
  public final MaterialDivider temperatureDivider;

  @NonNull
  public final TextView tvPersonalizedColorResult;

  @NonNull
  public final TextView tvPersonalizedColorTitle;

  @NonNull
  public final TextView tvPersonalizedInfoTitle;

  @NonNull
  public final TextView tvPersonalizedSkinResult;

  @NonNull
  public final TextView tvPersonalizedSkinSetting;

  @NonNull
  public final TextView tvPersonalizedSkinTitle;

  @NonNull
  public final TextView tvPersonalizedTemperatureResult;

  @NonNull
  public final TextView tvPersonalizedTemperatureSetting;

  @NonNull
  public final TextView tvPersonalizedTemperatureTitle;

  @NonNull
  public final TextView tvTipDescription;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * The bindable inputs are null until set and are written only through the subclass setters.
   */
  @Bindable
  protected String mSelectedColor;

  @Bindable
  protected String mSkinTone;

  @Bindable
  protected String mTemperature;

  /**
   * Stores the located views in declared order after the superclass records the root and the count
   * of observed fields.
   */
  protected LayoutColorTestResultPersonalizedInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider colorDivider, MaterialDivider skinDivider,
      MaterialDivider temperatureDivider, TextView tvPersonalizedColorResult,
      TextView tvPersonalizedColorTitle, TextView tvPersonalizedInfoTitle,
      TextView tvPersonalizedSkinResult, TextView tvPersonalizedSkinSetting,
      TextView tvPersonalizedSkinTitle, TextView tvPersonalizedTemperatureResult,
      TextView tvPersonalizedTemperatureSetting, TextView tvPersonalizedTemperatureTitle,
      TextView tvTipDescription, TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorDivider = colorDivider;
    this.skinDivider = skinDivider;
    this.temperatureDivider = temperatureDivider;
    this.tvPersonalizedColorResult = tvPersonalizedColorResult;
    this.tvPersonalizedColorTitle = tvPersonalizedColorTitle;
    this.tvPersonalizedInfoTitle = tvPersonalizedInfoTitle;
    this.tvPersonalizedSkinResult = tvPersonalizedSkinResult;
    this.tvPersonalizedSkinSetting = tvPersonalizedSkinSetting;
    this.tvPersonalizedSkinTitle = tvPersonalizedSkinTitle;
    this.tvPersonalizedTemperatureResult = tvPersonalizedTemperatureResult;
    this.tvPersonalizedTemperatureSetting = tvPersonalizedTemperatureSetting;
    this.tvPersonalizedTemperatureTitle = tvPersonalizedTemperatureTitle;
    this.tvTipDescription = tvTipDescription;
    this.tvTipTitle = tvTipTitle;
  }

  /**
   * Abstract; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setSelectedColor(@Nullable String SelectedColor);

  public abstract void setSkinTone(@Nullable String SkinTone);

  public abstract void setTemperature(@Nullable String Temperature);

  /**
   * Returns the stored value, which is null until the matching setter has run.
   */
  @Nullable
  public String getSelectedColor() {
    return mSelectedColor;
  }

  @Nullable
  public String getSkinTone() {
    return mSkinTone;
  }

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules for whether root
   * becomes the parent or only supplies layout parameters.
   */
  @NonNull
  public static LayoutColorTestResultPersonalizedInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutColorTestResultPersonalizedInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout resource and returns its binding; the component is passed through as
    // Object.
    return ViewDataBinding.<LayoutColorTestResultPersonalizedInfoBinding>inflateInternal(inflater, R.layout.layout_color_test_result_personalized_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutColorTestResultPersonalizedInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutColorTestResultPersonalizedInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultPersonalizedInfoBinding>inflateInternal(inflater, R.layout.layout_color_test_result_personalized_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout in place, using the default component.
   */
  public static LayoutColorTestResultPersonalizedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutColorTestResultPersonalizedInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; the view must come from this layout
    // for the cast to hold.
    return (LayoutColorTestResultPersonalizedInfoBinding)bind(component, view, R.layout.layout_color_test_result_personalized_info);
  }
}
