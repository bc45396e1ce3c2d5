/*
 * Exposes the progress bar, toolbar and web view of the fragment_user_policy layout, along with
 * static factories to inflate or bind it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with this layout id. A concrete subclass fills the three
 * final fields through the protected constructor.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentUserPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressUserPolicy;

  @NonNull
  public final Toolbar toolbarUserPolicy;

  @NonNull
  public final WebView webUserPolicy;

  /**
   * The subclass must pass the three views in this parameter order. Each is stored once and never
   * reassigned.
   */
  protected FragmentUserPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressUserPolicy, Toolbar toolbarUserPolicy, WebView webUserPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressUserPolicy = progressUserPolicy;
    this.toolbarUserPolicy = toolbarUserPolicy;
    this.webUserPolicy = webUserPolicy;
  }

  @NonNull
  public static FragmentUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params for the inflated root even when attachToRoot is false. The view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentUserPolicyBinding>inflateInternal(inflater, R.layout.fragment_user_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated view detached.
    return ViewDataBinding.<FragmentUserPolicyBinding>inflateInternal(inflater, R.layout.fragment_user_policy, null, false, component);
  }

  public static FragmentUserPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_user_policy layout, because the layout id picks the
    // binding class that is built for it.
    return (FragmentUserPolicyBinding)bind(component, view, R.layout.fragment_user_policy);
  }
}
