/*
 * Gives the opening screen of the temperature test typed access to its ten views, and provides
 * static inflate and bind methods for the fragment_temperature_test layout. It declares no
 * bindable variable and no setter, so the caller fills the views and attaches listeners through
 * the public fields. Each inflate overload ends in the library's inflateInternal with this layout
 * id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Every field is final and assigned once in the constructor, so each reference belongs to the one
 * view tree the binding was created for.
 */
public abstract class FragmentTemperatureTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTemperatureTestStart;

  @NonNull
  public final ImageView ivTemperatureTest;

  @NonNull
  public final Toolbar toolbarTemperatureTest;

  @NonNull
  public final TextView tvTemperatureTestSubtitle;

  @NonNull
  public final TextView tvTemperatureTestTipBadge;

  @NonNull
  public final TextView tvTemperatureTestTipFirst;

  @NonNull
  public final TextView tvTemperatureTestTipFirstDescription;

  @NonNull
  public final TextView tvTemperatureTestTipSecond;

  @NonNull
  public final TextView tvTemperatureTestTipSecondDescription;

  @NonNull
  public final TextView tvTemperatureTestTitle;

  /**
   * Only a subclass can construct this. It passes its count of observed slots to ViewDataBinding
   * and the ten views it located in the inflated tree.
   */
  protected FragmentTemperatureTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnTemperatureTestStart, ImageView ivTemperatureTest,
      Toolbar toolbarTemperatureTest, TextView tvTemperatureTestSubtitle,
      TextView tvTemperatureTestTipBadge, TextView tvTemperatureTestTipFirst,
      TextView tvTemperatureTestTipFirstDescription, TextView tvTemperatureTestTipSecond,
      TextView tvTemperatureTestTipSecondDescription, TextView tvTemperatureTestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTemperatureTestStart = btnTemperatureTestStart;
    this.ivTemperatureTest = ivTemperatureTest;
    this.toolbarTemperatureTest = toolbarTemperatureTest;
    this.tvTemperatureTestSubtitle = tvTemperatureTestSubtitle;
    this.tvTemperatureTestTipBadge = tvTemperatureTestTipBadge;
    this.tvTemperatureTestTipFirst = tvTemperatureTestTipFirst;
    this.tvTemperatureTestTipFirstDescription = tvTemperatureTestTipFirstDescription;
    this.tvTemperatureTestTipSecond = tvTemperatureTestTipSecond;
    this.tvTemperatureTestTipSecondDescription = tvTemperatureTestTipSecondDescription;
    this.tvTemperatureTestTitle = tvTemperatureTestTitle;
  }

  @NonNull
  public static FragmentTemperatureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default binding component and forwards to the deprecated overload that takes
    // one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller attaches
    // the view itself.
    return ViewDataBinding.<FragmentTemperatureTestBinding>inflateInternal(inflater, R.layout.fragment_temperature_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemperatureTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemperatureTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated view is detached. The caller has to attach it, for
    // example by returning the root from a fragment's onCreateView.
    return ViewDataBinding.<FragmentTemperatureTestBinding>inflateInternal(inflater, R.layout.fragment_temperature_test, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_temperature_test layout.
   */
  public static FragmentTemperatureTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemperatureTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, which requires the view to carry this layout.
    return (FragmentTemperatureTestBinding)bind(component, view, R.layout.fragment_temperature_test);
  }
}
