/*
 * Declares the view handles and three bindable variables (author, creation time and authored-by-me
 * flag) for the comment-profile layout, along with static factories that inflate or bind it. The
 * view references are public and fixed at construction. The variables have getters here, while
 * their setters are abstract so an implementing class can write the protected fields and schedule
 * rebinding. The inflate and bind overloads without a component delegate to the ones that take
 * DataBindingUtil's default component, which use R.layout.layout_comment_profile.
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

public abstract class LayoutCommentProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnMenu;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivImage;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivStyleColor;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutSocial;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalInfo;

  /**
   * Read by the implementation's binding pass. A null author leaves every author-derived value
   * null when it reaches the view adapters.
   */
  @Bindable
  protected Social mAuthor;

  /**
   * Boxed so that "unset" can be null. The implementation unboxes it and uses 0 when it is null.
   */
  @Bindable
  protected Long mCreatedAt;

  @Bindable
  protected Boolean mIsAuthoredByMe;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored unchanged in
   * its final field.
   */
  protected LayoutCommentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnMenu, ImageView ivBadge,
      com.google.android.material.imageview.ShapeableImageView ivImage,
      com.google.android.material.imageview.ShapeableImageView ivStyleColor,
      androidx.constraintlayout.widget.ConstraintLayout layoutSocial, TextView tvCreatedAt,
      TextView tvNickname, TextView tvPersonalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMenu = btnMenu;
    this.ivBadge = ivBadge;
    this.ivImage = ivImage;
    this.ivStyleColor = ivStyleColor;
    this.layoutSocial = layoutSocial;
    this.tvCreatedAt = tvCreatedAt;
    this.tvNickname = tvNickname;
    this.tvPersonalInfo = tvPersonalInfo;
  }

  /**
   * Abstract so the subclass decides how a new author triggers a view update. getAuthor returns
   * whatever was last stored.
   */
  public abstract void setAuthor(@Nullable Social author);

  @Nullable
  public Social getAuthor() {
    return mAuthor;
  }

  public abstract void setCreatedAt(@Nullable Long createdAt);

  @Nullable
  public Long getCreatedAt() {
    return mCreatedAt;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean isAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutCommentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentProfileBinding>inflateInternal(inflater, R.layout.layout_comment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutCommentProfileBinding>inflateInternal(inflater, R.layout.layout_comment_profile, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, and
   * casts the result to this type.
   */
  public static LayoutCommentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCommentProfileBinding)bind(component, view, R.layout.layout_comment_profile);
  }
}
