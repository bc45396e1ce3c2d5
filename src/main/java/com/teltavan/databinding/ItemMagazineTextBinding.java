/*
 * Declares the data-binding type for the magazine text item layout and exposes its single
 * TextView. Each inflate or bind overload without a component argument supplies DataBindingUtil's
 * default component and delegates to the overload that takes one. Those overloads hand
 * R.layout.item_magazine_text to ViewDataBinding, which creates and returns the binding instance.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemMagazineTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected ItemMagazineTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    // The base class receives the binding component, the root and the count of locally observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemMagazineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMagazineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent used to build layout params and, when attachToRoot is true, also the
    // container the view is added to.
    return ViewDataBinding.<ItemMagazineTextBinding>inflateInternal(inflater, R.layout.item_magazine_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMagazineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMagazineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemMagazineTextBinding>inflateInternal(inflater, R.layout.item_magazine_text, null, false, component);
  }

  @NonNull
  public static ItemMagazineTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMagazineTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from. The cast assumes the
    // view was inflated from item_magazine_text.
    return (ItemMagazineTextBinding)bind(component, view, R.layout.item_magazine_text);
  }
}
