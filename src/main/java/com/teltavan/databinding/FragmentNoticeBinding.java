/*
 * Declares the notice screen's binding type, the abstract base for the concrete implementation,
 * holding the RecyclerView and the toolbar binding. Every inflate overload funnels into
 * inflateInternal with the fragment_notice layout. bind casts whatever binding the library creates
 * for that layout. Overloads without a component parameter fill in DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

/**
 * Binding for the notice list layout. noticeToolBar is the binding of the included toolbar, whose
 * title this layout binds.
 */
public abstract class FragmentNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final ItemToolbarBinding noticeToolBar;

  /**
   * _localFieldCount is the number of observed slots the base class reserves; the implementation
   * passes 1, for the toolbar.
   */
  protected FragmentNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView noticeList, ItemToolbarBinding noticeToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeList = noticeList;
    this.noticeToolBar = noticeToolBar;
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNoticeBinding>inflateInternal(inflater, R.layout.fragment_notice, null, false, component);
  }

  /**
   * Uses the default component; the overload below does the lookup by layout id.
   */
  public static FragmentNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is how the library chooses the binding to create; the result is
    // cast back to this abstract type.
    return (FragmentNoticeBinding)bind(component, view, R.layout.fragment_notice);
  }
}
