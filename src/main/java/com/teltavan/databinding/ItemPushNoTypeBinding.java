/*
 * Abstract data-binding holder for the item_push_no_type layout. It keeps four views handed in by
 * a subclass constructor (image, body, timestamp and title) and a bindable push value whose setter
 * the subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_push_no_type layout id, and the default
 * component is filled in when none is passed.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_push_no_type; ItemPushNoTypeBindingImpl holds the expressions and the variables push.
 */
public abstract class ItemPushNoTypeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so each view reference stays fixed for the life of the
   * binding.
   */
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivPushImage;

  @NonNull
  public final android.widget.TextView tvPushBody;

  @NonNull
  public final android.widget.TextView tvPushTimestamp;

  @NonNull
  public final android.widget.TextView tvPushTitle;

  /**
   * Null until setPush runs; getPush returns the reference as stored.
   */
  @Bindable
  protected com.teltavan.data.push.Push mPush;

  /**
   * The local field count goes straight to ViewDataBinding and tells it how many observable fields
   * the subclass tracks.
   */
  protected ItemPushNoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivPushImage,
      android.widget.TextView tvPushBody,
      android.widget.TextView tvPushTimestamp,
      android.widget.TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushBody = tvPushBody;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * Abstract, so writing mPush and any dirty marking is left to the subclass.
   */
  public abstract void setPush(@Nullable com.teltavan.data.push.Push push);

  @Nullable
  public com.teltavan.data.push.Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushNoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the overloads without a component reach this one through the default
   * component.
   */
  @NonNull
  @Deprecated
  public static ItemPushNoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushNoTypeBinding>inflateInternal(inflater, R.layout.item_push_no_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushNoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated view comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ItemPushNoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPushNoTypeBinding>inflateInternal(inflater, R.layout.item_push_no_type, null, false, component);
  }

  /**
   * The view should be the root of item_push_no_type, since the result is cast to this type.
   */
  public static ItemPushNoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushNoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPushNoTypeBinding)bind(component, view, R.layout.item_push_no_type);
  }
}
