/*
 * Declares the view references and three bindable values (checked state, arrow visibility and
 * title) for the item_registration_agree layout, plus static factories that inflate or bind that
 * layout with the default component unless one is passed. Getters return the stored values; the
 * subclass implements the setters, which is where view updates are scheduled.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemRegistrationAgreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibRegistrationAgreeArrow;

  @NonNull
  public final ImageView ivRegistrationAgreeCheck;

  @NonNull
  public final ConstraintLayout layoutRegistrationAgree;

  @NonNull
  public final TextView tvRegistrationAgreeTitle;

  /**
   * Primitive, so until it is set it reads false and the row starts unchecked.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * Also primitive and false by default, so the arrow is shown until this is set true.
   */
  @Bindable
  protected boolean mIsGone;

  /**
   * Nullable; passed straight to the title text view.
   */
  @Bindable
  protected String mTitle;

  /**
   * The base only stores the views it is given; the subclass decides which mapped slot feeds each
   * one.
   */
  protected ItemRegistrationAgreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibRegistrationAgreeArrow, ImageView ivRegistrationAgreeCheck,
      ConstraintLayout layoutRegistrationAgree, TextView tvRegistrationAgreeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibRegistrationAgreeArrow = ibRegistrationAgreeArrow;
    this.ivRegistrationAgreeCheck = ivRegistrationAgreeCheck;
    this.layoutRegistrationAgree = layoutRegistrationAgree;
    this.tvRegistrationAgreeTitle = tvRegistrationAgreeTitle;
  }

  @NonNull
  public static ItemRegistrationAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the row is added to that parent at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegistrationAgreeBinding>inflateInternal(inflater, R.layout.item_registration_agree, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegistrationAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegistrationAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent for layout parameters.
    return ViewDataBinding.<ItemRegistrationAgreeBinding>inflateInternal(inflater, R.layout.item_registration_agree, null, false, component);
  }

  public static ItemRegistrationAgreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRegistrationAgreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_registration_agree instead of inflating a new one.
    return (ItemRegistrationAgreeBinding)bind(component, view, R.layout.item_registration_agree);
  }

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public boolean getIsGone() {
    return mIsGone;
  }

  public String getTitle() {
    return mTitle;
  }

  /**
   * Setters are abstract so each implementation can record its own change bit and request a
   * rebind.
   */
  public abstract void setIsChecked(boolean isChecked);

  public abstract void setIsGone(boolean isGone);

  public abstract void setTitle(@Nullable String title);
}
