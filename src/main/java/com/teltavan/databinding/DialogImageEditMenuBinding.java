/*
 * Gives typed access to the three buttons of the dialog_image_edit_menu layout; this binding has
 * no bindable values and no setters. The inflate and bind overloads without a component argument
 * forward to the overloads taking DataBindingUtil's default component. Those overloads pass the
 * layout id to ViewDataBinding, which returns the concrete binding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogImageEditMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBucket;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnDefaultProfile;

  /**
   * Stores the buttons the subclass located; _localFieldCount is handed to ViewDataBinding as is.
   */
  protected DialogImageEditMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBucket, MaterialButton btnCamera, MaterialButton btnDefaultProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBucket = btnBucket;
    this.btnCamera = btnCamera;
    this.btnDefaultProfile = btnDefaultProfile;
  }

  @NonNull
  public static DialogImageEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_image_edit_menu under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<DialogImageEditMenuBinding>inflateInternal(inflater, R.layout.dialog_image_edit_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view is returned unattached for the caller to place.
    return ViewDataBinding.<DialogImageEditMenuBinding>inflateInternal(inflater, R.layout.dialog_image_edit_menu, null, false, component);
  }

  public static DialogImageEditMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageEditMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a dialog_image_edit_menu layout and casts the binding found for it.
    return (DialogImageEditMenuBinding)bind(component, view, R.layout.dialog_image_edit_menu);
  }
}
