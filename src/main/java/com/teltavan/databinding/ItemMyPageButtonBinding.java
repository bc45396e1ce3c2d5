/*
 * Declares the views and bindable fields of the page button item layout, plus the static entry
 * points that inflate it or attach to an existing view. Subclasses supply the setters, and the
 * getters here return whatever was last stored. Overloads without a component pass
 * DataBindingUtil's default component. Every route ends in ViewDataBinding.inflateInternal or bind
 * with the item_my_page_button layout.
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

public abstract class ItemMyPageButtonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btn;

  @NonNull
  public final ImageView result;

  @Bindable
  protected boolean mIsAccountControl;

  @Bindable
  protected boolean mIsValidate;

  @Bindable
  protected boolean mIsVisibility;

  @Bindable
  protected Drawable mResult;

  @Bindable
  protected String mTitle;

  /**
   * The subclass hands in both views after its view mapping, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ItemMyPageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btn, ImageView result) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.result = result;
  }

  @NonNull
  public static ItemMyPageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<ItemMyPageButtonBinding>inflateInternal(inflater, R.layout.item_my_page_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemMyPageButtonBinding>inflateInternal(inflater, R.layout.item_my_page_button, null, false, component);
  }

  public static ItemMyPageButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPageButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind, and the view is expected to come from the
    // item_my_page_button layout.
    return (ItemMyPageButtonBinding)bind(component, view, R.layout.item_my_page_button);
  }

  public boolean getIsAccountControl() {
    return mIsAccountControl;
  }

  public abstract void setIsAccountControl(boolean isAccountControl);

  public boolean getIsValidate() {
    return mIsValidate;
  }

  public abstract void setIsValidate(boolean isValidate);

  public boolean getIsVisibility() {
    return mIsVisibility;
  }

  public abstract void setIsVisibility(boolean isVisibility);

  @Nullable
  public Drawable getResult() {
    return mResult;
  }

  public abstract void setResult(@Nullable Drawable result);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);
}
