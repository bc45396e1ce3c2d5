/*
 * Abstract typed holder for the colour-percent result layout that exposes its tested-user-count
 * TextView. The static inflate and bind methods all route through ViewDataBinding with this
 * layout's id, so the concrete binding registered for that layout is the one created.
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

/**
 * Data binding base for layout_color_test_result_color_percent; the layout binds no variable.
 */
public abstract class LayoutColorTestResultColorPercentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTestedUserCount;

  /**
   * The concrete subclass supplies the TextView after mapping the view tree; this constructor only
   * stores it.
   */
  protected LayoutColorTestResultColorPercentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTestedUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTestedUserCount = tvTestedUserCount;
  }

  @NonNull
  public static LayoutColorTestResultColorPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component set on DataBindingUtil is used when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorTestResultColorPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // view is also added to it.
    return ViewDataBinding.<LayoutColorTestResultColorPercentBinding>inflateInternal(inflater, R.layout.layout_color_test_result_color_percent, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColorTestResultColorPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout attributes from XML are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorTestResultColorPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultColorPercentBinding>inflateInternal(inflater, R.layout.layout_color_test_result_color_percent, null, false, component);
  }

  public static LayoutColorTestResultColorPercentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultColorPercentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for a view that is already inflated; the
    // cast assumes the result is this type.
    return (LayoutColorTestResultColorPercentBinding)bind(component, view, R.layout.layout_color_test_result_color_percent);
  }
}
