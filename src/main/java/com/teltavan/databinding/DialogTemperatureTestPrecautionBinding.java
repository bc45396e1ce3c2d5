/*
 * Gives typed access to an image and two TextViews in the dialog_temperature_test_precaution
 * layout through the data-binding base class. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload of the same
 * shape. inflate paths call ViewDataBinding.inflateInternal with this layout id, and bind casts
 * the base bind result for an existing view. The class declares no bindable variables, so once
 * bound its use is reaching the three stored views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class DialogTemperatureTestPrecautionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTemperaturePrecaution;

  @NonNull
  public final TextView tvTemperaturePrecautionDescription;

  @NonNull
  public final TextView tvTemperaturePrecautionTitle;

  /**
   * The three views arrive already resolved from the view tree, and _localFieldCount is passed to
   * the base class unchanged.
   */
  protected DialogTemperatureTestPrecautionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTemperaturePrecaution,
      TextView tvTemperaturePrecautionDescription, TextView tvTemperaturePrecautionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTemperaturePrecaution = ivTemperaturePrecaution;
    this.tvTemperaturePrecautionDescription = tvTemperaturePrecautionDescription;
    this.tvTemperaturePrecautionTitle = tvTemperaturePrecautionTitle;
  }

  @NonNull
  public static DialogTemperatureTestPrecautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureTestPrecautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the result is not added to root, though root can still shape the new
    // view's layout params.
    return ViewDataBinding.<DialogTemperatureTestPrecautionBinding>inflateInternal(inflater, R.layout.dialog_temperature_test_precaution, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemperatureTestPrecautionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureTestPrecautionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so the view is inflated on its own.
    return ViewDataBinding.<DialogTemperatureTestPrecautionBinding>inflateInternal(inflater, R.layout.dialog_temperature_test_precaution, null, false, component);
  }

  public static DialogTemperatureTestPrecautionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTemperatureTestPrecautionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout; the cast narrows the base result to this
    // abstract type.
    return (DialogTemperatureTestPrecautionBinding)bind(component, view, R.layout.dialog_temperature_test_precaution);
  }
}
