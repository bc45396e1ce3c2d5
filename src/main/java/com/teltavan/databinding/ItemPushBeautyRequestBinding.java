/*
 * Abstract data-binding holder for item_push_beauty_request, exposing image, timestamp and title
 * views together with a single bindable Push. The concrete subclass stores pushes through setPush
 * and schedules a rebind, and getPush simply returns the stored field. Static inflate and bind
 * overloads forward the layout id to ViewDataBinding, taking DataBindingUtil's default component
 * unless a deprecated overload passes one in.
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

public abstract class ItemPushBeautyRequestBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPushImage;

  @NonNull
  public final TextView tvPushTimestamp;

  @NonNull
  public final TextView tvPushTitle;

  @Bindable
  protected Push mPush;

  protected ItemPushBeautyRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivPushImage, TextView tvPushTimestamp,
      TextView tvPushTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPushImage = ivPushImage;
    this.tvPushTimestamp = tvPushTimestamp;
    this.tvPushTitle = tvPushTitle;
  }

  /**
   * Subclasses must store the value in mPush and request a rebind, because getPush returns only
   * that field.
   */
  public abstract void setPush(@Nullable Push push);

  @Nullable
  public Push getPush() {
    return mPush;
  }

  @NonNull
  public static ItemPushBeautyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushBeautyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root parameter supplies layout params, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemPushBeautyRequestBinding>inflateInternal(inflater, R.layout.item_push_beauty_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPushBeautyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPushBeautyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and without parent layout
    // params.
    return ViewDataBinding.<ItemPushBeautyRequestBinding>inflateInternal(inflater, R.layout.item_push_beauty_request, null, false, component);
  }

  public static ItemPushBeautyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushBeautyRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been laid out from item_push_beauty_request, the layout id
    // passed to the library.
    return (ItemPushBeautyRequestBinding)bind(component, view, R.layout.item_push_beauty_request);
  }
}
