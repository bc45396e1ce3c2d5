/*
 * Declares the image, body, timestamp and title view handles and the bindable MessageData and Push
 * fields for the reply-about-comment row layout. Static factories inflate that layout, either into
 * an optional parent or detached, or attach to a view already inflated from it. Overloads without
 * a component use DataBindingUtil's default and forward to their deprecated twins, which call the
 * ViewDataBinding helpers with the layout's resource id. Subclasses supply the setters.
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

public abstract class ItemPushSocialFeedReplyAboutCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushBody;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  /**
   * Receives views a subclass has already found, in the order image, body, timestamp, title.
   * _localFieldCount is the number of observable fields ViewDataBinding will track.
   */
  protected ItemPushSocialFeedReplyAboutCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushBody,
      TextView tvPushTimestamp, TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushBody = tvPushBody;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  public abstract void setMessageData(@Nullable MessageData messageData);

  @Nullable
  public MessageData getMessageData() {
    // Returns the value from the last setMessageData call, or null if it has not been called.
    return mMessageData;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    // Returns the Push from the last setPush call, or null if it has not been called.
    return mPush;
  }

  @NonNull
  public static ItemPushSocialFeedReplyAboutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so any component installed through DataBindingUtil also
    // reaches this row's adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyAboutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the new view its layout parameters, and attachToRoot decides whether the view is
    // added to root right away, as in LayoutInflater.
    return ViewDataBinding.<ItemPushSocialFeedReplyAboutCommentBinding>inflateInternal(inflater, R.layout.item_push_social_feed_reply_about_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSocialFeedReplyAboutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument this call goes through the detached inflate path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyAboutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null root and false returns a row with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ItemPushSocialFeedReplyAboutCommentBinding>inflateInternal(inflater, R.layout.item_push_social_feed_reply_about_comment, null, false, component);
  }

  @NonNull
  public static ItemPushSocialFeedReplyAboutCommentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyAboutCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_push_social_feed_reply_about_comment,
    // because bind looks up the binding class by that layout id.
    return (ItemPushSocialFeedReplyAboutCommentBinding)bind(component, view, R.layout.item_push_social_feed_reply_about_comment);
  }
}
