/*
 * Declares typed view references for the fragment_sign_up_physical layout, one nullable Boolean
 * variable mIsComplete, and static factories. These factories either inflate that layout or attach
 * to a view already inflated from it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Because setIsComplete is
 * abstract, any object these factories return is a concrete subclass that supplies the setter.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSignUpPhysicalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignUpPhysicalComplete;

  @NonNull
  public final MaterialButton btnSignUpPhysicalTryLater;

  @NonNull
  public final EditText etSignUpPhysicalHeight;

  @NonNull
  public final EditText etSignUpPhysicalWeight;

  @NonNull
  public final Toolbar toolbarSignUpPhysical;

  @NonNull
  public final TextView tvSignUpPhysicalCm;

  @NonNull
  public final TextView tvSignUpPhysicalHeight;

  @NonNull
  public final TextView tvSignUpPhysicalKg;

  @NonNull
  public final TextView tvSignUpPhysicalSubtitle;

  @NonNull
  public final TextView tvSignUpPhysicalTitle;

  @NonNull
  public final TextView tvSignUpPhysicalWeight;

  /**
   * Holds the last value given to setIsComplete and is null before the first call; getIsComplete
   * returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mIsComplete;

  /**
   * Each view argument is stored once in a final field, so the views cannot be swapped after
   * construction; _localFieldCount tells ViewDataBinding how many observable local fields it must
   * track.
   */
  protected FragmentSignUpPhysicalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignUpPhysicalComplete, MaterialButton btnSignUpPhysicalTryLater,
      EditText etSignUpPhysicalHeight, EditText etSignUpPhysicalWeight,
      Toolbar toolbarSignUpPhysical, TextView tvSignUpPhysicalCm, TextView tvSignUpPhysicalHeight,
      TextView tvSignUpPhysicalKg, TextView tvSignUpPhysicalSubtitle,
      TextView tvSignUpPhysicalTitle, TextView tvSignUpPhysicalWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUpPhysicalComplete = btnSignUpPhysicalComplete;
    this.btnSignUpPhysicalTryLater = btnSignUpPhysicalTryLater;
    this.etSignUpPhysicalHeight = etSignUpPhysicalHeight;
    this.etSignUpPhysicalWeight = etSignUpPhysicalWeight;
    this.toolbarSignUpPhysical = toolbarSignUpPhysical;
    this.tvSignUpPhysicalCm = tvSignUpPhysicalCm;
    this.tvSignUpPhysicalHeight = tvSignUpPhysicalHeight;
    this.tvSignUpPhysicalKg = tvSignUpPhysicalKg;
    this.tvSignUpPhysicalSubtitle = tvSignUpPhysicalSubtitle;
    this.tvSignUpPhysicalTitle = tvSignUpPhysicalTitle;
    this.tvSignUpPhysicalWeight = tvSignUpPhysicalWeight;
  }

  /**
   * Abstract here, so the subclass decides how a new value reaches the views; passing null is
   * allowed.
   */
  public abstract void setIsComplete(@Nullable Boolean isComplete);

  @Nullable
  public Boolean getIsComplete() {
    return mIsComplete;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, also
   * becomes its parent.
   */
  @NonNull
  public static FragmentSignUpPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpPhysicalBinding>inflateInternal(inflater, R.layout.fragment_sign_up_physical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSignUpPhysicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpPhysicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpPhysicalBinding>inflateInternal(inflater, R.layout.fragment_sign_up_physical, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_sign_up_physical layout, because the
   * deprecated overload casts the result to this type.
   */
  public static FragmentSignUpPhysicalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpPhysicalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpPhysicalBinding)bind(component, view, R.layout.fragment_sign_up_physical);
  }
}
