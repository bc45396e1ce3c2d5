/*
 * Declares the typed view handles and the two bindable values for the item_push_social_feed_reply
 * layout, plus static entry points that inflate that layout or attach to an existing view. Each
 * entry point without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking overload. Both routes therefore end in the same ViewDataBinding call for
 * R.layout.item_push_social_feed_reply.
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

public abstract class ItemPushSocialFeedReplyBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushBody;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Subclasses write these in their setters; the getters here only return the current reference,
   * which may be null.
   */
  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  /**
   * The view arguments are stored once in final fields, so they stay tied to the view tree this
   * binding was built for.
   */
  protected ItemPushSocialFeedReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPushImage, TextView tvPushBody, TextView tvPushTimestamp,
      TextView tvPushTitle) {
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
  public static ItemPushSocialFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPushSocialFeedReplyBinding>inflateInternal(inflater, R.layout.item_push_social_feed_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSocialFeedReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushSocialFeedReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemPushSocialFeedReplyBinding>inflateInternal(inflater, R.layout.item_push_social_feed_reply, null, false, component);
  }

  public static ItemPushSocialFeedReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushSocialFeedReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, and the result is cast to this
    // type.
    return (ItemPushSocialFeedReplyBinding)bind(component, view, R.layout.item_push_social_feed_reply);
  }
}
