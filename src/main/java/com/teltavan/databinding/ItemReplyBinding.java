/*
 * Declares the views and bindable values for one reply row of the item_reply layout, plus static
 * factories that inflate or bind that layout. The row holds a translate button, a favorite check
 * box, reply and product images, product text views, and two nested bindings for a blur window and
 * a profile header. Its twelve bindable values are the reply itself, its translation, a favorite
 * count, four nullable flags and five product strings. Getters return them and subclasses
 * implement the abstract setters.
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

import com.teltavan.R;
import com.teltavan.data.comments.Comment;
import com.teltavan.data.translation.Translation;
import com.google.android.material.button.MaterialButton;

public abstract class ItemReplyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCommunityReplyTranslate;

  @NonNull
  public final CheckBox cbCommunityReplyFavorite;

  @NonNull
  public final ImageButton ibCommentBeautyClick;

  @NonNull
  public final ImageView ivCommentBeautyImage;

  @NonNull
  public final ImageView ivCommunityReplyImage;

  @NonNull
  public final ConstraintLayout layoutBeautySearchItem;

  /**
   * Binding of an included layout rather than a plain view; its own views are reached through it.
   */
  @NonNull
  public final ItemBlurWindowCommentBinding layoutCommunityReplyBlurWindow;

  /**
   * Also an included-layout binding, so the profile header keeps its own variables and rebind
   * cycle.
   */
  @NonNull
  public final ItemCommunityProfileBinding layoutCommunityReplyProfile;

  @NonNull
  public final TextView tvCommentBeautyBrand;

  @NonNull
  public final TextView tvCommentBeautyColor;

  @NonNull
  public final TextView tvCommentBeautyName;

  @NonNull
  public final TextView tvCommentBeautyPersonalColor;

  /**
   * The five product strings are nullable fields kept apart from mReply, so a caller sets each one
   * separately.
   */
  @Bindable
  protected String mBeautyBrand;

  @Bindable
  protected String mBeautyColor;

  @Bindable
  protected String mBeautyImage;

  @Bindable
  protected String mBeautyName;

  @Bindable
  protected String mBeautyPersonalColor;

  /**
   * Boxed Integer, so null is possible and differs from a count of zero.
   */
  @Bindable
  protected Integer mFavorites;

  /**
   * The four flags are boxed Booleans; null means unset and is not the same as false to a reader
   * of the getter.
   */
  @Bindable
  protected Boolean mIsBlocked;

  @Bindable
  protected Boolean mIsBlur;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * The reply Comment shown by the row; may be null.
   */
  @Bindable
  protected Comment mReply;

  /**
   * Translation result kept beside the reply; mIsTranslated is a separate flag, not derived from
   * it.
   */
  @Bindable
  protected Translation mTranslation;

  /**
   * Takes the twelve views in field order and stores them; the base receives the component, root
   * and observable-field count.
   */
  protected ItemReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommunityReplyTranslate, CheckBox cbCommunityReplyFavorite,
      ImageButton ibCommentBeautyClick, ImageView ivCommentBeautyImage,
      ImageView ivCommunityReplyImage, ConstraintLayout layoutBeautySearchItem,
      ItemBlurWindowCommentBinding layoutCommunityReplyBlurWindow,
      ItemCommunityProfileBinding layoutCommunityReplyProfile, TextView tvCommentBeautyBrand,
      TextView tvCommentBeautyColor, TextView tvCommentBeautyName, TextView tvCommentBeautyPersonalColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityReplyTranslate = btnCommunityReplyTranslate;
    this.cbCommunityReplyFavorite = cbCommunityReplyFavorite;
    this.ibCommentBeautyClick = ibCommentBeautyClick;
    this.ivCommentBeautyImage = ivCommentBeautyImage;
    this.ivCommunityReplyImage = ivCommunityReplyImage;
    this.layoutBeautySearchItem = layoutBeautySearchItem;
    this.layoutCommunityReplyBlurWindow = layoutCommunityReplyBlurWindow;
    this.layoutCommunityReplyProfile = layoutCommunityReplyProfile;
    this.tvCommentBeautyBrand = tvCommentBeautyBrand;
    this.tvCommentBeautyColor = tvCommentBeautyColor;
    this.tvCommentBeautyName = tvCommentBeautyName;
    this.tvCommentBeautyPersonalColor = tvCommentBeautyPersonalColor;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; pass attachToRoot false when the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemReplyBinding>inflateInternal(inflater, R.layout.item_reply, null, false, component);
  }

  public static ItemReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_reply and casts the result to this type.
    return (ItemReplyBinding)bind(component, view, R.layout.item_reply);
  }

  @Nullable
  public String getBeautyBrand() {
    return mBeautyBrand;
  }

  @Nullable
  public String getBeautyColor() {
    return mBeautyColor;
  }

  @Nullable
  public String getBeautyImage() {
    return mBeautyImage;
  }

  @Nullable
  public String getBeautyName() {
    return mBeautyName;
  }

  @Nullable
  public String getBeautyPersonalColor() {
    return mBeautyPersonalColor;
  }

  @Nullable
  public Integer getFavorites() {
    return mFavorites;
  }

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  @Nullable
  public Boolean getIsBlur() {
    return mIsBlur;
  }

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  @Nullable
  public Comment getReply() {
    return mReply;
  }

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  public abstract void setBeautyBrand(@Nullable String beautyBrand);

  public abstract void setBeautyColor(@Nullable String beautyColor);

  public abstract void setBeautyImage(@Nullable String beautyImage);

  public abstract void setBeautyName(@Nullable String beautyName);

  public abstract void setBeautyPersonalColor(@Nullable String beautyPersonalColor);

  /**
   * Getters read the protected fields directly, so an implementation that does not assign its
   * field leaves the getter returning the old value.
   */
  public abstract void setFavorites(@Nullable Integer favorites);

  public abstract void setIsBlocked(@Nullable Boolean isBlocked);

  public abstract void setIsBlur(@Nullable Boolean isBlur);

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  public abstract void setReply(@Nullable Comment reply);

  public abstract void setTranslation(@Nullable Translation translation);
}
