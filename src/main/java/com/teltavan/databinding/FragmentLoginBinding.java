/*
 * Declares the typed views of a login layout, including logo and title views, a translate button
 * with one button and check image per language, and three included ItemLongButtonBinding layouts
 * used for social login, plus one bindable isExpanded flag. The flag's setter is left abstract for
 * the binding subclass, and getIsExpanded returns the last value stored, null before any call. The
 * inflate overloads and bind resolve this layout through ViewDataBinding with a binding component.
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
 * Data binding base for fragment_login; FragmentLoginBindingImpl holds the expressions and the variables isExpanded.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView appLogo;

  @NonNull
  public final android.widget.ImageView appName;

  @NonNull
  public final android.widget.TextView appTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTranslate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTranslateChinese;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTranslateEnglish;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnTranslateKorean;

  @NonNull
  public final android.widget.ImageView ivTranslateChineseCheck;

  @NonNull
  public final android.widget.ImageView ivTranslateEnglishCheck;

  @NonNull
  public final android.widget.ImageView ivTranslateKoreanCheck;

  /**
   * Binding of an included layout rather than a single view; its own fields reach the views inside
   * that button.
   */
  @NonNull
  public final com.teltavan.databinding.ItemLongButtonBinding socialLoginGoogle;

  /**
   * Second included ItemLongButtonBinding, separate from the one above even though both come from
   * the same item layout.
   */
  @NonNull
  public final com.teltavan.databinding.ItemLongButtonBinding socialLoginKakao;

  @NonNull
  public final com.teltavan.databinding.ItemLongButtonBinding socialLoginNaver;

  @NonNull
  public final android.widget.TextView tvTranslateKoreanText;

  /**
   * Boxed Boolean; null before setIsExpanded is first called, which is distinct from false.
   */
  @Bindable
  protected java.lang.Boolean mIsExpanded;

  /**
   * Views and included bindings arrive already built by the subclass and are stored unchanged.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView appLogo,
      android.widget.ImageView appName,
      android.widget.TextView appTitle,
      androidx.appcompat.widget.AppCompatButton btnTranslate,
      androidx.appcompat.widget.AppCompatButton btnTranslateChinese,
      androidx.appcompat.widget.AppCompatButton btnTranslateEnglish,
      androidx.appcompat.widget.AppCompatButton btnTranslateKorean,
      android.widget.ImageView ivTranslateChineseCheck,
      android.widget.ImageView ivTranslateEnglishCheck,
      android.widget.ImageView ivTranslateKoreanCheck,
      com.teltavan.databinding.ItemLongButtonBinding socialLoginGoogle,
      com.teltavan.databinding.ItemLongButtonBinding socialLoginKakao,
      com.teltavan.databinding.ItemLongButtonBinding socialLoginNaver,
      android.widget.TextView tvTranslateKoreanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.appName = appName;
    this.appTitle = appTitle;
    this.btnTranslate = btnTranslate;
    this.btnTranslateChinese = btnTranslateChinese;
    this.btnTranslateEnglish = btnTranslateEnglish;
    this.btnTranslateKorean = btnTranslateKorean;
    this.ivTranslateChineseCheck = ivTranslateChineseCheck;
    this.ivTranslateEnglishCheck = ivTranslateEnglishCheck;
    this.ivTranslateKoreanCheck = ivTranslateKoreanCheck;
    this.socialLoginGoogle = socialLoginGoogle;
    this.socialLoginKakao = socialLoginKakao;
    this.socialLoginNaver = socialLoginNaver;
    this.tvTranslateKoreanText = tvTranslateKoreanText;
  }

  /**
   * Body supplied by the layout's binding subclass; null is accepted.
   */
  public abstract void setIsExpanded(@Nullable java.lang.Boolean isExpanded);

  @Nullable
  public java.lang.Boolean getIsExpanded() {
    return mIsExpanded;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which must then be non-null.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view has no container layout params.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Routes through the default component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
