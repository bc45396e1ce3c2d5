/*
 * Exposes the twelve views of fragment_edit_info together with four bindable values: nick, email,
 * image and isComplete. Each setter is abstract and is left to a concrete subclass. Each getter
 * returns the matching protected field, so a value reads back null until its setter has stored
 * something. The binding is made by inflating fragment_edit_info or by binding a view already
 * inflated from it. The short overloads supply DataBindingUtil's default component and forward to
 * those that pass the layout id to ViewDataBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEditInfoSave;

  @NonNull
  public final TextInputEditText etEditInfoNickname;

  @NonNull
  public final ImageView ivEditInfoProfile;

  @NonNull
  public final ConstraintLayout layoutEditInfo;

  @NonNull
  public final MaterialCardView layoutEditInfoEmail;

  @NonNull
  public final TextInputLayout layoutEditInfoNickname;

  @NonNull
  public final ScrollView scrollEditInfo;

  @NonNull
  public final Toolbar toolbarEditInfo;

  @NonNull
  public final TextView tvEditInfoEmailTitle;

  @NonNull
  public final TextView tvEditInfoNicknameDuplicateCheck;

  @NonNull
  public final TextView tvEditInfoNicknameTitle;

  @NonNull
  public final TextView tvEditInfoProfile;

  @Bindable
  protected String mNick;

  @Bindable
  protected String mEmail;

  @Bindable
  protected String mImage;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsComplete;

  /**
   * Views arrive in a fixed order, and each argument is stored in the field of the same name.
   */
  protected FragmentEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnEditInfoSave, TextInputEditText etEditInfoNickname,
      ImageView ivEditInfoProfile, ConstraintLayout layoutEditInfo,
      MaterialCardView layoutEditInfoEmail, TextInputLayout layoutEditInfoNickname,
      ScrollView scrollEditInfo, Toolbar toolbarEditInfo, TextView tvEditInfoEmailTitle,
      TextView tvEditInfoNicknameDuplicateCheck, TextView tvEditInfoNicknameTitle,
      TextView tvEditInfoProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditInfoSave = btnEditInfoSave;
    this.etEditInfoNickname = etEditInfoNickname;
    this.ivEditInfoProfile = ivEditInfoProfile;
    this.layoutEditInfo = layoutEditInfo;
    this.layoutEditInfoEmail = layoutEditInfoEmail;
    this.layoutEditInfoNickname = layoutEditInfoNickname;
    this.scrollEditInfo = scrollEditInfo;
    this.toolbarEditInfo = toolbarEditInfo;
    this.tvEditInfoEmailTitle = tvEditInfoEmailTitle;
    this.tvEditInfoNicknameDuplicateCheck = tvEditInfoNicknameDuplicateCheck;
    this.tvEditInfoNicknameTitle = tvEditInfoNicknameTitle;
    this.tvEditInfoProfile = tvEditInfoProfile;
  }

  /**
   * Declared without a body, so storing mNick depends on the concrete subclass.
   */
  public abstract void setNick(@Nullable String nick);

  @Nullable
  public String getNick() {
    // Returns mNick as stored, or null if it was never set.
    return mNick;
  }

  public abstract void setEmail(@Nullable String email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setIsComplete(@Nullable Boolean isComplete);

  @Nullable
  public Boolean getIsComplete() {
    // Returns the boxed value, so null stays null; unboxing it into a boolean would throw.
    return mIsComplete;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree comes back detached and the caller attaches it.
    return ViewDataBinding.<FragmentEditInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_info, null, false, component);
  }

  public static FragmentEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_edit_info tree for the cast to this type to hold.
    return (FragmentEditInfoBinding)bind(component, view, R.layout.fragment_edit_info);
  }
}
