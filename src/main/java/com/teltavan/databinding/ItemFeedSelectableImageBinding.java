/*
 * Declares the bound views and the nullable Integer index of a selectable image item. It also
 * provides static factories that inflate or bind the item_feed_selectable_image layout. The
 * concrete subclass implements setIndex and turns the index into the check view's state and label;
 * getIndex returns the last value stored.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemFeedSelectableImageBinding extends ViewDataBinding {
  // views
  public final ImageView ivImage;
  public final CheckedTextView tvImageCheck;
  // variables
  @Bindable
  protected Integer mIndex;

  protected ItemFeedSelectableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, CheckedTextView tvImageCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvImageCheck = tvImageCheck;
  }

  /**
   * Implementations store the value in mIndex and schedule a rebind; null is accepted.
   */
  public abstract void setIndex(@Nullable Integer Index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static ItemFeedSelectableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedSelectableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFeedSelectableImageBinding)ViewDataBinding.<ItemFeedSelectableImageBinding>inflateInternal(inflater, R.layout.item_feed_selectable_image, root, attachToRoot, component);
  }
  @NonNull
  public static ItemFeedSelectableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedSelectableImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return (ItemFeedSelectableImageBinding)ViewDataBinding.<ItemFeedSelectableImageBinding>inflateInternal(inflater, R.layout.item_feed_selectable_image, null, false, component);
  }
  @NonNull
  public static ItemFeedSelectableImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemFeedSelectableImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_feed_selectable_image layout.
    return (ItemFeedSelectableImageBinding)bind(component, view, R.layout.item_feed_selectable_image);
  }
}
