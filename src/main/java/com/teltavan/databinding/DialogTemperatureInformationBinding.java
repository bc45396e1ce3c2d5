/*
 * Declares typed access to a close button, a Lottie animation and a title in the
 * dialog_temperature_information layout, on top of the data-binding base class. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or the base bind with this layout id.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so the object returned is a subclass such as
 * DialogTemperatureInformationBindingImpl, whose constructor supplies the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogTemperatureInformationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTemperatureInformationClose;

  @NonNull
  public final LottieAnimationView lottieTemperatureInformation;

  @NonNull
  public final TextView tvTemperatureInformationTitle;

  /**
   * The views arrive already resolved and _localFieldCount goes straight to the base class, so
   * this constructor only stores references.
   */
  protected DialogTemperatureInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTemperatureInformationClose,
      LottieAnimationView lottieTemperatureInformation, TextView tvTemperatureInformationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTemperatureInformationClose = btnTemperatureInformationClose;
    this.lottieTemperatureInformation = lottieTemperatureInformation;
    this.tvTemperatureInformationTitle = tvTemperatureInformationTitle;
  }

  @NonNull
  public static DialogTemperatureInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and types the result as this class; both three-argument paths
    // land here.
    return ViewDataBinding.<DialogTemperatureInformationBinding>inflateInternal(inflater, R.layout.dialog_temperature_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTemperatureInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTemperatureInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTemperatureInformationBinding>inflateInternal(inflater, R.layout.dialog_temperature_information, null, false, component);
  }

  /**
   * Does not inflate; it expects a view already built from dialog_temperature_information.
   */
  public static DialogTemperatureInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTemperatureInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class's static bind maps the view to a binding for the given layout id; the cast
    // narrows that result to this type.
    return (DialogTemperatureInformationBinding)bind(component, view, R.layout.dialog_temperature_information);
  }
}
