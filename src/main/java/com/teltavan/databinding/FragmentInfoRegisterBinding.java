/*
 * Holds typed, final references to the views of the fragment_info_register layout, with the
 * included toolbar exposed as its own ItemToolbarBinding rather than as a raw view. Instances come
 * from the inflate overloads or from bind on an existing view. Overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), and the rest pass
 * R.layout.fragment_info_register to the ViewDataBinding helpers. The protected constructor is
 * called by a subclass that supplies the views in parameter order.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentInfoRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthText;

  @NonNull
  public final TextView checkNicknameDuplication;

  @NonNull
  public final EditText editBirth;

  @NonNull
  public final ConstraintLayout editBirthLayout;

  @NonNull
  public final EditText editNickName;

  @NonNull
  public final ConstraintLayout editNickNameLayout;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final TextView genderText;

  /**
   * A child binding, not a View: its own fields reach the toolbar's views, and its getRoot()
   * returns the included view itself.
   */
  @NonNull
  public final ItemToolbarBinding infoRegisterAppBar;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView nickCheckImg;

  @NonNull
  public final TextView nickCheckText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView writeUserInfoText;

  protected FragmentInfoRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView birthText, TextView checkNicknameDuplication, EditText editBirth,
      ConstraintLayout editBirthLayout, EditText editNickName,
      ConstraintLayout editNickNameLayout, RadioButton female, RadioGroup gender,
      TextView genderText, ItemToolbarBinding infoRegisterAppBar, RadioButton male,
      Button nextButton, ImageView nickCheckImg, TextView nickCheckText, TextView nickNameText,
      TextView writeUserInfoText) {
    // FragmentInfoRegisterBindingImpl passes 1 here, reserving one observed local field slot,
    // which its onFieldChange maps to the toolbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.birthText = birthText;
    this.checkNicknameDuplication = checkNicknameDuplication;
    this.editBirth = editBirth;
    this.editBirthLayout = editBirthLayout;
    this.editNickName = editNickName;
    this.editNickNameLayout = editNickNameLayout;
    this.female = female;
    this.gender = gender;
    this.genderText = genderText;
    this.infoRegisterAppBar = infoRegisterAppBar;
    this.male = male;
    this.nextButton = nextButton;
    this.nickCheckImg = nickCheckImg;
    this.nickCheckText = nickCheckText;
    this.nickNameText = nickNameText;
    this.writeUserInfoText = writeUserInfoText;
  }

  @NonNull
  public static FragmentInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Identical to the four-argument overload, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_info_register into root, attaching it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentInfoRegisterBinding>inflateInternal(inflater, R.layout.fragment_info_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the tree comes back detached, so its root layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentInfoRegisterBinding>inflateInternal(inflater, R.layout.fragment_info_register, null, false, component);
  }

  public static FragmentInfoRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_info_register.
    return (FragmentInfoRegisterBinding)bind(component, view, R.layout.fragment_info_register);
  }
}
