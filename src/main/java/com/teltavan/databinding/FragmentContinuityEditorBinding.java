/*
 * Holds the two MaterialButton views of the fragment_continuity_editor layout, a continue button
 * and a next-time button. Each inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and each bind overload ends in the base bind with that id. The concrete binder is
 * therefore chosen by layout, and the result is cast to this type.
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

public abstract class FragmentContinuityEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinuityEditorContinue;

  @NonNull
  public final MaterialButton btnContinuityEditorNextTime;

  /**
   * Both buttons arrive already found in the inflated tree, and any subclass must pass them in
   * this order.
   */
  protected FragmentContinuityEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinuityEditorContinue,
      MaterialButton btnContinuityEditorNextTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinuityEditorContinue = btnContinuityEditorContinue;
    this.btnContinuityEditorNextTime = btnContinuityEditorNextTime;
  }

  @NonNull
  public static FragmentContinuityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set by DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContinuityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentContinuityEditorBinding>inflateInternal(inflater, R.layout.fragment_continuity_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContinuityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContinuityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentContinuityEditorBinding>inflateInternal(inflater, R.layout.fragment_continuity_editor, null, false, component);
  }

  public static FragmentContinuityEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContinuityEditorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_continuity_editor; the binder found for that id is cast to
    // this type.
    return (FragmentContinuityEditorBinding)bind(component, view, R.layout.fragment_continuity_editor);
  }
}
