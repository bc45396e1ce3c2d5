/*
 * Exposes the four views of the item_push_social_feed_reply_mention layout as final fields and
 * holds the MessageData and Push it binds, leaving the setters abstract for subclasses. The
 * inflate and bind overloads that take no component forward to their deprecated twins with
 * DataBindingUtil.getDefaultComponent(). Those twins then call ViewDataBinding with
 * R.layout.item_push_social_feed_reply_mention.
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

public abstract class ItemPushSocialFeedReplyMentionBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushBody;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Protected so subclass setters can write them; the getters return whatever was last stored,
   * possibly null.
   */
  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the four views are kept as final fields
   * for the binding's lifetime.
   */
  protected ItemPushSocialFeedReplyMentionBinding(Object _bindingComponent, View _root,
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
    return mMessageData;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushSocialFeedReplyMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushSocialFeedReplyMentionBinding>inflateInternal(inflater, R.layout.item_push_social_feed_reply_mention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSocialFeedReplyMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemPushSocialFeedReplyMentionBinding>inflateInternal(inflater, R.layout.item_push_social_feed_reply_mention, null, false, component);
  }

  public static ItemPushSocialFeedReplyMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushSocialFeedReplyMentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this class.
    return (ItemPushSocialFeedReplyMentionBinding)bind(component, view, R.layout.item_push_social_feed_reply_mention);
  }
}
