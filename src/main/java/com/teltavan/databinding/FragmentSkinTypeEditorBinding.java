/*
 * Base binding for the skin type editor. It exposes two buttons, the editor container, four radio
 * buttons and two text views, and holds the bindable values isInputted and skinType. Values are
 * changed through the abstract setters, which the subclass implements; the getters return the
 * stored fields. The static inflate and bind overloads resolve the layout through ViewDataBinding
 * and return the subclass instance for fragment_skin_type_editor.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for fragment_skin_type_editor; FragmentSkinTypeEditorBindingImpl holds the expressions and the variables isInputted, skinType.
 */
public abstract class FragmentSkinTypeEditorBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSkinTypeEditorClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSkinTypeEditorInput;

  /**
   * A constraint layout inside the root, exposed alongside the other views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSkinTypeEditor;

  @NonNull
  public final android.widget.RadioButton rbSkinTypeEditorComplex;

  @NonNull
  public final android.widget.RadioButton rbSkinTypeEditorDry;

  @NonNull
  public final android.widget.RadioButton rbSkinTypeEditorNormal;

  @NonNull
  public final android.widget.RadioButton rbSkinTypeEditorOily;

  @NonNull
  public final android.widget.TextView tvSkinTypeEditorSubtitle;

  @NonNull
  public final android.widget.TextView tvSkinTypeEditorTitle;

  /**
   * Null until setIsInputted runs.
   */
  @Bindable
  protected java.lang.Boolean mIsInputted;

  /**
   * Null until setSkinType runs; stored exactly as given.
   */
  @Bindable
  protected java.lang.String mSkinType;

  /**
   * The nine views follow the first three arguments, and the subclass passes them in this order,
   * so adding a view means changing both classes.
   */
  protected FragmentSkinTypeEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSkinTypeEditorClose,
      com.google.android.material.button.MaterialButton btnSkinTypeEditorInput,
      androidx.constraintlayout.widget.ConstraintLayout layoutSkinTypeEditor,
      android.widget.RadioButton rbSkinTypeEditorComplex,
      android.widget.RadioButton rbSkinTypeEditorDry,
      android.widget.RadioButton rbSkinTypeEditorNormal,
      android.widget.RadioButton rbSkinTypeEditorOily,
      android.widget.TextView tvSkinTypeEditorSubtitle,
      android.widget.TextView tvSkinTypeEditorTitle) {
    // _localFieldCount sizes the base class's array of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkinTypeEditorClose = btnSkinTypeEditorClose;
    this.btnSkinTypeEditorInput = btnSkinTypeEditorInput;
    this.layoutSkinTypeEditor = layoutSkinTypeEditor;
    this.rbSkinTypeEditorComplex = rbSkinTypeEditorComplex;
    this.rbSkinTypeEditorDry = rbSkinTypeEditorDry;
    this.rbSkinTypeEditorNormal = rbSkinTypeEditorNormal;
    this.rbSkinTypeEditorOily = rbSkinTypeEditorOily;
    this.tvSkinTypeEditorSubtitle = tvSkinTypeEditorSubtitle;
    this.tvSkinTypeEditorTitle = tvSkinTypeEditorTitle;
  }

  /**
   * Implemented in the subclass; this class only declares the field the setter writes.
   */
  public abstract void setIsInputted(@Nullable java.lang.Boolean isInputted);

  @Nullable
  public java.lang.Boolean getIsInputted() {
    return mIsInputted;
  }

  /**
   * Same contract as setIsInputted, for skinType.
   */
  public abstract void setSkinType(@Nullable java.lang.String skinType);

  @Nullable
  public java.lang.String getSkinType() {
    return mSkinType;
  }

  @NonNull
  public static FragmentSkinTypeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinTypeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSkinTypeEditorBinding>inflateInternal(inflater, R.layout.fragment_skin_type_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkinTypeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinTypeEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<FragmentSkinTypeEditorBinding>inflateInternal(inflater, R.layout.fragment_skin_type_editor, null, false, component);
  }

  public static FragmentSkinTypeEditorBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinTypeEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSkinTypeEditorBinding)bind(component, view, R.layout.fragment_skin_type_editor);
  }
}
