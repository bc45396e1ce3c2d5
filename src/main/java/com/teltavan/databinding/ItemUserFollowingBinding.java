/*
 * Declares the five child views and two bindable values of the following-row layout, plus the ways
 * to obtain a binding for it. The constructor stores the views; subclasses implement the two
 * setters, and the getters return the protected fields those setters write. Every inflate and bind
 * overload ends in the data binding library with R.layout.item_user_following, using the default
 * component unless one is passed.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ItemUserFollowingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivStyleColor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * Returned by getFollowing. It holds whatever the subclass setter last stored and is null until
   * then.
   */
  @Bindable
  protected Social mFollowing;

  @Bindable
  protected Boolean mIsUserByMe;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass finds
   * and casts the views before passing them in.
   */
  protected ItemUserFollowingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, ShapeableImageView ivImage, ShapeableImageView ivStyleColor,
      TextView tvNickname, TextView tvPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  public abstract void setFollowing(@Nullable Social following);

  @Nullable
  public Social getFollowing() {
    return mFollowing;
  }

  public abstract void setIsUserByMe(@Nullable Boolean isUserByMe);

  @Nullable
  public Boolean getIsUserByMe() {
    return mIsUserByMe;
  }

  /**
   * Passes root and attachToRoot through unchanged, using the default component.
   */
  @NonNull
  public static ItemUserFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserFollowingBinding>inflateInternal(inflater, R.layout.item_user_following, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view tree itself.
   */
  @NonNull
  public static ItemUserFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemUserFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserFollowingBinding>inflateInternal(inflater, R.layout.item_user_following, null, false, component);
  }
  /**
   * The view must be the root of an inflated item_user_following layout, because the result is
   * cast to this type.
   */
  public static ItemUserFollowingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemUserFollowingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserFollowingBinding)bind(component, view, R.layout.item_user_following);
  }
}
