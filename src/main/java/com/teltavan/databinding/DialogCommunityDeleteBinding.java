/*
 * Declares the binding for the dialog_community_delete layout. It exposes the cancel and delete
 * buttons and two text views as final fields and declares no bindable variables. The static
 * inflate and bind overloads pass this layout id to ViewDataBinding, which returns the concrete
 * binding registered for it. The overloads that take no component use DataBindingUtil's default
 * component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class DialogCommunityDeleteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  /**
   * The views come ready-made from the subclass. The two TextView parameters share a type, so
   * their order must match the field they fill.
   */
  protected DialogCommunityDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, Button deleteBtn, TextView textView27, TextView textView28) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.deleteBtn = deleteBtn;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @NonNull
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityDeleteBinding>inflateInternal(inflater, R.layout.dialog_community_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the caller must place the root view itself.
    return ViewDataBinding.<DialogCommunityDeleteBinding>inflateInternal(inflater, R.layout.dialog_community_delete, null, false, component);
  }

  public static DialogCommunityDeleteBinding bind(@NonNull View view) {
    return DialogCommunityDeleteBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_community_delete inflation, otherwise the lookup by
    // this layout id will not match.
    return (DialogCommunityDeleteBinding)bind(component, view, R.layout.dialog_community_delete);
  }
}
