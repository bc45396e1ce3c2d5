/*
 * Holds the five views of the item_camera layout in public final fields and offers static
 * factories that either inflate that layout or bind an existing view. The factories return the
 * concrete binding cast to this type. The overloads without a component pass the default component
 * on to the deprecated overloads, which do the work.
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
 * Data binding base for item_camera; the layout binds no variable.
 */
public abstract class ItemCameraBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView head;

  @NonNull
  public final android.widget.ImageButton leftNav;

  @NonNull
  public final android.view.View leftview;

  @NonNull
  public final android.widget.ImageButton rightNav;

  @NonNull
  public final android.view.View rightview;

  /**
   * Only stores the views the subclass has already found; nothing binds data to them afterwards.
   */
  protected ItemCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView head,
      android.widget.ImageButton leftNav,
      android.view.View leftview,
      android.widget.ImageButton rightNav,
      android.view.View rightview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.leftNav = leftNav;
    this.leftview = leftview;
    this.rightNav = rightNav;
    this.rightview = rightview;
  }

  /**
   * Inflates into the given parent and attaches the root view only when attachToRoot is true.
   */
  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the root view comes back unattached and the caller must
    // place it.
    return ViewDataBinding.<ItemCameraBinding>inflateInternal(inflater, R.layout.item_camera, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_camera instead of inflating a new one.
   */
  public static ItemCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraBinding)bind(component, view, R.layout.item_camera);
  }
}
