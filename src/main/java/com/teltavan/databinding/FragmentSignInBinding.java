/*
 * Declares the data binding for fragment_sign_in: public final fields for five buttons, the
 * language list container and its seven ItemSignInLanguageBinding rows, and three text views.
 * Three @Bindable variable fields are filled by subclasses through the abstract setters. The
 * static inflate methods inflate R.layout.fragment_sign_in through
 * ViewDataBinding.inflateInternal, and the bind methods fetch the binding for an existing view.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(), and every method
 * returns the result cast to this type.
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
 * Data binding base for fragment_sign_in; FragmentSignInBindingImpl holds the expressions and the variables languageTag, recent, isExpanded.
 */
public abstract class FragmentSignInBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignInGoogle;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignInHelp;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignInKakao;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignInNaver;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnSignInTranslation;

  @NonNull
  public final android.widget.LinearLayout layoutLayoutSignInLanguage;

  /**
   * The seven language rows share one included binding type and differ only in which view they
   * wrap.
   */
  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageCn;

  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageEn;

  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageId;

  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageJp;

  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageKo;

  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageTh;

  @NonNull
  public final com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageVi;

  @NonNull
  public final android.widget.TextView tvSignInCatchphrase;

  @NonNull
  public final android.widget.TextView tvSignInEntry;

  @NonNull
  public final android.widget.TextView tvSignInRecent;

  @Bindable
  protected java.lang.String mLanguageTag;

  @Bindable
  protected java.lang.String mRecent;

  /**
   * A boxed Boolean, so it reads null until setIsExpanded is called.
   */
  @Bindable
  protected java.lang.Boolean mIsExpanded;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable local
   * fields the subclass tracks.
   */
  protected FragmentSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnSignInGoogle,
      com.google.android.material.button.MaterialButton btnSignInHelp,
      com.google.android.material.button.MaterialButton btnSignInKakao,
      com.google.android.material.button.MaterialButton btnSignInNaver,
      com.google.android.material.button.MaterialButton btnSignInTranslation,
      android.widget.LinearLayout layoutLayoutSignInLanguage,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageCn,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageEn,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageId,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageJp,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageKo,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageTh,
      com.teltavan.databinding.ItemSignInLanguageBinding layoutSignInLanguageVi,
      android.widget.TextView tvSignInCatchphrase,
      android.widget.TextView tvSignInEntry,
      android.widget.TextView tvSignInRecent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores each view as passed in; the subclass supplies them from its bindings array, and they
    // stay fixed for the binding's life.
    this.btnSignInGoogle = btnSignInGoogle;
    this.btnSignInHelp = btnSignInHelp;
    this.btnSignInKakao = btnSignInKakao;
    this.btnSignInNaver = btnSignInNaver;
    this.btnSignInTranslation = btnSignInTranslation;
    this.layoutLayoutSignInLanguage = layoutLayoutSignInLanguage;
    this.layoutSignInLanguageCn = layoutSignInLanguageCn;
    this.layoutSignInLanguageEn = layoutSignInLanguageEn;
    this.layoutSignInLanguageId = layoutSignInLanguageId;
    this.layoutSignInLanguageJp = layoutSignInLanguageJp;
    this.layoutSignInLanguageKo = layoutSignInLanguageKo;
    this.layoutSignInLanguageTh = layoutSignInLanguageTh;
    this.layoutSignInLanguageVi = layoutSignInLanguageVi;
    this.tvSignInCatchphrase = tvSignInCatchphrase;
    this.tvSignInEntry = tvSignInEntry;
    this.tvSignInRecent = tvSignInRecent;
  }

  /**
   * Implemented by the subclass; getLanguageTag returns whatever it stored in mLanguageTag.
   */
  public abstract void setLanguageTag(@Nullable java.lang.String languageTag);

  @Nullable
  public java.lang.String getLanguageTag() {
    // Getters only read the fields, with no lock and no rebind.
    return mLanguageTag;
  }

  public abstract void setRecent(@Nullable java.lang.String recent);

  @Nullable
  public java.lang.String getRecent() {
    return mRecent;
  }

  public abstract void setIsExpanded(@Nullable java.lang.Boolean isExpanded);

  @Nullable
  public java.lang.Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_in and binds it; attachToRoot decides whether the tree is added to
    // root.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root gets no layout params from a container.
    return ViewDataBinding.<FragmentSignInBinding>inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding runtime for the binding of view under this layout id and casts it to
    // this type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
