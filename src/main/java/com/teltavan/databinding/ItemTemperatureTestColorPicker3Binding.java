/*
 * Declares the data-binding handle for the item_temperature_test_color_picker3 layout: three
 * MaterialCardView containers, three radio buttons and one radio group, with first, second and
 * third fields. Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * create the implementation registered for that layout ID and pass the found views to the
 * protected constructor. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which take an explicit
 * component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract, so callers obtain it only through inflate or bind.
 */
public abstract class ItemTemperatureTestColorPicker3Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvColorPricker3First;

  @NonNull
  public final MaterialCardView cvColorPricker3Second;

  @NonNull
  public final MaterialCardView cvColorPricker3Third;

  @NonNull
  public final RadioButton rbColorPicker3First;

  @NonNull
  public final RadioButton rbColorPicker3Second;

  @NonNull
  public final RadioButton rbColorPricker3Third;

  @NonNull
  public final RadioGroup rgColorPicker3;

  /**
   * Views arrive in the order cards, buttons, group. Each is stored as given, and _localFieldCount
   * goes to ViewDataBinding to size its table of observed fields.
   */
  protected ItemTemperatureTestColorPicker3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvColorPricker3First,
      MaterialCardView cvColorPricker3Second, MaterialCardView cvColorPricker3Third,
      RadioButton rbColorPicker3First, RadioButton rbColorPicker3Second,
      RadioButton rbColorPricker3Third, RadioGroup rgColorPicker3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorPricker3First = cvColorPricker3First;
    this.cvColorPricker3Second = cvColorPricker3Second;
    this.cvColorPricker3Third = cvColorPricker3Third;
    this.rbColorPicker3First = rbColorPicker3First;
    this.rbColorPicker3Second = rbColorPicker3Second;
    this.rbColorPricker3Third = rbColorPricker3Third;
    this.rgColorPicker3 = rgColorPicker3;
  }

  @NonNull
  public static ItemTemperatureTestColorPicker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureTestColorPicker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot adds the tree to root, the binding's root remains the layout's own
    // top view.
    return ViewDataBinding.<ItemTemperatureTestColorPicker3Binding>inflateInternal(inflater, R.layout.item_temperature_test_color_picker3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemperatureTestColorPicker3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureTestColorPicker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no container LayoutParams.
    return ViewDataBinding.<ItemTemperatureTestColorPicker3Binding>inflateInternal(inflater, R.layout.item_temperature_test_color_picker3, null, false, component);
  }

  public static ItemTemperatureTestColorPicker3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemperatureTestColorPicker3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for the layout ID. The cast is valid only
    // when view is the root of an item_temperature_test_color_picker3 tree.
    return (ItemTemperatureTestColorPicker3Binding)bind(component, view, R.layout.item_temperature_test_color_picker3);
  }
}
