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

/**
 * Views and variables for the community post-comment push item, which adds a body text view to the
 * like layouts.
 */
public abstract class ItemPushCommunityPostVoteBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushBody;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Bindable, but the implementation only stores it and never rebinds on it.
   */
  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  /**
   * Holds the four views pulled from the bindings array; the local field count is 0, so nothing is
   * observed.
   */
  protected ItemPushCommunityPostVoteBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root.
   */
  public static ItemPushCommunityPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushCommunityPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_push_community_post_vote and binds it.
    return ViewDataBinding.<ItemPushCommunityPostVoteBinding>inflateInternal(inflater, R.layout.item_push_community_post_vote, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushCommunityPostVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushCommunityPostVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view comes back unattached.
    return ViewDataBinding.<ItemPushCommunityPostVoteBinding>inflateInternal(inflater, R.layout.item_push_community_post_vote, null, false, component);
  }

  /**
   * The view must come from item_push_community_post_vote, or the cast fails.
   */
  public static ItemPushCommunityPostVoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushCommunityPostVoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPushCommunityPostVoteBinding)bind(component, view, R.layout.item_push_community_post_vote);
  }
}
