/*
 * Gives the fashion step of the temperature test typed access to its views, to the single included
 * three-color picker binding and to a TemperatureTestViewModel variable. Instances come only from
 * the static inflate and bind methods, and each passes the fragment_temperature_test_fashion
 * layout id to the library. The view model is supplied through the abstract
 * setTemperatureTestViewModel. getTemperatureTestViewModel returns mTemperatureTestViewModel, so
 * whatever a subclass's setter stores there is what callers read back.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.test.temperature.TemperatureTestViewModel;

/**
 * Has the same shape as the beauty-step binding but includes only the three-color picker, with no
 * picker2.
 */
public abstract class FragmentTemperatureTestFashionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTemperatureTestFashionNext;

  @NonNull
  public final ImageButton ibTemperatureTestFashionClose;

  @NonNull
  public final ImageView ivTemperatureTestFashionMask;

  @NonNull
  public final ConstraintLayout layoutTemperatureTestFashion;

  /**
   * This is a binding for an included layout, not a plain view; the picker's own views are reached
   * through it.
   */
  @NonNull
  public final ItemTemperatureTestColorPicker3Binding picker3TemperatureTestFashion;

  @NonNull
  public final PreviewView previewTemperatureTestFashion;

  @NonNull
  public final Toolbar toolbarTemperatureTestFashion;

  @NonNull
  public final TextView tvTemperatureTestFashionTitle;

  /**
   * Annotated as a data-binding property. It stays null until a subclass's setter stores a view
   * model, and getTemperatureTestViewModel returns it unchanged.
   */
  @Bindable
  protected TemperatureTestViewModel mTemperatureTestViewModel;

  /**
   * Only a subclass can construct this. It passes its count of observed slots to ViewDataBinding
   * and the views and included binding it located in the inflated tree.
   */
  protected FragmentTemperatureTestFashionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTemperatureTestFashionNext,
      ImageButton ibTemperatureTestFashionClose, ImageView ivTemperatureTestFashionMask,
      ConstraintLayout layoutTemperatureTestFashion,
      ItemTemperatureTestColorPicker3Binding picker3TemperatureTestFashion,
      PreviewView previewTemperatureTestFashion, Toolbar toolbarTemperatureTestFashion,
      TextView tvTemperatureTestFashionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTemperatureTestFashionNext = btnTemperatureTestFashionNext;
    this.ibTemperatureTestFashionClose = ibTemperatureTestFashionClose;
    this.ivTemperatureTestFashionMask = ivTemperatureTestFashionMask;
    this.layoutTemperatureTestFashion = layoutTemperatureTestFashion;
    this.picker3TemperatureTestFashion = picker3TemperatureTestFashion;
    this.previewTemperatureTestFashion = previewTemperatureTestFashion;
    this.toolbarTemperatureTestFashion = toolbarTemperatureTestFashion;
    this.tvTemperatureTestFashionTitle = tvTemperatureTestFashionTitle;
  }

  /**
   * The argument may be null. Any handling beyond storing the value belongs to the implementing
   * class.
   */
  public abstract void setTemperatureTestViewModel(
      @Nullable TemperatureTestViewModel temperatureTestViewModel);

  @Nullable
  public TemperatureTestViewModel getTemperatureTestViewModel() {
    return mTemperatureTestViewModel;
  }

  @NonNull
  public static FragmentTemperatureTestFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component and forwards to the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller attaches
    // the view later.
    return ViewDataBinding.<FragmentTemperatureTestFashionBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_fashion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureTestFashionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestFashionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is detached and has no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentTemperatureTestFashionBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_fashion, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_temperature_test_fashion layout.
   */
  public static FragmentTemperatureTestFashionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureTestFashionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, which requires the view to carry this layout.
    return (FragmentTemperatureTestFashionBinding)bind(component, view, R.layout.fragment_temperature_test_fashion);
  }
}
