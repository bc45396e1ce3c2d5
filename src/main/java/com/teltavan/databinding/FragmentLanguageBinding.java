/*
 * Declares the binding for the language selection layout. It exposes final references to a toolbar
 * and seven language buttons and has no bindable variables, so it serves only as a typed lookup of
 * those views. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_language. The overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  /**
   * The layout binds no expressions to these buttons; the concrete subclass only finds them by id.
   */
  @NonNull
  public final MaterialButton btnLanguageChinese;

  @NonNull
  public final MaterialButton btnLanguageEnglish;

  @NonNull
  public final MaterialButton btnLanguageIndonesia;

  @NonNull
  public final MaterialButton btnLanguageJapanese;

  @NonNull
  public final MaterialButton btnLanguageKorean;

  @NonNull
  public final MaterialButton btnLanguageThai;

  @NonNull
  public final MaterialButton btnLanguageVietnam;

  @NonNull
  public final Toolbar toolbarLanguage;

  /**
   * Each view argument lands in the same-named field, so the argument order must match the
   * subclass's super call.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLanguageChinese, MaterialButton btnLanguageEnglish,
      MaterialButton btnLanguageIndonesia, MaterialButton btnLanguageJapanese,
      MaterialButton btnLanguageKorean, MaterialButton btnLanguageThai,
      MaterialButton btnLanguageVietnam, Toolbar toolbarLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguageChinese = btnLanguageChinese;
    this.btnLanguageEnglish = btnLanguageEnglish;
    this.btnLanguageIndonesia = btnLanguageIndonesia;
    this.btnLanguageJapanese = btnLanguageJapanese;
    this.btnLanguageKorean = btnLanguageKorean;
    this.btnLanguageThai = btnLanguageThai;
    this.btnLanguageVietnam = btnLanguageVietnam;
    this.toolbarLanguage = toolbarLanguage;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. With false, root only
   * supplies layout params.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_language, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_language, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_language instead of inflating a new one.
   */
  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
