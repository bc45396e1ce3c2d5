/*
 * Declares the typed handle for the item_push_community_comment_like layout: three public view
 * references, two bindable variables, and static factories that inflate the layout or attach to an
 * existing view. Each factory ends in the base library's inflateInternal or bind, which returns a
 * subclass instance that implements the abstract setters.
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

public abstract class ItemPushCommunityCommentLikeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  /**
   * Set only through the subclass's setters; the getters below return whatever was stored last, or
   * null.
   */
  @Bindable
  protected MessageData mMessageData;

  @Bindable
  protected Push mPush;

  protected ItemPushCommunityCommentLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushTimestamp,
      TextView tvPushTitle) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // passes 0.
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

  public static ItemPushCommunityCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; every overload without a component delegates this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushCommunityCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root; with a null root, no layout params from
    // a parent are applied.
    return ViewDataBinding.<ItemPushCommunityCommentLikeBinding>inflateInternal(inflater, R.layout.item_push_community_comment_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushCommunityCommentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushCommunityCommentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPushCommunityCommentLikeBinding>inflateInternal(inflater, R.layout.item_push_community_comment_like, null, false, component);
  }

  public static ItemPushCommunityCommentLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushCommunityCommentLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (ItemPushCommunityCommentLikeBinding)bind(component, view, R.layout.item_push_community_comment_like);
  }
}
