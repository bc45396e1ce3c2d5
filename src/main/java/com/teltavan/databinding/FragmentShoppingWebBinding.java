/*
 * Gives typed access to the ProgressBar and WebView of the fragment_shopping_web layout, along
 * with the static factories that build it. inflate creates the hierarchy from the layout and bind
 * wraps one that already exists, each using the default binding component unless one is passed. No
 * bindable variables are declared, so loading content and showing or hiding the progress bar are
 * left to the code holding the binding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentShoppingWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected FragmentShoppingWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView) {
    // Both references are set once and marked non-null, so callers use them without null checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentShoppingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingWebBinding>inflateInternal(inflater, R.layout.fragment_shopping_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached and with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentShoppingWebBinding>inflateInternal(inflater, R.layout.fragment_shopping_web, null, false, component);
  }

  @NonNull
  public static FragmentShoppingWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_shopping_web for the returned binding to be this type.
    return (FragmentShoppingWebBinding)bind(component, view, R.layout.fragment_shopping_web);
  }
}
