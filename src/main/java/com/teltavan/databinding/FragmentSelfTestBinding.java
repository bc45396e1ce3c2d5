/*
 * Gives typed, final access to the views of the fragment_self_test layout: an image, a button and
 * the included toolbar binding. Static inflate and bind factories all route to ViewDataBinding
 * with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views a
 * subclass has found.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentSelfTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatButton selfTestStartBtn;

  @NonNull
  public final ItemToolbarBinding selfTestToolbar;

  /**
   * FragmentSelfTestBindingImpl passes 1 as _localFieldCount, for the single toolbar binding it
   * watches.
   */
  protected FragmentSelfTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, AppCompatButton selfTestStartBtn, ItemToolbarBinding selfTestToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selfTestStartBtn = selfTestStartBtn;
    this.selfTestToolbar = selfTestToolbar;
  }

  @NonNull
  public static FragmentSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTestBinding>inflateInternal(inflater, R.layout.fragment_self_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated layout comes back unattached and its XML root layout
    // parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTestBinding>inflateInternal(inflater, R.layout.fragment_self_test, null, false, component);
  }

  public static FragmentSelfTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_self_test; the layout id passed
    // alongside tells ViewDataBinding which binding to build.
    return (FragmentSelfTestBinding)bind(component, view, R.layout.fragment_self_test);
  }
}
