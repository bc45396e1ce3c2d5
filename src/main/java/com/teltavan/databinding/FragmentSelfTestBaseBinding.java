/*
 * Gives typed, final access to the five child views and included-layout bindings of the
 * fragment_self_test_base layout. Static factories build the binding either by inflating that
 * layout or by wrapping a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass such as
 * FragmentSelfTestBaseBindingImpl finds the views and hands them to the protected constructor,
 * which only stores them.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentSelfTestBaseBinding extends ViewDataBinding {
  @NonNull
  public final ItemCameraBinding include;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ItemSelfTestTextBinding selfTestGuideText;

  @NonNull
  public final ItemXButtonToolbarBinding selfTestToolbar;

  @NonNull
  public final FrameLayout stepcontainer;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed fields;
   * FragmentSelfTestBaseBindingImpl passes 3, one for each included binding it watches.
   */
  protected FragmentSelfTestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCameraBinding include, AppCompatButton nextButton,
      ItemSelfTestTextBinding selfTestGuideText, ItemXButtonToolbarBinding selfTestToolbar,
      FrameLayout stepcontainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.nextButton = nextButton;
    this.selfTestGuideText = selfTestGuideText;
    this.selfTestToolbar = selfTestToolbar;
    this.stepcontainer = stepcontainer;
  }

  @NonNull
  public static FragmentSelfTestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfTestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTestBaseBinding>inflateInternal(inflater, R.layout.fragment_self_test_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfTestBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfTestBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the XML root
    // layout parameters are not applied, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentSelfTestBaseBinding>inflateInternal(inflater, R.layout.fragment_self_test_base, null, false, component);
  }

  public static FragmentSelfTestBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfTestBaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelfTestBaseBinding)bind(component, view, R.layout.fragment_self_test_base);
  }
}
