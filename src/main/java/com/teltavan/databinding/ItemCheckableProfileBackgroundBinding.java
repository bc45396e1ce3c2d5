/*
 * Exposes the two image views of the checkable profile background layout and one bindable flag
 * saying whether the item is checked. The static inflate and bind methods produce an instance tied
 * to R.layout.item_checkable_profile_background. setIsChecked hands the flag to the
 * implementation, which shows or hides the checker image and the checked foreground on the next
 * rebind.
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

public abstract class ItemCheckableProfileBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivImage;

  /**
   * Boxed, so it may be null. The implementation treats null as unchecked.
   */
  @Bindable
  protected Boolean mIsChecked;

  protected ItemCheckableProfileBackgroundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecker, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecker = ivChecker;
    this.ivImage = ivImage;
  }

  /**
   * Implementations store the flag, mark their dirty bit and schedule a rebind, so the views
   * change on the next binding pass.
   */
  public abstract void setIsChecked(@Nullable Boolean isChecked);

  @Nullable
  public Boolean getIsChecked() {
    return mIsChecked;
  }

  @NonNull
  public static ItemCheckableProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckableProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckableProfileBackgroundBinding>inflateInternal(inflater, R.layout.item_checkable_profile_background, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckableProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckableProfileBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckableProfileBackgroundBinding>inflateInternal(inflater, R.layout.item_checkable_profile_background, null, false, component);
  }

  @NonNull
  public static ItemCheckableProfileBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckableProfileBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that is the root of item_checkable_profile_background.
    return (ItemCheckableProfileBackgroundBinding)bind(component, view, R.layout.item_checkable_profile_background);
  }
}
