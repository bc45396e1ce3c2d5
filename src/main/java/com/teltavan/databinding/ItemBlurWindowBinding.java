/*
 * Exposes the blur-window item: its close ImageButton, one bindable Boolean slot with a getter,
 * and an abstract setter that a subclass turns into a view update. The static inflate and bind
 * overloads all target item_blur_window, filling in DataBindingUtil's default component where none
 * is given.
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
 * Data binding base for item_blur_window; ItemBlurWindowBindingImpl holds the expressions on isBlocked.
 */
public abstract class ItemBlurWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton close;

  @Bindable
  protected java.lang.Boolean mIsBlocked;

  /**
   * close comes already cast from the subclass's mapped array and does not change afterward.
   */
  protected ItemBlurWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  /**
   * Implementations must store the value and schedule a rebind for close's visibility to follow
   * it.
   */
  public abstract void setIsBlocked(@Nullable java.lang.Boolean isBlocked);

  @Nullable
  public java.lang.Boolean getIsBlocked() {
    return mIsBlocked;
  }

  @NonNull
  public static ItemBlurWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlurWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflater then ignores attachToRoot and the row stays detached.
    return ViewDataBinding.<ItemBlurWindowBinding>inflateInternal(inflater, R.layout.item_blur_window, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlurWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlurWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null root with attachToRoot false.
    return ViewDataBinding.<ItemBlurWindowBinding>inflateInternal(inflater, R.layout.item_blur_window, null, false, component);
  }

  public static ItemBlurWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlurWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_blur_window layout.
    return (ItemBlurWindowBinding)bind(component, view, R.layout.item_blur_window);
  }
}
