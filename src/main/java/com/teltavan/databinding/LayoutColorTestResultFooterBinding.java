/*
 * Abstract holder for the colour test result footer layout, with no view fields. Its static
 * inflate and bind methods forward to ViewDataBinding with this layout's id, so the concrete
 * subclass registered for the footer is the one chosen.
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
 * Data binding base for layout_color_test_result_footer; the layout binds no variable.
 */
public abstract class LayoutColorTestResultFooterBinding extends ViewDataBinding {
  /**
   * Only the superclass state is kept; this class holds no view references.
   */
  protected LayoutColorTestResultFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutColorTestResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorTestResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultFooterBinding>inflateInternal(inflater, R.layout.layout_color_test_result_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutColorTestResultFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is detached and the XML layout parameters on its root are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutColorTestResultFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultFooterBinding>inflateInternal(inflater, R.layout.layout_color_test_result_footer, null, false, component);
  }

  public static LayoutColorTestResultFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a footer view that is already inflated; the layout id picks the binding class to
    // build for it.
    return (LayoutColorTestResultFooterBinding)bind(component, view, R.layout.layout_color_test_result_footer);
  }
}
