/*
 * Gives typed access to the image, timestamp and title views of the item_push_social_user_follow
 * layout and stores the MessageData and Push it binds; unlike the reply layouts, it has no body
 * text view. The component-free inflate and bind methods forward to overloads that add
 * DataBindingUtil.getDefaultComponent(). Those overloads call ViewDataBinding with this layout id.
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
import com.teltavan.data.push.MessageData;
import com.teltavan.data.push.Push;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPushSocialUserFollowBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Set only through a subclass's setters; getMessageData and getPush just return these and may
   * return null.
   */
  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  /**
   * Takes three views rather than four, so a subclass must supply the image, timestamp and title
   * in that order.
   */
  protected ItemPushSocialUserFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushTimestamp,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  public abstract void setMessageData(@Nullable MessageData messageData);

  @Nullable
  public MessageData getMessageData() {
    return mMessageData;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushSocialUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushSocialUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root; false leaves it unattached while root still
    // gives layout parameters.
    return ViewDataBinding.<ItemPushSocialUserFollowBinding>inflateInternal(inflater, R.layout.item_push_social_user_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSocialUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushSocialUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned row is detached.
    return ViewDataBinding.<ItemPushSocialUserFollowBinding>inflateInternal(inflater, R.layout.item_push_social_user_follow, null, false, component);
  }

  public static ItemPushSocialUserFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushSocialUserFollowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an already inflated view; the layout id picks the binding, and the result is cast
    // to this class.
    return (ItemPushSocialUserFollowBinding)bind(component, view, R.layout.item_push_social_user_follow);
  }
}
