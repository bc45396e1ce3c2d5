/*
 * Declares the views of a feed user item, bound to a nullable Social user: a badge image, two
 * shapeable image views (ivImage and ivStyleColor) and two text views (tvNickname and
 * tvPersonalInfo). Static factories inflate item_feed_user or bind an existing view with the
 * default binding component. The concrete subclass implements setUser, and getUser returns the
 * last value stored in mUser.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemFeedUserBinding extends ViewDataBinding {
  // views
  public final ImageView ivBadge;
  public final ShapeableImageView ivImage;
  public final ShapeableImageView ivStyleColor;
  public final TextView tvNickname;
  public final TextView tvPersonalInfo;
  // variables
  @Bindable
  protected Social mUser;

  /**
   * Keeps the views that the subclass constructor passes in after mapping the layout; each field
   * is final for the life of the binding.
   */
  protected ItemFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, ShapeableImageView ivImage, ShapeableImageView ivStyleColor,
      TextView tvNickname, TextView tvPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  /**
   * Implementations record the new user and schedule a rebind; null is accepted.
   */
  public abstract void setUser(@Nullable Social User);

  @Nullable
  public Social getUser() {
    return mUser;
  }

  @NonNull
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedUserBinding)ViewDataBinding.<ItemFeedUserBinding>inflateInternal(inflater, R.layout.item_feed_user, root, attachToRoot, component);
  }
  @NonNull
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return (ItemFeedUserBinding)ViewDataBinding.<ItemFeedUserBinding>inflateInternal(inflater, R.layout.item_feed_user, null, false, component);
  }
  @NonNull
  public static ItemFeedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_feed_user layout.
    return (ItemFeedUserBinding)bind(component, view, R.layout.item_feed_user);
  }
}
