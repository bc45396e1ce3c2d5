/*
 * Declares the image, body, timestamp and title view handles and the bindable MessageData and Push
 * fields for the mention-notification row layout. It also has static inflate and bind factories
 * tied to that layout's resource id. Each overload without a component forwards to its deprecated
 * twin, passing DataBindingUtil's default component, and that twin calls the ViewDataBinding
 * helper. Concrete subclasses provide setMessageData and setPush.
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

public abstract class ItemPushSocialFeedMentionBinding extends ViewDataBinding {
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
   * Subclasses pass views they have already found, in the order image, body, timestamp, title.
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks.
   */
  protected ItemPushSocialFeedMentionBinding(Object _bindingComponent, View _root,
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
    // Gives back the value stored by the last setMessageData call, or null before any call.
    return mMessageData;
  }

  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    // Gives back the Push stored by the last setPush call, or null before any call.
    return mPush;
  }

  @NonNull
  public static ItemPushSocialFeedMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so binding adapters from a component set through DataBindingUtil
    // apply to this row too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and the new view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemPushSocialFeedMentionBinding>inflateInternal(inflater, R.layout.item_push_social_feed_mention, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushSocialFeedMentionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent argument, so it goes through the detached inflate path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a row that is not yet placed in any parent.
    return ViewDataBinding.<ItemPushSocialFeedMentionBinding>inflateInternal(inflater, R.layout.item_push_social_feed_mention, null, false, component);
  }

  @NonNull
  public static ItemPushSocialFeedMentionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPushSocialFeedMentionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind finds the binding class through the item_push_social_feed_mention layout id, so the
    // view must have been inflated from that layout for the cast to hold.
    return (ItemPushSocialFeedMentionBinding)bind(component, view, R.layout.item_push_social_feed_mention);
  }
}
