/*
 * Defines the typed binding handle for the item_comment layout. It exposes that layout's buttons,
 * checkbox, images, text views, the container layout, and two nested bindings for included
 * layouts. It also declares thirteen nullable bindable values: five Strings, a Comment, an Integer
 * favorite count, five Booleans and a Translation. Each value has an abstract setter and a getter
 * that returns the stored field. Static inflate and bind methods build an instance from a
 * LayoutInflater or from an existing view of this layout.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCommunityCommentTranslate;

  @NonNull
  public final CheckBox cbCommunityCommentFavorite;

  @NonNull
  public final MaterialTextView cbCommunityCommentReply;

  @NonNull
  public final ImageButton ibCommentBeautyClick;

  @NonNull
  public final ImageView ivCommentBeautyImage;

  @NonNull
  public final ImageView ivCommunityCommentImage;

  @NonNull
  public final ConstraintLayout layoutBeautySearchItem;

  /**
   * Nested bindings for included layouts; reach their views through these objects rather than
   * through fields of this class.
   */
  @NonNull
  public final ItemBlurWindowCommentBinding layoutCommunityCommentBlurWindow;

  @NonNull
  public final ItemCommunityProfileBinding layoutCommunityCommentProfile;

  @NonNull
  public final TextView tvCommentBeautyBrand;

  @NonNull
  public final TextView tvCommentBeautyColor;

  @NonNull
  public final TextView tvCommentBeautyName;

  @NonNull
  public final TextView tvCommentBeautyPersonalColor;

  @NonNull
  public final MaterialTextView tvCommunityCommentReplyCancel;

  /**
   * The five beauty Strings are separate bindable values, so each can change and be rebound on its
   * own.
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
   * The Comment and Translation models are held by reference. Changes made inside them after
   * setComment or setTranslation are not visible through these getters unless the setter is called
   * again.
   */
  @Bindable
  protected Comment mComment;

  /**
   * A boxed Integer, so a null count is distinct from zero.
   */
  @Bindable
  protected Integer mFavorites;

  /**
   * The Booleans are boxed and may be null, so callers reading the getters must handle null as
   * well as true and false.
   */
  @Bindable
  protected Boolean mIsBlocked;

  @Bindable
  protected Boolean mIsBlur;

  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected Boolean mIsTranslated;

  @Bindable
  protected Boolean mReplyCancel;

  @Bindable
  protected Translation mTranslation;

  /**
   * A subclass must pass the views in exactly this parameter order. A swapped pair of same-typed
   * views, such as the TextViews, would compile but bind to the wrong widget.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCommunityCommentTranslate, CheckBox cbCommunityCommentFavorite,
      MaterialTextView cbCommunityCommentReply, ImageButton ibCommentBeautyClick,
      ImageView ivCommentBeautyImage, ImageView ivCommunityCommentImage,
      ConstraintLayout layoutBeautySearchItem,
      ItemBlurWindowCommentBinding layoutCommunityCommentBlurWindow,
      ItemCommunityProfileBinding layoutCommunityCommentProfile, TextView tvCommentBeautyBrand,
      TextView tvCommentBeautyColor, TextView tvCommentBeautyName,
      TextView tvCommentBeautyPersonalColor, MaterialTextView tvCommunityCommentReplyCancel) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommunityCommentTranslate = btnCommunityCommentTranslate;
    this.cbCommunityCommentFavorite = cbCommunityCommentFavorite;
    this.cbCommunityCommentReply = cbCommunityCommentReply;
    this.ibCommentBeautyClick = ibCommentBeautyClick;
    this.ivCommentBeautyImage = ivCommentBeautyImage;
    this.ivCommunityCommentImage = ivCommunityCommentImage;
    this.layoutBeautySearchItem = layoutBeautySearchItem;
    this.layoutCommunityCommentBlurWindow = layoutCommunityCommentBlurWindow;
    this.layoutCommunityCommentProfile = layoutCommunityCommentProfile;
    this.tvCommentBeautyBrand = tvCommentBeautyBrand;
    this.tvCommentBeautyColor = tvCommentBeautyColor;
    this.tvCommentBeautyName = tvCommentBeautyName;
    this.tvCommentBeautyPersonalColor = tvCommentBeautyPersonalColor;
    this.tvCommunityCommentReplyCancel = tvCommunityCommentReplyCancel;
  }

  /**
   * All setters are abstract; the concrete subclass stores the value, and no view is touched here.
   */
  public abstract void setBeautyBrand(@Nullable String beautyBrand);

  @Nullable
  public String getBeautyBrand() {
    // Returns the last value given to setBeautyBrand, or null if none was set.
    return mBeautyBrand;
  }

  public abstract void setBeautyColor(@Nullable String beautyColor);

  @Nullable
  public String getBeautyColor() {
    return mBeautyColor;
  }

  public abstract void setBeautyImage(@Nullable String beautyImage);

  @Nullable
  public String getBeautyImage() {
    return mBeautyImage;
  }

  public abstract void setBeautyName(@Nullable String beautyName);

  @Nullable
  public String getBeautyName() {
    return mBeautyName;
  }

  public abstract void setBeautyPersonalColor(@Nullable String beautyPersonalColor);

  @Nullable
  public String getBeautyPersonalColor() {
    return mBeautyPersonalColor;
  }

  /**
   * Passing null is allowed by the annotation; how views react to it is decided by the
   * implementing subclass.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  /**
   * Accepts null, so a count that is not yet loaded can be left unset.
   */
  public abstract void setFavorites(@Nullable Integer favorites);

  @Nullable
  public Integer getFavorites() {
    return mFavorites;
  }

  /**
   * Nullable like the other flags; a caller resetting state should pass an explicit value rather
   * than relying on the default null.
   */
  public abstract void setIsBlocked(@Nullable Boolean isBlocked);

  @Nullable
  public Boolean getIsBlocked() {
    return mIsBlocked;
  }

  public abstract void setIsBlur(@Nullable Boolean isBlur);

  @Nullable
  public Boolean getIsBlur() {
    return mIsBlur;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  public abstract void setReplyCancel(@Nullable Boolean replyCancel);

  @Nullable
  public Boolean getReplyCancel() {
    return mReplyCancel;
  }

  /**
   * Stores the translation model; pairing it with setIsTranslated is left to the caller.
   */
  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; most callers need only this overload and the
    // single-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_comment. With attachToRoot false, the view gets the parent's layout
    // parameters but is not added to it.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, matching the single-argument overload except for the
    // explicit component.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; it must be the root of item_comment, or the cast in the
    // overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_comment, so the returned binding is only valid for
    // views of that layout.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
