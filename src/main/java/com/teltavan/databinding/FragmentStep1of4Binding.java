/*
 * Holds typed references to three views of the fragment_step1of4 layout: one RadioGroup and two
 * RadioButtons. They are set once by the protected constructor. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an
 * existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentStep1of4Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton pink1;

  @NonNull
  public final RadioButton pink2;

  /**
   * The group holding the selection. Checked state is read from it, and pink1 and pink2 are the
   * candidate buttons.
   */
  @NonNull
  public final RadioGroup wc1;

  /**
   * The parameters come in alphabetical field order, so a subclass must pass the buttons before
   * the group.
   */
  protected FragmentStep1of4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton pink1, RadioButton pink2, RadioGroup wc1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pink1 = pink1;
    this.pink2 = pink2;
    this.wc1 = wc1;
  }

  @NonNull
  public static FragmentStep1of4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep1of4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_step1of4 fixes which layout is inflated, so the result always matches
    // these fields.
    return ViewDataBinding.<FragmentStep1of4Binding>inflateInternal(inflater, R.layout.fragment_step1of4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStep1of4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep1of4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root is never attached to a parent. The caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<FragmentStep1of4Binding>inflateInternal(inflater, R.layout.fragment_step1of4, null, false, component);
  }

  /**
   * The view must come from fragment_step1of4, or the layout check in the base bind fails.
   */
  public static FragmentStep1of4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep1of4Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStep1of4Binding)bind(component, view, R.layout.fragment_step1of4);
  }
}
