/*
 * Declares the two bindable variables of a sign-in language row, a checked flag and a language
 * name, and creates bindings for item_sign_in_language. No views are exposed as fields, so callers
 * work only through the variables. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated forms, which pass the layout id to ViewDataBinding.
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
 * Data binding base for item_sign_in_language; ItemSignInLanguageBindingImpl holds the expressions on isChecked, language.
 */
public abstract class ItemSignInLanguageBinding extends ViewDataBinding {
  /**
   * This is a primitive, so it reads false until setIsChecked is called.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * Null until setLanguage stores a value.
   */
  @Bindable
  protected java.lang.String mLanguage;

  /**
   * Takes no view arguments, since none of the layout's views are public here.
   */
  protected ItemSignInLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setLanguage(@Nullable java.lang.String language);

  @Nullable
  public java.lang.String getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemSignInLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInLanguageBinding>inflateInternal(inflater, R.layout.item_sign_in_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSignInLanguageBinding>inflateInternal(inflater, R.layout.item_sign_in_language, null, false, component);
  }

  public static ItemSignInLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_sign_in_language.
    return (ItemSignInLanguageBinding)bind(component, view, R.layout.item_sign_in_language);
  }
}
