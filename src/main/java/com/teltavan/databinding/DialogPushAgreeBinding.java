/*
 * Declares the binding for the dialog_push_agree layout: it exposes two AppCompatButtons and two
 * TextViews as final fields and has no bindable variables, so it is only a typed set of view
 * references. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.dialog_push_agree and cast the result to this type. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class DialogPushAgreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton agree;

  @NonNull
  public final AppCompatButton exit;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * The views are assigned once here, and the references never change for the life of the binding.
   */
  protected DialogPushAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton agree, AppCompatButton exit, TextView textView22, TextView textView23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.exit = exit;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @NonNull
  public static DialogPushAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogPushAgreeBinding>inflateInternal(inflater, R.layout.dialog_push_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPushAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPushAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the returned root view has no parent layout
    // parameters.
    return ViewDataBinding.<DialogPushAgreeBinding>inflateInternal(inflater, R.layout.dialog_push_agree, null, false, component);
  }

  public static DialogPushAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPushAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an existing view; the cast assumes that view was inflated from dialog_push_agree.
    return (DialogPushAgreeBinding)bind(component, view, R.layout.dialog_push_agree);
  }
}
