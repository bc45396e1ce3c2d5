/*
 * Base binding for the nickname sign-up screen. It exposes the next button, the nickname field and
 * the back button as public fields and holds the one bindable value, isValidNickname. The static
 * inflate and bind methods resolve the layout through ViewDataBinding and return whichever
 * subclass the data binding mapper creates for it. Setting the value goes through the abstract
 * setter, so the subclass can mark it dirty and rebind.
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
 * Data binding base for fragment_sign_up_nick; FragmentSignUpNickBindingImpl holds the expressions on isValidNickname.
 */
public abstract class FragmentSignUpNickBinding extends ViewDataBinding {
  /**
   * Its enabled state follows isValidNickname in the subclass.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnNext;

  /**
   * Has no expression, so the subclass finds it by id.
   */
  @NonNull
  public final android.widget.EditText etNickname;

  @NonNull
  public final android.widget.ImageButton ibBackBtn;

  /**
   * Stays null until the setter runs; getIsValidNickname returns it as is, and the subclass reads
   * null as false when binding.
   */
  @Bindable
  protected java.lang.Boolean mIsValidNickname;

  /**
   * The subclass passes in the views it has already found, so these fields are fixed for the life
   * of the binding.
   */
  protected FragmentSignUpNickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnNext,
      android.widget.EditText etNickname,
      android.widget.ImageButton ibBackBtn) {
    // _localFieldCount sizes the base class's array of observed-field listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etNickname = etNickname;
    this.ibBackBtn = ibBackBtn;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setIsValidNickname(@Nullable java.lang.Boolean isValidNickname);

  @Nullable
  public java.lang.Boolean getIsValidNickname() {
    return mIsValidNickname;
  }

  @NonNull
  public static FragmentSignUpNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSignUpNickBinding>inflateInternal(inflater, R.layout.fragment_sign_up_nick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpNickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpNickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpNickBinding>inflateInternal(inflater, R.layout.fragment_sign_up_nick, null, false, component);
  }

  public static FragmentSignUpNickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpNickBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_sign_up_nick, looked up by this layout id.
    return (FragmentSignUpNickBinding)bind(component, view, R.layout.fragment_sign_up_nick);
  }
}
