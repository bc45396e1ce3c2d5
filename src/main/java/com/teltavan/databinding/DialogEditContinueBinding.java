/*
 * Gives typed access to the four views of the dialog_edit_continue layout: two buttons and two
 * text views. No bindable variable is declared, so all content and click handling must be set on
 * these fields by the caller. Inflation goes through ViewDataBinding.inflateInternal and attaching
 * to an existing view goes through the library bind. Both use R.layout.dialog_edit_continue, and
 * the shorter overloads fill in DataBindingUtil.getDefaultComponent().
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

public abstract class DialogEditContinueBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditContinueInput;

  @NonNull
  public final Button btnEditContinueNextTime;

  @NonNull
  public final TextView tvEditContinueDescription;

  @NonNull
  public final TextView tvEditContinueTitle;

  /**
   * A subclass passes in the views it found in the inflated tree, and each view is stored once in
   * a final field.
   */
  protected DialogEditContinueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditContinueInput, Button btnEditContinueNextTime,
      TextView tvEditContinueDescription, TextView tvEditContinueTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditContinueInput = btnEditContinueInput;
    this.btnEditContinueNextTime = btnEditContinueNextTime;
    this.tvEditContinueDescription = tvEditContinueDescription;
    this.tvEditContinueTitle = tvEditContinueTitle;
  }

  @NonNull
  public static DialogEditContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps behaviour the same as the four-argument overload, apart
    // from the component choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated layout has a parent to
    // join.
    return ViewDataBinding.<DialogEditContinueBinding>inflateInternal(inflater, R.layout.dialog_edit_continue, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot set to false, so layout parameters from the layout's
    // root element are not resolved against any parent.
    return ViewDataBinding.<DialogEditContinueBinding>inflateInternal(inflater, R.layout.dialog_edit_continue, null, false, component);
  }

  public static DialogEditContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditContinueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_edit_continue layout for this cast to hold.
    return (DialogEditContinueBinding)bind(component, view, R.layout.dialog_edit_continue);
  }
}
