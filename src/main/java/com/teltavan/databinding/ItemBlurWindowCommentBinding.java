/*
 * Exposes the comment blur-window item: the close ImageButton, a bindable Boolean slot with its
 * getter, and an abstract setter whose implementation schedules the view update. Every static
 * factory here targets item_blur_window_comment, and overloads lacking a component use
 * DataBindingUtil's default one.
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
 * Data binding base for item_blur_window_comment; ItemBlurWindowCommentBindingImpl holds the expressions on isBlocked.
 */
public abstract class ItemBlurWindowCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton close;

  @Bindable
  protected java.lang.Boolean mIsBlocked;

  /**
   * The subclass supplies close already cast from its mapped array; it is final from here on.
   */
  protected ItemBlurWindowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  /**
   * Writing mIsBlocked without this setter would not change close's visibility.
   */
  public abstract void setIsBlocked(@Nullable java.lang.Boolean isBlocked);

  @Nullable
  public java.lang.Boolean getIsBlocked() {
    return mIsBlocked;
  }

  @NonNull
  public static ItemBlurWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, which inflates item_blur_window_comment with root as
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlurWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlurWindowCommentBinding>inflateInternal(inflater, R.layout.item_blur_window_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlurWindowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlurWindowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the row is detached and its XML root layout params are dropped.
    return ViewDataBinding.<ItemBlurWindowCommentBinding>inflateInternal(inflater, R.layout.item_blur_window_comment, null, false, component);
  }

  public static ItemBlurWindowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlurWindowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_blur_window_comment layout.
    return (ItemBlurWindowCommentBinding)bind(component, view, R.layout.item_blur_window_comment);
  }
}
