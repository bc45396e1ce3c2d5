/*
 * Base binding for the skin tone editor. It exposes the close and input buttons and five radio
 * buttons, and holds two bindable values: isInputted and the selected skin tone as a string.
 * Callers set values through the abstract setters, which the subclass implements by marking its
 * dirty flags and scheduling a rebind; the getters only return the stored fields. The static
 * inflate and bind methods create the subclass instance through ViewDataBinding for this layout.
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
 * Data binding base for fragment_skin_tone_editor; FragmentSkinToneEditorBindingImpl holds the expressions on isInputted, skinTone.
 */
public abstract class FragmentSkinToneEditorBinding extends ViewDataBinding {
  /**
   * Has no expression, so the subclass finds it by id.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSkinToneEditorClose;

  /**
   * Enabled from isInputted in the subclass.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSkinToneEditorInput;

  /**
   * Checked only when skinTone equals "17"; each of the other radio buttons follows the same rule
   * with its own number.
   */
  @NonNull
  public final android.widget.RadioButton rbSkinToneEditorNo17;

  @NonNull
  public final android.widget.RadioButton rbSkinToneEditorNo21;

  @NonNull
  public final android.widget.RadioButton rbSkinToneEditorNo22;

  @NonNull
  public final android.widget.RadioButton rbSkinToneEditorNo23;

  @NonNull
  public final android.widget.RadioButton rbSkinToneEditorNo25;

  /**
   * Null until set; the subclass treats null as false.
   */
  @Bindable
  protected java.lang.Boolean mIsInputted;

  /**
   * Compared as text against the number of each radio button, so null or any other string leaves
   * all of them unchecked.
   */
  @Bindable
  protected java.lang.String mSkinTone;

  /**
   * The views arrive already found and cast by the subclass, so each field is set once.
   */
  protected FragmentSkinToneEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSkinToneEditorClose,
      com.google.android.material.button.MaterialButton btnSkinToneEditorInput,
      android.widget.RadioButton rbSkinToneEditorNo17,
      android.widget.RadioButton rbSkinToneEditorNo21,
      android.widget.RadioButton rbSkinToneEditorNo22,
      android.widget.RadioButton rbSkinToneEditorNo23,
      android.widget.RadioButton rbSkinToneEditorNo25) {
    // _localFieldCount sizes the base class's array of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkinToneEditorClose = btnSkinToneEditorClose;
    this.btnSkinToneEditorInput = btnSkinToneEditorInput;
    this.rbSkinToneEditorNo17 = rbSkinToneEditorNo17;
    this.rbSkinToneEditorNo21 = rbSkinToneEditorNo21;
    this.rbSkinToneEditorNo22 = rbSkinToneEditorNo22;
    this.rbSkinToneEditorNo23 = rbSkinToneEditorNo23;
    this.rbSkinToneEditorNo25 = rbSkinToneEditorNo25;
  }

  /**
   * The subclass stores the value, marks its own dirty bit and requests a rebind.
   */
  public abstract void setIsInputted(@Nullable java.lang.Boolean isInputted);

  @Nullable
  public java.lang.Boolean getIsInputted() {
    return mIsInputted;
  }

  /**
   * Follows the same path as setIsInputted but with a separate dirty bit.
   */
  public abstract void setSkinTone(@Nullable java.lang.String skinTone);

  @Nullable
  public java.lang.String getSkinTone() {
    return mSkinTone;
  }

  @NonNull
  public static FragmentSkinToneEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinToneEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSkinToneEditorBinding>inflateInternal(inflater, R.layout.fragment_skin_tone_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSkinToneEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkinToneEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the layout.
    return ViewDataBinding.<FragmentSkinToneEditorBinding>inflateInternal(inflater, R.layout.fragment_skin_tone_editor, null, false, component);
  }

  public static FragmentSkinToneEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkinToneEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_skin_tone_editor.
    return (FragmentSkinToneEditorBinding)bind(component, view, R.layout.fragment_skin_tone_editor);
  }
}
