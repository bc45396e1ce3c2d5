/*
 * Abstract data-binding holder for item_push_ai_profile_complete, exposing an image view, a
 * timestamp view and a title view plus one bindable Push. A subclass implements setPush to store
 * the value and schedule a rebind, while getPush only reads back that stored field. The static
 * inflate and bind overloads pass the layout id to ViewDataBinding, which creates the concrete
 * binding, using DataBindingUtil's default component unless a deprecated overload supplies one.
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

public abstract class ItemPushAiProfileCompleteBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  @Bindable
  protected Push mPush;

  protected ItemPushAiProfileCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushTimestamp,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * Implementations must store the value in mPush and request a rebind, since getPush reads only
   * that field.
   */
  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushAiProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushAiProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout params for the inflated view, but the
    // view is not added to it.
    return ViewDataBinding.<ItemPushAiProfileCompleteBinding>inflateInternal(inflater, R.layout.item_push_ai_profile_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushAiProfileCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushAiProfileCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place the root.
    return ViewDataBinding.<ItemPushAiProfileCompleteBinding>inflateInternal(inflater, R.layout.item_push_ai_profile_complete, null, false, component);
  }

  public static ItemPushAiProfileCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushAiProfileCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPushAiProfileCompleteBinding)bind(component, view, R.layout.item_push_ai_profile_complete);
  }
}
