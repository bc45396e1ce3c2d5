/*
 * Declares the bindable inputs and public view handles for the request-beauty comment item layout.
 * The inputs are a RequestBeauty, a Translation and an isTranslated flag. The handles are ten
 * views plus a nested ItemUserProfileBinding. Callers obtain an instance with inflate or bind for
 * R.layout.item_request_beauties_comment, then assign inputs through the abstract setters, whose
 * implementations decide how the views are refreshed. The getters only return the last stored
 * value.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji2.widget.EmojiTextView;

import com.teltavan.R;
import com.teltavan.data.request_beauty.RequestBeauty;
import com.teltavan.data.translation.Translation;
import com.google.android.material.button.MaterialButton;

public abstract class ItemRequestBeautiesCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRequestBeautiesCommentTranslate;

  @NonNull
  public final CheckBox cbRequestBeautiesCommentFavorite;

  @NonNull
  public final ImageButton ibCommentBeautyClick;

  @NonNull
  public final ImageView ivCommentBeautyImage;

  @NonNull
  public final ImageView ivRequestBeautiesCommentImage;

  @NonNull
  public final ConstraintLayout layoutBeautySearchItem;

  /**
   * Unlike the other fields, this is a binding object, not a view. Its own views are reached
   * through its fields.
   */
  @NonNull
  public final ItemUserProfileBinding layoutRequestBeautiesCommentProfile;

  @NonNull
  public final TextView tvCommentBeautyBrand;

  @NonNull
  public final TextView tvCommentBeautyColor;

  @NonNull
  public final TextView tvCommentBeautyName;

  @NonNull
  public final EmojiTextView tvCommentText;

  /**
   * These hold the values last passed to the setters. Null is allowed for each, and the getters
   * return them unchanged.
   */
  @Bindable
  protected RequestBeauty mRequestBeauty;

  @Bindable
  protected Translation mTranslation;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged. Each view is stored once and, as
   * the fields are final, never reassigned.
   */
  protected ItemRequestBeautiesCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnRequestBeautiesCommentTranslate,
      CheckBox cbRequestBeautiesCommentFavorite, ImageButton ibCommentBeautyClick,
      ImageView ivCommentBeautyImage, ImageView ivRequestBeautiesCommentImage,
      ConstraintLayout layoutBeautySearchItem,
      ItemUserProfileBinding layoutRequestBeautiesCommentProfile,
      TextView tvCommentBeautyBrand, TextView tvCommentBeautyColor, TextView tvCommentBeautyName,
      EmojiTextView tvCommentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRequestBeautiesCommentTranslate = btnRequestBeautiesCommentTranslate;
    this.cbRequestBeautiesCommentFavorite = cbRequestBeautiesCommentFavorite;
    this.ibCommentBeautyClick = ibCommentBeautyClick;
    this.ivCommentBeautyImage = ivCommentBeautyImage;
    this.ivRequestBeautiesCommentImage = ivRequestBeautiesCommentImage;
    this.layoutBeautySearchItem = layoutBeautySearchItem;
    this.layoutRequestBeautiesCommentProfile = layoutRequestBeautiesCommentProfile;
    this.tvCommentBeautyBrand = tvCommentBeautyBrand;
    this.tvCommentBeautyColor = tvCommentBeautyColor;
    this.tvCommentBeautyName = tvCommentBeautyName;
    this.tvCommentText = tvCommentText;
  }

  /**
   * Abstract so an implementation can mark the value changed and schedule a rebind. Writing
   * mRequestBeauty directly bypasses that.
   */
  public abstract void setRequestBeauty(@Nullable RequestBeauty requestBeauty);

  @Nullable
  public RequestBeauty getRequestBeauty() {
    return mRequestBeauty;
  }

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * With attachToRoot false, the caller must add the returned root view to root, which then only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRequestBeautiesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBeautiesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesCommentBinding>inflateInternal(inflater, R.layout.item_request_beauties_comment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is created without container layout parameters.
   */
  @NonNull
  public static ItemRequestBeautiesCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRequestBeautiesCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRequestBeautiesCommentBinding>inflateInternal(inflater, R.layout.item_request_beauties_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_request_beauties_comment, using the default component.
   */
  @NonNull
  public static ItemRequestBeautiesCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view's layout being item_request_beauties_comment.
   */
  @Deprecated
  @NonNull
  public static ItemRequestBeautiesCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRequestBeautiesCommentBinding)bind(component, view, R.layout.item_request_beauties_comment);
  }
}
