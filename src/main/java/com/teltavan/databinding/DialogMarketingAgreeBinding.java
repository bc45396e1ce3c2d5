/*
 * Declares the binding for the marketing consent dialog: an OK button, a content text view and a
 * divider, with no bindable variables. Every inflate and bind overload resolves the
 * dialog_marketing_agree layout, through ViewDataBinding.inflateInternal or the base bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Because this
 * class is abstract, callers always receive a concrete subclass.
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
import com.google.android.material.divider.MaterialDivider;

public abstract class DialogMarketingAgreeBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeOkBtn;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final MaterialDivider divider;

  protected DialogMarketingAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeOkBtn, TextView dialogContent, MaterialDivider divider) {
    // _localFieldCount is passed through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeOkBtn = agreeOkBtn;
    this.dialogContent = dialogContent;
    this.divider = divider;
  }

  @NonNull
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so both paths share one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketingAgreeBinding>inflateInternal(inflater, R.layout.dialog_marketing_agree, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the result is a detached view tree.
    return ViewDataBinding.<DialogMarketingAgreeBinding>inflateInternal(inflater, R.layout.dialog_marketing_agree, null, false, component);
  }

  @NonNull
  public static DialogMarketingAgreeBinding bind(@NonNull View view) {
    // Uses the default component for views that were already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketingAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from a dialog_marketing_agree inflation; the cast depends on that.
    return (DialogMarketingAgreeBinding)bind(component, view, R.layout.dialog_marketing_agree);
  }
}
