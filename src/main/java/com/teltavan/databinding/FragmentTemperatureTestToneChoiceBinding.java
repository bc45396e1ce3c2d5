/*
 * Holds typed references to the views of the fragment_temperature_test_tone_choice layout and
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each overload without a component argument fetches DataBindingUtil's default component and
 * forwards to its deprecated sibling. That sibling calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout resource id. A concrete subclass such as
 * FragmentTemperatureTestToneChoiceBindingImpl supplies every view through the protected
 * constructor, so each field is fixed once construction ends.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentTemperatureTestToneChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTemperatureTestToneChoiceNext;

  @NonNull
  public final ImageButton ibTemperatureTestToneChoiceClose;

  @NonNull
  public final RadioButton rbTemperatureTestChoiceCool;

  @NonNull
  public final RadioButton rbTemperatureTestChoiceWarm;

  @NonNull
  public final RadioGroup rgTemperatureTestToneChoice;

  @NonNull
  public final Toolbar toolbarTemperatureTestToneChoice;

  @NonNull
  public final TextView tvTemperatureTestChoiceCool;

  @NonNull
  public final TextView tvTemperatureTestChoiceWarm;

  @NonNull
  public final TextView tvTemperatureTestToneChoice;

  /**
   * Typed as plain View rather than a widget subclass, because the concrete subclass casts these
   * slots to android.view.View, so any view class in the layout fits.
   */
  @NonNull
  public final View viewTemperatureTestToneChoiceCool;

  @NonNull
  public final View viewTemperatureTestToneChoiceWarm;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable local fields to track, and
   * the concrete subclass passes 0 for this layout. Argument order matters: two RadioButtons,
   * three TextViews and two Views share types, so swapped arguments would still compile and bind
   * the wrong view.
   */
  protected FragmentTemperatureTestToneChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTemperatureTestToneChoiceNext,
      ImageButton ibTemperatureTestToneChoiceClose, RadioButton rbTemperatureTestChoiceCool,
      RadioButton rbTemperatureTestChoiceWarm, RadioGroup rgTemperatureTestToneChoice,
      Toolbar toolbarTemperatureTestToneChoice, TextView tvTemperatureTestChoiceCool,
      TextView tvTemperatureTestChoiceWarm, TextView tvTemperatureTestToneChoice,
      View viewTemperatureTestToneChoiceCool, View viewTemperatureTestToneChoiceWarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTemperatureTestToneChoiceNext = btnTemperatureTestToneChoiceNext;
    this.ibTemperatureTestToneChoiceClose = ibTemperatureTestToneChoiceClose;
    this.rbTemperatureTestChoiceCool = rbTemperatureTestChoiceCool;
    this.rbTemperatureTestChoiceWarm = rbTemperatureTestChoiceWarm;
    this.rgTemperatureTestToneChoice = rgTemperatureTestToneChoice;
    this.toolbarTemperatureTestToneChoice = toolbarTemperatureTestToneChoice;
    this.tvTemperatureTestChoiceCool = tvTemperatureTestChoiceCool;
    this.tvTemperatureTestChoiceWarm = tvTemperatureTestChoiceWarm;
    this.tvTemperatureTestToneChoice = tvTemperatureTestToneChoice;
    this.viewTemperatureTestToneChoiceCool = viewTemperatureTestToneChoiceCool;
    this.viewTemperatureTestToneChoiceWarm = viewTemperatureTestToneChoiceWarm;
  }

  @NonNull
  public static FragmentTemperatureTestToneChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was installed with
    // setDefaultComponent, or null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestToneChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding built for it. root supplies
    // layout params for the inflated root view, and the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTemperatureTestToneChoiceBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_tone_choice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureTestToneChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestToneChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and its layout
    // attributes are not resolved against any container.
    return ViewDataBinding.<FragmentTemperatureTestToneChoiceBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_tone_choice, null, false, component);
  }

  /**
   * view must be the root of a fragment_temperature_test_tone_choice layout, because the layout id
   * decides which binding class is built for it.
   */
  public static FragmentTemperatureTestToneChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureTestToneChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from the layout id and returns a general ViewDataBinding, so the result
    // is cast down to this type.
    return (FragmentTemperatureTestToneChoiceBinding)bind(component, view, R.layout.fragment_temperature_test_tone_choice);
  }
}
