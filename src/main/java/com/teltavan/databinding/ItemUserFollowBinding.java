/*
 * Declares the six view fields and two bindable variables of the item_user_follow layout, a
 * Boolean flag and a Social user, and leaves their setters abstract for a subclass to fill in.
 * Every inflate overload ends in inflateInternal with that layout id, and the overloads without a
 * component pass DataBindingUtil's default component. bind does the same for a view that already
 * exists and casts the result.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivStyleColor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * Holds whatever the subclass setter stores; it stays null until set, and getIsUserByMe returns
   * it unchanged.
   */
  @Bindable
  protected Boolean mIsUserByMe;

  @Bindable
  protected Social mUser;

  /**
   * The views arrive already located, in the order btnFollow, ivBadge, ivImage, ivStyleColor,
   * tvNickname, tvPersonalInfo; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemUserFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, ImageView ivBadge, ShapeableImageView ivImage,
      ShapeableImageView ivStyleColor, TextView tvNickname, TextView tvPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  public abstract void setIsUserByMe(@Nullable Boolean isUserByMe);

  @Nullable
  public Boolean getIsUserByMe() {
    return mIsUserByMe;
  }

  public abstract void setUser(@Nullable Social user);

  @Nullable
  public Social getUser() {
    return mUser;
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, and the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the view comes back detached, so the caller must add
    // getRoot() to a hierarchy.
    return ViewDataBinding.<ItemUserFollowBinding>inflateInternal(inflater, R.layout.item_user_follow, null, false, component);
  }

  @NonNull
  public static ItemUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast assumes the
    // view came from that layout.
    return (ItemUserFollowBinding)bind(component, view, R.layout.item_user_follow);
  }
}
