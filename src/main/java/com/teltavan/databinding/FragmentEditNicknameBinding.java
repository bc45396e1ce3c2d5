/*
 * Declares the typed handle for the fragment_edit_nickname layout. It holds the views handed in by
 * the subclass constructor and two bindable variables, a nickname string and a nullable validity
 * flag. Values enter only through the abstract setters, which the implementing subclass uses to
 * mark them dirty and rebind; the getters return the last value set. Every static factory reaches
 * the library's inflateInternal or bind with this layout id, using the default component when none
 * is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentEditNicknameBinding extends ViewDataBinding {
  /**
   * The view fields are fixed at construction, so callers can use them directly, for example to
   * attach listeners, without a lookup.
   */
  @NonNull
  public final MaterialCardView cvNickname;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameCheck;

  @NonNull
  public final TextView tvSave;

  /**
   * Boxed and null until a setter runs; it can also be set back to null explicitly.
   */
  @Bindable
  protected Boolean mIsValidNickname;

  /**
   * Holds the last nickname passed to setNickname; the getter returns it as is.
   */
  @Bindable
  protected String mNickname;

  protected FragmentEditNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvNickname, EditText etNickname,
      ImageButton ibBackBtn, ImageView ivStatus, TextView tvNickname, TextView tvNicknameCheck,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNickname = cvNickname;
    this.etNickname = etNickname;
    this.ibBackBtn = ibBackBtn;
    this.ivStatus = ivStatus;
    this.tvNickname = tvNickname;
    this.tvNicknameCheck = tvNicknameCheck;
    this.tvSave = tvSave;
  }

  public abstract void setIsValidNickname(@Nullable Boolean isValidNickname);

  @Nullable
  public Boolean getIsValidNickname() {
    return mIsValidNickname;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditNicknameBinding>inflateInternal(inflater, R.layout.fragment_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays unattached; the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the attaching form, but with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentEditNicknameBinding>inflateInternal(inflater, R.layout.fragment_edit_nickname, null, false, component);
  }

  public static FragmentEditNicknameBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view must come from fragment_edit_nickname for the cast to
    // this type to make sense.
    return (FragmentEditNicknameBinding)bind(component, view, R.layout.fragment_edit_nickname);
  }
}
