/*
 * Declares the view handles and the bindable Push and MessageData slots for the social feed
 * comment row, and offers static factories for item_push_social_feed_comment. The overloads
 * without a component delegate to ones that pass DataBindingUtil's default component. Those either
 * inflate through inflateInternal or attach to an existing view through bind. Subclasses supply
 * the views and implement both setters, and the getters return what the setters last stored.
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

public abstract class ItemPushSocialFeedCommentBinding extends ViewDataBinding {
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
     * The views arrive already resolved and cast by the subclass; _localFieldCount tells the base
     * how many observable fields it must track.
     */
    protected ItemPushSocialFeedCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    public static ItemPushSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPushSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_push_social_feed_comment, root, attachToRoot, component);
    }
    @NonNull
    public static ItemPushSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPushSocialFeedCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the root view gets no layout params from
        // a container.
        return ViewDataBinding.<ItemPushSocialFeedCommentBinding>inflateInternal(inflater, R.layout.item_push_social_feed_comment, null, false, component);
    }

    public static ItemPushSocialFeedCommentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPushSocialFeedCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_push_social_feed_comment, since the result is cast to this
        // type.
        return (ItemPushSocialFeedCommentBinding)bind(component, view, R.layout.item_push_social_feed_comment);
    }
}
