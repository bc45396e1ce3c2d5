/*
 * Holds typed references to the views of the item_review layout, plus four bindable inputs: a
 * review, its translation and two Boolean flags. A concrete subclass turns those inputs into view
 * state. Callers get an instance from the static inflate or bind methods, which all resolve to
 * ViewDataBinding helpers keyed on R.layout.item_review, and then assign the inputs through the
 * abstract setters. Each getter returns only the last value stored in its protected field, so it
 * reflects what was set rather than what the views currently show.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.review.Review;
import com.teltavan.data.translation.Translation;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemReviewBinding extends ViewDataBinding {
  /**
   * Each public final view field is assigned once in the constructor and already has its layout
   * type, so callers use it without casting or a view lookup.
   */
  @NonNull
  public final MaterialButton btnReviewMenu;

  @NonNull
  public final MaterialButton btnReviewTranslate;

  @NonNull
  public final CheckBox cbReviewLike;

  @NonNull
  public final ImageView ivReviewImage;

  @NonNull
  public final ShapeableImageView ivReviewProfile;

  @NonNull
  public final RecyclerView rvReviewLabel;

  @NonNull
  public final TextView tvReviewImageCount;

  @NonNull
  public final TextView tvReviewNickname;

  @NonNull
  public final TextView tvReviewPersonalInfo;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvReviewTimestamp;

  /**
   * These are the backing fields for the four bindable inputs; they stay null until a setter runs,
   * and the getters below return them unchanged.
   */
  @Bindable
  protected Review mReview;

  @Bindable
  protected Translation mTranslation;

  @Bindable
  protected Boolean mIsAuthoredByMe;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount is handed to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReviewMenu, MaterialButton btnReviewTranslate, CheckBox cbReviewLike,
      ImageView ivReviewImage, ShapeableImageView ivReviewProfile, RecyclerView rvReviewLabel,
      TextView tvReviewImageCount, TextView tvReviewNickname, TextView tvReviewPersonalInfo,
      TextView tvReviewText, TextView tvReviewTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewMenu = btnReviewMenu;
    this.btnReviewTranslate = btnReviewTranslate;
    this.cbReviewLike = cbReviewLike;
    this.ivReviewImage = ivReviewImage;
    this.ivReviewProfile = ivReviewProfile;
    this.rvReviewLabel = rvReviewLabel;
    this.tvReviewImageCount = tvReviewImageCount;
    this.tvReviewNickname = tvReviewNickname;
    this.tvReviewPersonalInfo = tvReviewPersonalInfo;
    this.tvReviewText = tvReviewText;
    this.tvReviewTimestamp = tvReviewTimestamp;
  }

  /**
   * Null is accepted; in ItemReviewBindingImpl a null review leaves the text views empty and shows
   * the like count as "0".
   */
  public abstract void setReview(@Nullable Review review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  public abstract void setTranslation(@Nullable Translation translation);

  @Nullable
  public Translation getTranslation() {
    return mTranslation;
  }

  public abstract void setIsAuthoredByMe(@Nullable Boolean isAuthoredByMe);

  @Nullable
  public Boolean getIsAuthoredByMe() {
    return mIsAuthoredByMe;
  }

  public abstract void setIsTranslated(@Nullable Boolean isTranslated);

  @Nullable
  public Boolean getIsTranslated() {
    return mIsTranslated;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component; with attachToRoot
   * false the caller adds the returned root to a parent itself.
   */
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload for this layout ends here, inflating R.layout.item_review and
    // returning the binding created for it.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent ViewGroup supplies layout parameters for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from R.layout.item_review, since the
    // lookup is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}
