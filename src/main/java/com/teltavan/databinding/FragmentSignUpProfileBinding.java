/*
 * Declares the view fields for the fragment_sign_up_profile layout and three nullable layout
 * variables: an image string and two Booleans, isComplete and isValid. Static inflate and bind
 * overloads fill in DataBindingUtil.getDefaultComponent() when no component is given and pass the
 * layout id to ViewDataBinding. Each variable has a concrete getter returning the stored field and
 * an abstract setter. Any returned object is therefore a concrete subclass that turns setter calls
 * into view updates.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentSignUpProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignUpProfileDuplicateCheck;

  @NonNull
  public final MaterialButton btnSignUpProfileNext;

  @NonNull
  public final EditText etSignUpProfileNick;

  @NonNull
  public final FrameLayout layoutSignUpProfileImage;

  @NonNull
  public final ScrollView scrollSignUpProfile;

  @NonNull
  public final Toolbar toolbarSignUpProfile;

  /**
   * Null until setImage is called; getImage returns it exactly as stored.
   */
  @Bindable
  protected String mImage;

  /**
   * isComplete and isValid are boxed, so both getters can return null before their setters run.
   */
  @Bindable
  protected Boolean mIsComplete;

  @Bindable
  protected Boolean mIsValid;

  /**
   * Views are assigned once to final fields; _localFieldCount is forwarded to ViewDataBinding as
   * the number of observable local fields to track.
   */
  protected FragmentSignUpProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignUpProfileDuplicateCheck, MaterialButton btnSignUpProfileNext,
      EditText etSignUpProfileNick, FrameLayout layoutSignUpProfileImage, ScrollView scrollSignUpProfile,
      Toolbar toolbarSignUpProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUpProfileDuplicateCheck = btnSignUpProfileDuplicateCheck;
    this.btnSignUpProfileNext = btnSignUpProfileNext;
    this.etSignUpProfileNick = etSignUpProfileNick;
    this.layoutSignUpProfileImage = layoutSignUpProfileImage;
    this.scrollSignUpProfile = scrollSignUpProfile;
    this.toolbarSignUpProfile = toolbarSignUpProfile;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setIsComplete(@Nullable Boolean isComplete);

  @Nullable
  public Boolean getIsComplete() {
    return mIsComplete;
  }

  public abstract void setIsValid(@Nullable Boolean isValid);

  @Nullable
  public Boolean getIsValid() {
    return mIsValid;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place getRoot() in a container.
   */
  @NonNull
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpProfileBinding>inflateInternal(inflater, R.layout.fragment_sign_up_profile, null, false, component);
  }

  /**
   * The view must come from fragment_sign_up_profile, because the deprecated overload casts the
   * result to this type.
   */
  public static FragmentSignUpProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignUpProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignUpProfileBinding)bind(component, view, R.layout.fragment_sign_up_profile);
  }
}
