/*
 * Typed access to the eight chips of the fragment_personal_color_filter layout plus one bindable
 * ReviewFilter value that a subclass turns into chip states. setFilter is abstract, so storing the
 * value and scheduling the refresh belong to the subclass, while getFilter here only reads the
 * stored field. The factories mirror one another: each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates, so every path reaches ViewDataBinding with
 * this layout's id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.review.ReviewFilter;
import com.google.android.material.chip.Chip;

public abstract class FragmentPersonalColorFilterBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAutumnDark;

  @NonNull
  public final Chip chipAutumnMute;

  @NonNull
  public final Chip chipSpringBright;

  @NonNull
  public final Chip chipSpringLight;

  @NonNull
  public final Chip chipSummerLight;

  @NonNull
  public final Chip chipSummerMute;

  @NonNull
  public final Chip chipWinterBright;

  @NonNull
  public final Chip chipWinterDark;

  @Bindable
  protected ReviewFilter mFilter;

  /**
   * Chip arguments follow the alphabetical order of the field names, so a caller building this
   * object must pass them in exactly that order or the fields will hold the wrong chips.
   */
  protected FragmentPersonalColorFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipAutumnDark, Chip chipAutumnMute, Chip chipSpringBright,
      Chip chipSpringLight, Chip chipSummerLight, Chip chipSummerMute, Chip chipWinterBright,
      Chip chipWinterDark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAutumnDark = chipAutumnDark;
    this.chipAutumnMute = chipAutumnMute;
    this.chipSpringBright = chipSpringBright;
    this.chipSpringLight = chipSpringLight;
    this.chipSummerLight = chipSummerLight;
    this.chipSummerMute = chipSummerMute;
    this.chipWinterBright = chipWinterBright;
    this.chipWinterDark = chipWinterDark;
  }

  /**
   * getFilter reads only mFilter, so an implementation has to store the value there as well as
   * updating the chips; null is accepted.
   */
  public abstract void setFilter(@Nullable ReviewFilter Filter);

  @Nullable
  public ReviewFilter getFilter() {
    return mFilter;
  }

  @NonNull
  public static FragmentPersonalColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating under root with attachToRoot false keeps root's layout parameters but leaves
    // attaching the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_color_filter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalColorFilterBinding>inflateInternal(inflater, R.layout.fragment_personal_color_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalColorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until someone adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_personal_color_filter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalColorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalColorFilterBinding>inflateInternal(inflater, R.layout.fragment_personal_color_filter, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the view has to come from
   * fragment_personal_color_filter, since that layout id is what the binding is looked up by.
   */
  public static FragmentPersonalColorFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPersonalColorFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPersonalColorFilterBinding)bind(component, view, R.layout.fragment_personal_color_filter);
  }
}
