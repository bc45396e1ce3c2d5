/*
 * Abstract data-binding holder for item_push_beauty_review_like, exposing an image view, a
 * timestamp view and a title view plus one bindable Push. setPush is left to a subclass, which
 * must store the value and schedule a rebind, while getPush returns what was stored. The static
 * inflate and bind overloads give the layout id to ViewDataBinding, which builds the concrete
 * binding with DataBindingUtil's default component unless a deprecated overload provides one.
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
import com.teltavan.data.push.Push;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemPushBeautyReviewLikeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  @Bindable
  protected Push mPush;

  protected ItemPushBeautyReviewLikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushTimestamp,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * Implementations store the argument in mPush and request a rebind, since getPush reads only
   * that field.
   */
  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushBeautyReviewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushBeautyReviewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only contributes layout params and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemPushBeautyReviewLikeBinding>inflateInternal(inflater, R.layout.item_push_beauty_review_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushBeautyReviewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushBeautyReviewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the root goes.
    return ViewDataBinding.<ItemPushBeautyReviewLikeBinding>inflateInternal(inflater, R.layout.item_push_beauty_review_like, null, false, component);
  }

  public static ItemPushBeautyReviewLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushBeautyReviewLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view comes from item_push_beauty_review_like, the layout id handed to
    // the library here.
    return (ItemPushBeautyReviewLikeBinding)bind(component, view, R.layout.item_push_beauty_review_like);
  }
}
