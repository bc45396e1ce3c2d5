/*
 * Holds typed access to the fragment_step2 layout: five included bright-button bindings, plus two
 * bindable variables, a SelfTestBrightButtonInterface helper and a SelfTestViewModel. The setters
 * are abstract and the getters return the protected fields, so a concrete subclass has to write
 * mHelper and mViewModel for the getters to see the values. Instances come from the static inflate
 * overloads, which call ViewDataBinding.inflateInternal, or from the bind overloads, which attach
 * to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface;
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel;

public abstract class FragmentStep2Binding extends ViewDataBinding {
  /**
   * Each brightness option is its own nested binding, so its views and variables are reached
   * through that object rather than through this one.
   */
  @NonNull
  public final ItemSelfTestBrightButtonBinding bright1;

  @NonNull
  public final ItemSelfTestBrightButtonBinding bright2;

  @NonNull
  public final ItemSelfTestBrightButtonBinding bright3;

  @NonNull
  public final ItemSelfTestBrightButtonBinding bright4;

  @NonNull
  public final ItemSelfTestBrightButtonBinding bright5;

  @Bindable
  protected SelfTestBrightButtonInterface mHelper;

  @Bindable
  protected SelfTestViewModel mViewModel;

  /**
   * The parameters come in alphabetical field order, bright1 to bright5. A subclass must pass the
   * included bindings in that order.
   */
  protected FragmentStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSelfTestBrightButtonBinding bright1, ItemSelfTestBrightButtonBinding bright2,
      ItemSelfTestBrightButtonBinding bright3, ItemSelfTestBrightButtonBinding bright4,
      ItemSelfTestBrightButtonBinding bright5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bright1 = bright1;
    this.bright2 = bright2;
    this.bright3 = bright3;
    this.bright4 = bright4;
    this.bright5 = bright5;
  }

  /**
   * Abstract: the concrete binding decides how the value is stored and applied. getHelper only
   * reflects it once that implementation has set mHelper.
   */
  public abstract void setHelper(@Nullable SelfTestBrightButtonInterface helper);

  /**
   * Returns null until a helper has been set, so callers must not assume the variable is present.
   */
  @Nullable
  public SelfTestBrightButtonInterface getHelper() {
    return mHelper;
  }

  /**
   * Like setHelper, the storing and rebinding are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable SelfTestViewModel viewModel);

  /**
   * Reads mViewModel directly, and is null until the concrete setter has assigned it.
   */
  @Nullable
  public SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The new root is not attached when attachToRoot is false. The variables stay null until their
   * setters are called.
   */
  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.fragment_step2 fixes which layout is inflated, so the fields always match what is
    // returned.
    return ViewDataBinding.<FragmentStep2Binding>inflateInternal(inflater, R.layout.fragment_step2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller attaches getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentStep2Binding>inflateInternal(inflater, R.layout.fragment_step2, null, false, component);
  }

  /**
   * The view must come from fragment_step2, or the layout check in the base bind fails.
   */
  public static FragmentStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStep2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout id.
    return (FragmentStep2Binding)bind(component, view, R.layout.fragment_step2);
  }
}
