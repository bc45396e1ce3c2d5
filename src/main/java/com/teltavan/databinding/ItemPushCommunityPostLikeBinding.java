/*
 * Declares the typed handle for the item_push_community_post_like layout: references to the image,
 * timestamp and title views, the bindable MessageData and Push fields, and static factories that
 * either inflate the layout or attach to an existing view. The setters are abstract, so the
 * instance returned by inflateInternal or bind is a subclass that implements them.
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

public abstract class ItemPushCommunityPostLikeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Protected so subclass setters can write them; getMessageData and getPush return the stored
   * values, which are null until set.
   */
  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  protected ItemPushCommunityPostLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushTimestamp,
      TextView tvPushTitle) {
    // The base class receives the root and the count of observable fields before the view
    // references are fixed.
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

  public static ItemPushCommunityPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushCommunityPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root; false with a non-null root only borrows its
    // layout params.
    return ViewDataBinding.<ItemPushCommunityPostLikeBinding>inflateInternal(inflater, R.layout.item_push_community_post_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushCommunityPostLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushCommunityPostLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPushCommunityPostLikeBinding>inflateInternal(inflater, R.layout.item_push_community_post_like, null, false, component);
  }

  public static ItemPushCommunityPostLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushCommunityPostLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of creating one.
    return (ItemPushCommunityPostLikeBinding)bind(component, view, R.layout.item_push_community_post_like);
  }
}
