/*
 * Declares the view holder for the request toolbar layout: a back button, a title text view and a
 * completion text view, plus a bindable title string. The inflate and bind methods pass the layout
 * id item_request_beauties_toolbar to ViewDataBinding, which builds the concrete binding. A
 * subclass implements setTitle so that a title change is pushed into the text view on the next
 * binding pass.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemRequestBeautiesToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRequestComplete;

  @Bindable
  protected String mTitle;

  protected ItemRequestBeautiesToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton arrowBack, TextView textView,
      TextView tvRequestComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.textView = textView;
    this.tvRequestComplete = tvRequestComplete;
  }

  /**
   * Each implementation must store the title and schedule a rebind so the displayed text follows.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Without a component argument, the default data binding component is used.
   */
  @NonNull
  public static ItemRequestBeautiesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRequestBeautiesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesToolbarBinding>inflateInternal(inflater, R.layout.item_request_beauties_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRequestBeautiesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the root view.
   */
  @NonNull
  @Deprecated
  public static ItemRequestBeautiesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesToolbarBinding>inflateInternal(inflater, R.layout.item_request_beauties_toolbar, null, false, component);
  }

  public static ItemRequestBeautiesToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding made for an existing view, so the view must come from the toolbar layout.
   */
  @Deprecated
  public static ItemRequestBeautiesToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRequestBeautiesToolbarBinding)bind(component, view, R.layout.item_request_beauties_toolbar);
  }
}
