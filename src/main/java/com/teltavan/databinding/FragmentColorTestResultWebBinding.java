/*
 * Holds typed references to the views of the color test result layout, and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Each inflate and
 * bind overload ends in a ViewDataBinding helper with the layout id fixed. The overloads without a
 * component argument pass DataBindingUtil's default component. The layout declares no variables,
 * so callers work only through the four view fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentColorTestResultWebBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnColorTestResultShare;

  @NonNull
  public final MaterialButton btnColorTestResultStoryShare;

  @NonNull
  public final LinearLayout layoutColorTestResultShare;

  @NonNull
  public final WebView webColorTestResult;

  /**
   * Receives views the subclass has already located and cast. _localFieldCount goes to the base
   * class, which sizes its observable-field tracking from it.
   */
  protected FragmentColorTestResultWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnColorTestResultShare, MaterialButton btnColorTestResultStoryShare,
      LinearLayout layoutColorTestResultShare, WebView webColorTestResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestResultShare = btnColorTestResultShare;
    this.btnColorTestResultStoryShare = btnColorTestResultStoryShare;
    this.layoutColorTestResultShare = layoutColorTestResultShare;
    this.webColorTestResult = webColorTestResult;
  }

  /**
   * With attachToRoot true, the inflated view is added to root at once. With false, root only
   * supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentColorTestResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_color_test_result_web, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentColorTestResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentColorTestResultWebBinding>inflateInternal(inflater, R.layout.fragment_color_test_result_web, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the root view has no layout parameters until a caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentColorTestResultWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_color_test_result_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentColorTestResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentColorTestResultWebBinding>inflateInternal(inflater, R.layout.fragment_color_test_result_web, null, false, component);
  }

  /**
   * The view must come from this same layout, because the lookup uses this layout id and casts
   * what it returns.
   */
  public static FragmentColorTestResultWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentColorTestResultWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentColorTestResultWebBinding)bind(component, view, R.layout.fragment_color_test_result_web);
  }
}
