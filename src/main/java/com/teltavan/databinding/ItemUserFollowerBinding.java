/*
 * Declares the data-binding base for the item_user_follower layout: five view references plus two
 * bindable variables, a Social follower and a Boolean flag. Setting those variables is left to a
 * concrete subclass through the abstract setters; the getters here just return the stored fields.
 * The static inflate and bind overloads either use the default binding component or take one typed
 * as Object. They delegate to ViewDataBinding.inflateInternal or bind with this layout ID and cast
 * the result to this type.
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

public abstract class ItemUserFollowerBinding extends ViewDataBinding {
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

  @Bindable
  protected Social mFollower;

  /**
   * A Boolean object, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsUserByMe;

  protected ItemUserFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, ShapeableImageView ivImage, ShapeableImageView ivStyleColor,
      TextView tvNickname, TextView tvPersonalInfo) {
    // Hands the component, root view and observed-field count to ViewDataBinding before the view
    // fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  public abstract void setFollower(@Nullable Social follower);

  @Nullable
  public Social getFollower() {
    return mFollower;
  }

  public abstract void setIsUserByMe(@Nullable Boolean isUserByMe);

  @Nullable
  public Boolean getIsUserByMe() {
    return mIsUserByMe;
  }

  @NonNull
  public static ItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; delegates to the overload that takes an explicit
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast expects the library to return a binding of this type for this layout ID; any other
    // type throws ClassCastException.
    return (ItemUserFollowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_follower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view stays detached.
    return (ItemUserFollowerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_follower, null, false, component);
  }

  @NonNull
  public static ItemUserFollowerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static ItemUserFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_user_follower layout so the returned binding matches this
    // class.
    return (ItemUserFollowerBinding)bind(component, view, R.layout.item_user_follower);
  }
}
