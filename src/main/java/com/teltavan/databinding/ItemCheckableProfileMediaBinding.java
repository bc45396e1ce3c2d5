/*
 * Declares the typed handle for the item_checkable_profile_media layout: two image views taken
 * from the inflated tree, plus a nullable Boolean checked state that subclasses turn into view
 * changes. Callers get an instance from the static inflate or bind methods, which all pass this
 * layout id to the ViewDataBinding helpers, and then push state through setIsChecked. The getter
 * only returns the last value stored.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemCheckableProfileMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivImage;

  @Bindable
  protected Boolean mIsChecked;

  protected ItemCheckableProfileMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecker, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecker = ivChecker;
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemCheckableProfileMediaBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckableProfileMediaBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckableProfileMediaBinding>inflateInternal(inflater, R.layout.item_checkable_profile_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckableProfileMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckableProfileMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemCheckableProfileMediaBinding>inflateInternal(inflater, R.layout.item_checkable_profile_media, null, false, component);
  }

  public static ItemCheckableProfileMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckableProfileMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_checkable_profile_media.
    return (ItemCheckableProfileMediaBinding)bind(component, view, R.layout.item_checkable_profile_media);
  }

  public abstract void setIsChecked(@Nullable Boolean IsChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }
}
