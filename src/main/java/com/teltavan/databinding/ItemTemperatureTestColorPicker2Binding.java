/*
 * Declares the data-binding handle for the item_temperature_test_color_picker2 layout: two
 * MaterialCardView containers, two radio buttons and one radio group. Instances come from
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which create the implementation
 * registered for the layout ID and pass the found views to the protected constructor. The
 * non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), so every path ends in one of those two library calls.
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
 * Abstract, so it is obtained only through inflate or bind, never with new.
 */
public abstract class ItemTemperatureTestColorPicker2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvColorPicker2First;

  @NonNull
  public final MaterialCardView cvColorPicker2Second;

  @NonNull
  public final RadioButton rbColorPicker2First;

  @NonNull
  public final RadioButton rbColorPicker2Second;

  @NonNull
  public final RadioGroup rgColorPicker2;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The view arguments are
   * stored as given, without checks.
   */
  protected ItemTemperatureTestColorPicker2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvColorPicker2First,
      MaterialCardView cvColorPicker2Second, RadioButton rbColorPicker2First,
      RadioButton rbColorPicker2Second, RadioGroup rgColorPicker2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorPicker2First = cvColorPicker2First;
    this.cvColorPicker2Second = cvColorPicker2Second;
    this.rbColorPicker2First = rbColorPicker2First;
    this.rbColorPicker2Second = rbColorPicker2Second;
    this.rgColorPicker2 = rgColorPicker2;
  }

  @NonNull
  public static ItemTemperatureTestColorPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureTestColorPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the layout's own top view even when attachToRoot adds it to
    // root.
    return ViewDataBinding.<ItemTemperatureTestColorPicker2Binding>inflateInternal(inflater, R.layout.item_temperature_test_color_picker2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTemperatureTestColorPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTemperatureTestColorPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the tree detached and without container LayoutParams.
    return ViewDataBinding.<ItemTemperatureTestColorPicker2Binding>inflateInternal(inflater, R.layout.item_temperature_test_color_picker2, null, false, component);
  }

  public static ItemTemperatureTestColorPicker2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTemperatureTestColorPicker2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for the layout ID. The cast is valid only
    // when view is the root of an item_temperature_test_color_picker2 tree.
    return (ItemTemperatureTestColorPicker2Binding)bind(component, view, R.layout.item_temperature_test_color_picker2);
  }
}
