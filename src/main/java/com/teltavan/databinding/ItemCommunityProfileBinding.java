/*
 * Declares the abstract binding for an author profile row. It holds the view references for the
 * avatar, the menu button and three text lines, the seven bindable values with plain getters, and
 * static factories. The setters are abstract, so storing a value and scheduling a rebind are left
 * to a concrete subclass. The factories either inflate the profile layout or bind a view that is
 * already inflated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemCommunityProfileBinding extends ViewDataBinding {
  @Bindable
  protected String mColor;

  @Bindable
  protected Integer mMenuVisibility;

  @Bindable
  protected String mNickname;

  @Bindable
  protected String mProfile;

  @Bindable
  protected String mTemperature;

  @Bindable
  protected Long mTimestamp;

  @Bindable
  protected String mTone;

  @NonNull
  public final ImageView ivCommunityProfile;

  @NonNull
  public final ImageButton ivCommunityProfileMenu;

  @NonNull
  public final TextView tvCommunityProfileNickname;

  @NonNull
  public final TextView tvCommunityProfilePersonalInfo;

  @NonNull
  public final TextView tvCommunityProfileTimestamp;

  /**
   * The views are passed in by the subclass, which resolves them from the layout. _localFieldCount
   * sizes the table of observed fields held by ViewDataBinding.
   */
  protected ItemCommunityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCommunityProfile, ImageButton ivCommunityProfileMenu,
      TextView tvCommunityProfileNickname, TextView tvCommunityProfilePersonalInfo,
      TextView tvCommunityProfileTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommunityProfile = ivCommunityProfile;
    this.ivCommunityProfileMenu = ivCommunityProfileMenu;
    this.tvCommunityProfileNickname = tvCommunityProfileNickname;
    this.tvCommunityProfilePersonalInfo = tvCommunityProfilePersonalInfo;
    this.tvCommunityProfileTimestamp = tvCommunityProfileTimestamp;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setMenuVisibility(@Nullable Integer menuVisibility);

  @Nullable
  public Integer getMenuVisibility() {
    return mMenuVisibility;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setProfile(@Nullable String profile);

  @Nullable
  public String getProfile() {
    return mProfile;
  }

  public abstract void setTemperature(@Nullable String temperature);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  public abstract void setTimestamp(@Nullable Long timestamp);

  @Nullable
  public Long getTimestamp() {
    return mTimestamp;
  }

  public abstract void setTone(@Nullable String tone);

  @Nullable
  public String getTone() {
    return mTone;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityProfileBinding>inflateInternal(inflater, R.layout.item_community_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root to a container
   * itself.
   */
  @NonNull
  public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityProfileBinding>inflateInternal(inflater, R.layout.item_community_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from the profile layout, without inflating it again.
   */
  @NonNull
  public static ItemCommunityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommunityProfileBinding)bind(component, view, R.layout.item_community_profile);
  }
}
