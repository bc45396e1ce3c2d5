/*
 * Declares the views of the user search result item (follow button, badge, profile image, style
 * colour image, nickname and personal info) and a user variable of type Social. A concrete
 * subclass implements setUser and updates the views. The static inflate and bind overloads connect
 * the item_search_user layout to an instance, either through the default binding component or
 * through an explicit one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.social.Social;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ShapeableImageView ivStyleColor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * Holds the last user passed to setUser and is returned by getUser. It may be null.
   */
  @Bindable
  protected Social mUser;

  /**
   * All six views are located by the subclass and stored in final fields, so they cannot be
   * replaced after construction.
   */
  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, ImageView ivBadge, ShapeableImageView ivImage,
      ShapeableImageView ivStyleColor, TextView tvNickname, TextView tvPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  public abstract void setUser(@Nullable Social User);

  @Nullable
  public Social getUser() {
    return mUser;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_search_user under root, attaching it only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back detached.
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast assumes the view came from item_search_user.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
