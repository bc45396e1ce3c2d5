/*
 * Abstract binding for the season layout: four checkbox fields for the season choices, and a
 * bindable String mSeason with an abstract setter and a plain getter. Instances come from the
 * inflate and bind overloads. Each one ends in inflateInternal or the base bind with
 * R.layout.fragment_beauty_filter_season; the overloads without a component pass the default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentBeautyFilterSeasonBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSeasonAutumnWarm;

  @NonNull
  public final CheckBox cbSeasonSpringWarm;

  @NonNull
  public final CheckBox cbSeasonSummerCool;

  @NonNull
  public final CheckBox cbSeasonWinterCool;

  /**
   * Nullable. A single season value; the getter returns it as stored.
   */
  @Bindable
  protected String mSeason;

  /**
   * Stores the four checkboxes a subclass has located and passes the local field count to the base
   * class.
   */
  protected FragmentBeautyFilterSeasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSeasonAutumnWarm, CheckBox cbSeasonSpringWarm,
      CheckBox cbSeasonSummerCool, CheckBox cbSeasonWinterCool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSeasonAutumnWarm = cbSeasonAutumnWarm;
    this.cbSeasonSpringWarm = cbSeasonSpringWarm;
    this.cbSeasonSummerCool = cbSeasonSummerCool;
    this.cbSeasonWinterCool = cbSeasonWinterCool;
  }

  public abstract void setSeason(@Nullable String season);

  @Nullable
  public String getSeason() {
    return mSeason;
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentBeautyFilterSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyFilterSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyFilterSeasonBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_season, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentBeautyFilterSeasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyFilterSeasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyFilterSeasonBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_season, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentBeautyFilterSeasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for the season layout.
   */
  @Deprecated
  public static FragmentBeautyFilterSeasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeautyFilterSeasonBinding)bind(component, view, R.layout.fragment_beauty_filter_season);
  }
}
