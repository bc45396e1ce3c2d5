/*
 * Declares the image, body, timestamp and title view handles and the bindable Push and MessageData
 * slots for the comment-mention row, with static factories tied to
 * item_push_social_feed_comment_mention. Overloads without a component pass DataBindingUtil's
 * default component on to inflateInternal, or to bind for a view already inflated. Subclasses
 * resolve the views and implement both setters, and the getters return whatever those setters last
 * stored.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.push.MessageData;

public abstract class ItemPushSocialFeedCommentMentionBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPushImage;
    @NonNull
    public final TextView tvPushBody;
    @NonNull
    public final TextView tvPushTimestamp;
    @NonNull
    public final TextView tvPushTitle;

    /**
     * Kept for subclasses to assign; getMessageData returns it as stored.
     */
    @Bindable
    protected MessageData mMessageData;
    @Bindable
    protected com.teltavan.data.push.Push mPush;

    /**
     * The four views arrive already resolved and cast, in the order image, body, timestamp, title;
     * _localFieldCount tells the base how many observable fields to track.
     */
    protected ItemPushSocialFeedCommentMentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
          com.google.android.material.imageview.ShapeableImageView ivPushImage, TextView tvPushBody, TextView tvPushTimestamp,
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

    public abstract void setPush(@Nullable com.teltavan.data.push.Push push);
    @Nullable
    public com.teltavan.data.push.Push getPush() {
        return mPush;
    }

    @NonNull
    public static ItemPushSocialFeedCommentMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPushSocialFeedCommentMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_push_social_feed_comment_mention, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPushSocialFeedCommentMentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPushSocialFeedCommentMentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root view gets no layout params from a container.
        return ViewDataBinding.<ItemPushSocialFeedCommentMentionBinding>inflateInternal(inflater, R.layout.item_push_social_feed_comment_mention, null, false, component);
    }

    public static ItemPushSocialFeedCommentMentionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushSocialFeedCommentMentionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_push_social_feed_comment_mention, since the result is cast
        // to this type.
        return (ItemPushSocialFeedCommentMentionBinding)bind(component, view, R.layout.item_push_social_feed_comment_mention);
    }
}
