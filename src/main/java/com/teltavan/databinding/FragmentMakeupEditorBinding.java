/*
 * Declares the typed holder for the makeup editor layout. It holds nine views, which the
 * constructor captures once, and two bindable values: the chosen makeup string and an input flag.
 * The setters for those values are left to a subclass. Callers get an instance through the static
 * inflate or bind methods, each of which resolves fragment_makeup_editor through ViewDataBinding
 * with either a supplied component or DataBindingUtil's default one. The getters return whatever
 * the last setter call stored, which is null before any call.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMakeupEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMakeupEditorClose;

  @NonNull
  public final MaterialButton btnMakeupEditorInput;

  @NonNull
  public final ConstraintLayout layoutMakeupEditor;

  @NonNull
  public final RadioButton rbMakeupEditorClear;

  @NonNull
  public final RadioButton rbMakeupEditorDelicate;

  @NonNull
  public final RadioButton rbMakeupEditorFancy;

  @NonNull
  public final RadioButton rbMakeupEditorTransparent;

  @NonNull
  public final TextView tvMakeupEditorSubtitle;

  @NonNull
  public final TextView tvMakeupEditorTitle;

  /**
   * Read by the subclass on each rebind to decide which radio button is checked. Null, or a string
   * matching none of its literals, leaves every button unchecked.
   */
  @Bindable
  protected String mPersonalMakeup;

  /**
   * Read on rebind to enable or disable the input button. A null value counts as false there.
   */
  @Bindable
  protected Boolean mIsInputted;

  /**
   * The subclass passes the views it located in the inflated tree, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected FragmentMakeupEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMakeupEditorClose, MaterialButton btnMakeupEditorInput,
      ConstraintLayout layoutMakeupEditor, RadioButton rbMakeupEditorClear,
      RadioButton rbMakeupEditorDelicate, RadioButton rbMakeupEditorFancy,
      RadioButton rbMakeupEditorTransparent, TextView tvMakeupEditorSubtitle,
      TextView tvMakeupEditorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeupEditorClose = btnMakeupEditorClose;
    this.btnMakeupEditorInput = btnMakeupEditorInput;
    this.layoutMakeupEditor = layoutMakeupEditor;
    this.rbMakeupEditorClear = rbMakeupEditorClear;
    this.rbMakeupEditorDelicate = rbMakeupEditorDelicate;
    this.rbMakeupEditorFancy = rbMakeupEditorFancy;
    this.rbMakeupEditorTransparent = rbMakeupEditorTransparent;
    this.tvMakeupEditorSubtitle = tvMakeupEditorSubtitle;
    this.tvMakeupEditorTitle = tvMakeupEditorTitle;
  }

  public abstract void setPersonalMakeup(@Nullable String PersonalMakeup);

  @Nullable
  public String getPersonalMakeup() {
    return mPersonalMakeup;
  }

  public abstract void setIsInputted(@Nullable Boolean IsInputted);

  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the new tree is not added to it.
   */
  @NonNull
  public static FragmentMakeupEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeupEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeupEditorBinding>inflateInternal(inflater, R.layout.fragment_makeup_editor, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the tree comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMakeupEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeupEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeupEditorBinding>inflateInternal(inflater, R.layout.fragment_makeup_editor, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_makeup_editor. The cast in the overload below
   * relies on the view coming from that layout.
   */
  public static FragmentMakeupEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeupEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakeupEditorBinding)bind(component, view, R.layout.fragment_makeup_editor);
  }
}
