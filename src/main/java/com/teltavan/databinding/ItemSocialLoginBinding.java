/*
 * Abstract data-binding class for the item_social_login layout. It exposes the LinearLayout as the
 * public button field and holds two bindable values, a Drawable and a String, whose setters a
 * subclass must implement. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.item_social_login. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemSocialLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout button;

  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mCorporation;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and button is the LinearLayout view the
   * subclass casts from slot 0 of its bindings array.
   */
  protected ItemSocialLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, while getImage
   * only reads the stored field back.
   */
  public abstract void setImage(@Nullable Drawable Image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setCorporation(@Nullable String Corporation);

  @Nullable
  public String getCorporation() {
    return mCorporation;
  }

  @NonNull
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, so root must be non-null in that
    // case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialLoginBinding>inflateInternal(inflater, R.layout.item_social_login, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached, with no
    // layout params taken from a parent.
    return ViewDataBinding.<ItemSocialLoginBinding>inflateInternal(inflater, R.layout.item_social_login, null, false, component);
  }

  public static ItemSocialLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns a plain ViewDataBinding for this
    // layout id.
    return (ItemSocialLoginBinding)bind(component, view, R.layout.item_social_login);
  }
}
