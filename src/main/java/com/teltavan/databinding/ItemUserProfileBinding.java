/*
 * Declares the typed handle for the item_user_profile layout. It holds five public view fields,
 * eight nullable bindable values with read-only getters, and static factories that inflate the
 * layout or attach to an existing view. Each factory without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its component-taking overload, which
 * hands the layout id to ViewDataBinding. Subclasses store values through the abstract setters,
 * and the getters only return whatever those setters last stored.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Callers reach the views through these final fields, which the constructor fills once and never
 * reassigns; the binding logic itself sits in a subclass.
 */
public abstract class ItemUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ivCommunityProfileMenu;

  @NonNull
  public final ShapeableImageView ivProfileImage;

  @NonNull
  public final TextView tvCommunityProfileNickname;

  @NonNull
  public final TextView tvCommunityProfilePersonalInfo;

  @NonNull
  public final TextView tvCommunityProfileTimestamp;

  /**
   * The bindable fields are protected so subclass setters can write them directly; none is
   * initialised, so each getter returns null until its setter runs.
   */
  @Bindable
  protected String mTemperature;

  @Bindable
  protected String mProfile;

  @Bindable
  protected Long mTimestamp;

  @Bindable
  protected String mStyleColor;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mNickname;

  @Bindable
  protected Integer mMenuVisibility;

  @Bindable
  protected String mTone;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the views are stored as given, so
   * the argument order decides which field receives which view.
   */
  protected ItemUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ivCommunityProfileMenu, ShapeableImageView ivProfileImage,
      TextView tvCommunityProfileNickname, TextView tvCommunityProfilePersonalInfo,
      TextView tvCommunityProfileTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityProfileMenu = ivCommunityProfileMenu;
    this.ivProfileImage = ivProfileImage;
    this.tvCommunityProfileNickname = tvCommunityProfileNickname;
    this.tvCommunityProfilePersonalInfo = tvCommunityProfilePersonalInfo;
    this.tvCommunityProfileTimestamp = tvCommunityProfileTimestamp;
  }

  /**
   * Each setter must both record the value and schedule a rebind; the getters below never touch
   * the views.
   */
  public abstract void setTemperature(@Nullable String temperature);

  public abstract void setProfile(@Nullable String profile);

  public abstract void setTimestamp(@Nullable Long timestamp);

  public abstract void setStyleColor(@Nullable String styleColor);

  public abstract void setColor(@Nullable String color);

  public abstract void setNickname(@Nullable String nickname);

  public abstract void setMenuVisibility(@Nullable Integer menuVisibility);

  public abstract void setTone(@Nullable String tone);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  @Nullable
  public String getProfile() {
    return mProfile;
  }

  @Nullable
  public Long getTimestamp() {
    return mTimestamp;
  }

  @Nullable
  public String getStyleColor() {
    return mStyleColor;
  }

  @Nullable
  public String getColor() {
    return mColor;
  }

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public Integer getMenuVisibility() {
    return mMenuVisibility;
  }

  @Nullable
  public String getTone() {
    return mTone;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; a null root with false returns a
   * detached tree.
   */
  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfileBinding>inflateInternal(inflater, R.layout.item_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemUserProfileBinding>inflateInternal(inflater, R.layout.item_user_profile, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_user_profile.
   */
  public static ItemUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserProfileBinding)bind(component, view, R.layout.item_user_profile);
  }
}
