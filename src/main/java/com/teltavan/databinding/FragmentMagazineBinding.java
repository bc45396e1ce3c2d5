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

/**
 * Binding for the fragment_magazine layout, holding the single WebView that the layout exposes by
 * id.
 */
public abstract class FragmentMagazineBinding extends ViewDataBinding {
  @NonNull
  public final WebView webMagazine;

  protected FragmentMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webMagazine) {
    super(_bindingComponent, _root, _localFieldCount);
    // The WebView reference is fixed at construction and never reassigned, so callers may cache it
    // for the binding's lifetime.
    this.webMagazine = webMagazine;
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one; adapters that require a
    // component will fail if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_magazine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<FragmentMagazineBinding>inflateInternal(inflater, R.layout.fragment_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_magazine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so layout params from a parent are not applied
    // until the view is added.
    return ViewDataBinding.<FragmentMagazineBinding>inflateInternal(inflater, R.layout.fragment_magazine, null, false, component);
  }

  public static FragmentMagazineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMagazineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_magazine; binding another
    // layout's root would fail here.
    return (FragmentMagazineBinding)bind(component, view, R.layout.fragment_magazine);
  }
}
