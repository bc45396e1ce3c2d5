/*
 * Exposes the blocked-feed-user row: its unblock button, two bindable slots holding a Social and a
 * Boolean with their getters, and abstract setters. A subclass implements those setters so that
 * each assignment schedules a view update. Each static inflate and bind overload resolves to the
 * item_block_feed_user layout. The forms without a component pass DataBindingUtil's default one to
 * the longer forms.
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
 * Data binding base for item_block_feed_user; ItemBlockFeedUserBindingImpl holds the expressions on blockedUser, isBlocked.
 */
public abstract class ItemBlockFeedUserBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnUnblockUser;

  @Bindable
  protected com.teltavan.data.social.Social mBlockedUser;

  @Bindable
  protected java.lang.Boolean mIsBlocked;

  /**
   * The subclass passes views it already pulled from its mapped array, so btnUnblockUser is fixed
   * for the binding's life.
   */
  protected ItemBlockFeedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnUnblockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnblockUser = btnUnblockUser;
  }

  /**
   * Implementations must store the value and request a rebind; writing mBlockedUser directly would
   * not refresh the view.
   */
  public abstract void setBlockedUser(@Nullable com.teltavan.data.social.Social blockedUser);

  @Nullable
  public com.teltavan.data.social.Social getBlockedUser() {
    return mBlockedUser;
  }

  public abstract void setIsBlocked(@Nullable java.lang.Boolean isBlocked);

  @Nullable
  public java.lang.Boolean getIsBlocked() {
    return mIsBlocked;
  }

  @NonNull
  public static ItemBlockFeedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot reach the inflater unchanged; with attachToRoot false, root only
    // supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockFeedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlockFeedUserBinding>inflateInternal(inflater, R.layout.item_block_feed_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockFeedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockFeedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params written on the XML root are not applied.
    return ViewDataBinding.<ItemBlockFeedUserBinding>inflateInternal(inflater, R.layout.item_block_feed_user, null, false, component);
  }

  public static ItemBlockFeedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockFeedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_block_feed_user for this binding to match it.
    return (ItemBlockFeedUserBinding)bind(component, view, R.layout.item_block_feed_user);
  }
}
