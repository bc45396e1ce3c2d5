/*
 * Abstract data-binding base for the fragment_fashion_editor layout. It exposes nine views as
 * public fields and two bindable properties, a nullable Boolean and a nullable String. The setters
 * for these are abstract, so a subclass must store the value and schedule the view update. The
 * getters only return what was stored. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentFashionEditorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFashionEditorClose;

  @NonNull
  public final MaterialButton btnFashionEditorInput;

  @NonNull
  public final ConstraintLayout layoutSkinToneBottomSheet;

  @NonNull
  public final RadioButton rbFashionEditorClassic;

  @NonNull
  public final RadioButton rbFashionEditorFeminine;

  @NonNull
  public final RadioButton rbFashionEditorMinimal;

  @NonNull
  public final RadioButton rbFashionEditorNatural;

  @NonNull
  public final TextView tvFashionEditorSubtitle;

  @NonNull
  public final TextView tvFashionEditorTitle;

  @Bindable
  protected Boolean mIsInputted;

  @Bindable
  protected String mPersonalFashion;

  /**
   * _localFieldCount is how many observable fields the base class tracks. Subclasses pass the
   * views in exactly this parameter order, and since several share a type, a mismatch would still
   * compile.
   */
  protected FragmentFashionEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFashionEditorClose, MaterialButton btnFashionEditorInput,
      ConstraintLayout layoutSkinToneBottomSheet, RadioButton rbFashionEditorClassic,
      RadioButton rbFashionEditorFeminine, RadioButton rbFashionEditorMinimal,
      RadioButton rbFashionEditorNatural, TextView tvFashionEditorSubtitle,
      TextView tvFashionEditorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFashionEditorClose = btnFashionEditorClose;
    this.btnFashionEditorInput = btnFashionEditorInput;
    this.layoutSkinToneBottomSheet = layoutSkinToneBottomSheet;
    this.rbFashionEditorClassic = rbFashionEditorClassic;
    this.rbFashionEditorFeminine = rbFashionEditorFeminine;
    this.rbFashionEditorMinimal = rbFashionEditorMinimal;
    this.rbFashionEditorNatural = rbFashionEditorNatural;
    this.tvFashionEditorSubtitle = tvFashionEditorSubtitle;
    this.tvFashionEditorTitle = tvFashionEditorTitle;
  }

  /**
   * FragmentFashionEditorBindingImpl implements this by storing the value, marking it dirty and
   * requesting a rebind; getIsInputted then returns the stored value.
   */
  public abstract void setIsInputted(@Nullable Boolean isInputted);

  @Nullable
  public Boolean getIsInputted() {
    return mIsInputted;
  }

  public abstract void setPersonalFashion(@Nullable String personalFashion);

  @Nullable
  public String getPersonalFashion() {
    return mPersonalFashion;
  }

  @NonNull
  public static FragmentFashionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFashionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_fashion_editor and returns the binding attached to its
    // root. The type argument fixes the result type.
    return ViewDataBinding.<FragmentFashionEditorBinding>inflateInternal(inflater, R.layout.fragment_fashion_editor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFashionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFashionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached.
    return ViewDataBinding.<FragmentFashionEditorBinding>inflateInternal(inflater, R.layout.fragment_fashion_editor, null, false, component);
  }

  public static FragmentFashionEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFashionEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for a view inflated from this layout id; the result is cast to
    // this abstract type.
    return (FragmentFashionEditorBinding)bind(component, view, R.layout.fragment_fashion_editor);
  }
}
