/*
 * Gives the beauty step of the temperature test typed access to its views, the two included
 * color-picker bindings and a TemperatureTestViewModel variable. Instances come only from the
 * static inflate and bind methods, and each of those ends in the library's inflateInternal or bind
 * with the fragment_temperature_test_beauty layout id. After inflating, the caller hands over the
 * view model through setTemperatureTestViewModel. The setter is abstract:
 * FragmentTemperatureTestBeautyBindingImpl supplies it and turns the view model's stage into
 * picker visibility and the title.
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
 * Every view field is final and assigned once in the constructor, so it stays tied to the one view
 * tree this binding was created for.
 */
public abstract class FragmentTemperatureTestBeautyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTemperatureTestBeautyNext;

  @NonNull
  public final ImageButton ibTemperatureTestBeautyClose;

  @NonNull
  public final ImageView ivTemperatureTestBeautyMask;

  @NonNull
  public final ConstraintLayout layoutTemperatureTestBeauty;

  /**
   * These are bindings for included layouts, not plain views. Their own views are reached through
   * them, and the Impl shows or hides their root views according to the stage.
   */
  @NonNull
  public final ItemTemperatureTestColorPicker2Binding picker2TemperatureTestBeauty;

  @NonNull
  public final ItemTemperatureTestColorPicker3Binding picker3TemperatureTestBeauty;

  @NonNull
  public final PreviewView previewTemperatureTestBeauty;

  @NonNull
  public final Toolbar toolbarTemperatureTestBeauty;

  @NonNull
  public final TextView tvTemperatureTestBeautyTitle;

  /**
   * Holds the last value passed to setTemperatureTestViewModel and may be null. In that case the
   * Impl reads no stage and treats it as 0, which leaves picker2 visible and picker3 invisible.
   */
  @Bindable
  protected TemperatureTestViewModel mTemperatureTestViewModel;

  /**
   * Only a subclass can construct this. It passes its count of observed slots to ViewDataBinding
   * and the views it has already located in the inflated tree.
   */
  protected FragmentTemperatureTestBeautyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTemperatureTestBeautyNext,
      ImageButton ibTemperatureTestBeautyClose, ImageView ivTemperatureTestBeautyMask,
      ConstraintLayout layoutTemperatureTestBeauty,
      ItemTemperatureTestColorPicker2Binding picker2TemperatureTestBeauty,
      ItemTemperatureTestColorPicker3Binding picker3TemperatureTestBeauty,
      PreviewView previewTemperatureTestBeauty, Toolbar toolbarTemperatureTestBeauty,
      TextView tvTemperatureTestBeautyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTemperatureTestBeautyNext = btnTemperatureTestBeautyNext;
    this.ibTemperatureTestBeautyClose = ibTemperatureTestBeautyClose;
    this.ivTemperatureTestBeautyMask = ivTemperatureTestBeautyMask;
    this.layoutTemperatureTestBeauty = layoutTemperatureTestBeauty;
    this.picker2TemperatureTestBeauty = picker2TemperatureTestBeauty;
    this.picker3TemperatureTestBeauty = picker3TemperatureTestBeauty;
    this.previewTemperatureTestBeauty = previewTemperatureTestBeauty;
    this.toolbarTemperatureTestBeauty = toolbarTemperatureTestBeauty;
    this.tvTemperatureTestBeautyTitle = tvTemperatureTestBeautyTitle;
  }

  /**
   * getTemperatureTestViewModel returns mTemperatureTestViewModel, so an implementation has to
   * store the value there. The one in FragmentTemperatureTestBeautyBindingImpl also sets a dirty
   * bit and requests a rebind.
   */
  public abstract void setTemperatureTestViewModel(
      @Nullable TemperatureTestViewModel temperatureTestViewModel);

  @Nullable
  public TemperatureTestViewModel getTemperatureTestViewModel() {
    return mTemperatureTestViewModel;
  }

  @NonNull
  public static FragmentTemperatureTestBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component and forwards to the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller attaches
    // the view later.
    return ViewDataBinding.<FragmentTemperatureTestBeautyBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureTestBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so the returned root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTemperatureTestBeautyBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_beauty, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_temperature_test_beauty layout.
   */
  public static FragmentTemperatureTestBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureTestBeautyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTemperatureTestBeautyBinding)bind(component, view, R.layout.fragment_temperature_test_beauty);
  }
}
