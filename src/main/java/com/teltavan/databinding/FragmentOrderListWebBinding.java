/*
 * Exposes the single WebView of the fragment_order_list_web layout and the static factories that
 * produce it. inflate creates the view hierarchy from the layout, while bind wraps a hierarchy
 * that already exists; both use the default binding component unless one is given. No bindable
 * variables are declared, so the class only gives typed access to the web view.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentOrderListWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webOrderList;

  protected FragmentOrderListWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webOrderList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so the reference stays tied to this inflated hierarchy.
    this.webOrderList = webOrderList;
  }

  @NonNull
  public static FragmentOrderListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListWebBinding>inflateInternal(inflater, R.layout.fragment_order_list_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentOrderListWebBinding>inflateInternal(inflater, R.layout.fragment_order_list_web, null, false, component);
  }

  @NonNull
  public static FragmentOrderListWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_order_list_web for the cast result to be this
    // type.
    return (FragmentOrderListWebBinding)bind(component, view, R.layout.fragment_order_list_web);
  }
}
