/*
 * Abstract binding type for R.layout.fragment_notice_detail that holds final references to two
 * text views and to the nested toolbar binding, plus static factories. The short inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to their deprecated twins.
 * Those twins pass this layout id to the ViewDataBinding helpers. The concrete subclass maps the
 * views and calls the protected constructor, so every field is set exactly once.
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

/**
 * Binding for a notice's detail layout; the fragment fills the title and description.
 * noticeDetailToolBar is the binding of the included toolbar, whose title this layout binds.
 */
public abstract class FragmentNoticeDetailBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass maps at slot 3.
   */
  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final ItemToolbarBinding noticeDetailToolBar;

  @NonNull
  public final TextView noticeTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its table of watched fields; the
   * notice subclass passes 1 for the toolbar binding.
   */
  protected FragmentNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noticeDescription, ItemToolbarBinding noticeDetailToolBar, TextView noticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeDescription = noticeDescription;
    this.noticeDetailToolBar = noticeDetailToolBar;
    this.noticeTitle = noticeTitle;
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentNoticeDetailBinding>inflateInternal(inflater, R.layout.fragment_notice_detail, null, false, component);
  }

  public static FragmentNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view is the root of a fragment_notice_detail layout.
    return (FragmentNoticeDetailBinding)bind(component, view, R.layout.fragment_notice_detail);
  }
}
