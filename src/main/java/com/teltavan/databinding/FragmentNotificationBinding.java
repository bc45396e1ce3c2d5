/*
 * Abstract binding for R.layout.fragment_notification that exposes the list, the swipe-to-refresh
 * container and the toolbar, plus two nullable Boolean variables. The setters are abstract so the
 * concrete binding can mark dirty bits and schedule a rebind. The getters return the protected
 * fields those setters write. The inflate and bind overloads follow the usual pattern: the short
 * forms supply DataBindingUtil.getDefaultComponent(), and the deprecated forms pass this layout id
 * to the ViewDataBinding helpers.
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
 * Data binding base for fragment_notification; FragmentNotificationBindingImpl holds the expressions on hasNotice, isRefreshing.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotification;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeNotification;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbarNotification;

  @Bindable
  protected java.lang.Boolean mHasNotice;

  /**
   * Written only through setIsRefreshing; a null value is unboxed to false when bound.
   */
  @Bindable
  protected java.lang.Boolean mIsRefreshing;

  /**
   * Views arrive already mapped by the subclass, which passes 0 as _localFieldCount because it
   * watches no observable fields.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvNotification,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeNotification,
      androidx.appcompat.widget.Toolbar toolbarNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotification = rvNotification;
    this.swipeNotification = swipeNotification;
    this.toolbarNotification = toolbarNotification;
  }

  /**
   * Implementations must store the value in mHasNotice, or getHasNotice would return a stale
   * value.
   */
  public abstract void setHasNotice(@Nullable java.lang.Boolean hasNotice);

  @Nullable
  public java.lang.Boolean getHasNotice() {
    // Returns the last value given to the setter, possibly null.
    return mHasNotice;
  }

  /**
   * Implementations must store the value in mIsRefreshing for getIsRefreshing to see it.
   */
  public abstract void setIsRefreshing(@Nullable java.lang.Boolean isRefreshing);

  @Nullable
  public java.lang.Boolean getIsRefreshing() {
    return mIsRefreshing;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding's root has no parent until the caller adds it.
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of a fragment_notification layout.
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
