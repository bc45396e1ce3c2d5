/*
 * Exposes the views of the item_bucket layout and two bindable values, a count and a name. Callers
 * get an instance through the static inflate or bind methods, and each of them reaches
 * ViewDataBinding with R.layout.item_bucket. Setting the count or the name goes through the
 * abstract setters. Their implementation stores the value and schedules a rebind, and the rebind
 * writes the value into the text views.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemBucketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Last value passed to setCount, returned unchanged by getCount. It may be null.
   */
  @Bindable
  protected Integer mCount;

  @Bindable
  protected String mName;

  protected ItemBucketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider divider, ShapeableImageView ivThumbnail, TextView tvCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivThumbnail = ivThumbnail;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value in mCount and then request a rebind, so tvCount is updated on
   * the next binding pass rather than inside this call.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBucketBinding>inflateInternal(inflater, R.layout.item_bucket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBucketBinding>inflateInternal(inflater, R.layout.item_bucket, null, false, component);
  }

  @NonNull
  public static ItemBucketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBucketBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds or creates for an already inflated view. The
    // view is expected to be the root of item_bucket.
    return (ItemBucketBinding)bind(component, view, R.layout.item_bucket);
  }
}
