/*
 * Declares the image, timestamp and title view handles (there is no body view) and the bindable
 * Push and MessageData slots for the comment-like row. It also offers static factories tied to
 * item_push_social_feed_comment_like. Overloads without a component pass DataBindingUtil's default
 * component on to inflateInternal, or to bind for an existing view. Subclasses resolve the views
 * and implement both setters, and the getters return what was last stored.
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

public abstract class ItemPushSocialFeedCommentLikeBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivPushImage;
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
     * The three views arrive already resolved and cast by the subclass; _localFieldCount tells the
     * base how many observable fields to track.
     */
    protected ItemPushSocialFeedCommentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
          com.google.android.material.imageview.ShapeableImageView ivPushImage, TextView tvPushTimestamp,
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

    public abstract void setPush(@Nullable com.teltavan.data.push.Push push);
    @Nullable
    public com.teltavan.data.push.Push getPush() {
        return mPush;
    }

    @NonNull
    public static ItemPushSocialFeedCommentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPushSocialFeedCommentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_push_social_feed_comment_like, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPushSocialFeedCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPushSocialFeedCommentLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attachment, the root view gets no layout params from a container.
        return ViewDataBinding.<ItemPushSocialFeedCommentLikeBinding>inflateInternal(inflater, R.layout.item_push_social_feed_comment_like, null, false, component);
    }

    public static ItemPushSocialFeedCommentLikeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushSocialFeedCommentLikeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_push_social_feed_comment_like, since the result is cast to
        // this type.
        return (ItemPushSocialFeedCommentLikeBinding)bind(component, view, R.layout.item_push_social_feed_comment_like);
    }
}
