/*
 * Declares the image, timestamp and title view handles and the bindable MessageData and Push
 * fields for the like-notification row layout, with static factories that inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument passes the
 * default component to its deprecated twin. That twin calls the ViewDataBinding helper with this
 * layout's resource id. Subclasses must supply setMessageData and setPush.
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

public abstract class ItemPushSocialFeedLikeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  /**
   * Takes views a subclass has already found. _localFieldCount tells ViewDataBinding how many
   * observable fields the binding tracks.
   */
  protected ItemPushSocialFeedLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPushImage, TextView tvPushTimestamp, TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  public abstract void setMessageData(@Nullable MessageData messageData);

  @Nullable
  public MessageData getMessageData() {
    // Returns whatever the last setMessageData call stored, or null if none has run.
    return mMessageData;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushSocialFeedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so any component set through DataBindingUtil also
    // applies to this inflate call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root supplies layout parameters, and
    // attachToRoot adds the new view to it.
    return ViewDataBinding.<ItemPushSocialFeedLikeBinding>inflateInternal(inflater, R.layout.item_push_social_feed_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSocialFeedLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent, so the binding's root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated row gets no parent layout parameters.
    return ViewDataBinding.<ItemPushSocialFeedLikeBinding>inflateInternal(inflater, R.layout.item_push_social_feed_like, null, false, component);
  }

  @NonNull
  public static ItemPushSocialFeedLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from item_push_social_feed_like, because bind looks up
    // the binding class by that layout id.
    return (ItemPushSocialFeedLikeBinding)bind(component, view, R.layout.item_push_social_feed_like);
  }
}
