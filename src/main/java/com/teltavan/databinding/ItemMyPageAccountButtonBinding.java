/*
 * Declares the data-binding type for an account button row on the my page screen. It exposes the
 * clickable ConstraintLayout and a result ImageView, plus three bindable values: a result
 * drawable, a social string and a title string. The getters return the stored fields, while the
 * setters are abstract, so the subclass decides how each value reaches the views. Instances come
 * from the inflate and bind overloads keyed to R.layout.item_my_page_account_button.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemMyPageAccountButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ImageView result;

  /**
   * Holds the drawable last given to setResult, or null if none has been set.
   */
  @Bindable
  protected Drawable mResult;

  /**
   * Holds the string last given to setSocial; it stays null until set.
   */
  @Bindable
  protected String mSocial;

  /**
   * Holds the string last given to setTitle; it stays null until set.
   */
  @Bindable
  protected String mTitle;

  protected ItemMyPageAccountButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btn, ImageView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.result = result;
  }

  /**
   * The three setters are abstract, and each getter returns only what its matching setter stored.
   */
  public abstract void setResult(@Nullable Drawable result);

  @Nullable
  public Drawable getResult() {
    return mResult;
  }

  public abstract void setSocial(@Nullable String social);

  @Nullable
  public String getSocial() {
    return mSocial;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemMyPageAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyPageAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout params and, when attachToRoot is true, also receives the
    // inflated view.
    return ViewDataBinding.<ItemMyPageAccountButtonBinding>inflateInternal(inflater, R.layout.item_my_page_account_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPageAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyPageAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is unattached, so the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ItemMyPageAccountButtonBinding>inflateInternal(inflater, R.layout.item_my_page_account_button, null, false, component);
  }

  @NonNull
  public static ItemMyPageAccountButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemMyPageAccountButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view came from item_my_page_account_button.
    return (ItemMyPageAccountButtonBinding)bind(component, view, R.layout.item_my_page_account_button);
  }
}
