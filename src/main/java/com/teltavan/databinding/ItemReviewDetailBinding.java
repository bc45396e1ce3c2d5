/*
 * Declares typed view references for the item_review_detail layout, including a nested binding for
 * the goods section. It also declares the same four bindable inputs as the list-item binding:
 * review, translation, and the isAuthoredByMe and isTranslated flags. Instances come from the
 * static inflate and bind methods, all of which resolve to ViewDataBinding helpers keyed on
 * R.layout.item_review_detail. The setters are abstract, and each getter returns whatever its
 * protected field last held, which is null until set.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReviewMenu;

  @NonNull
  public final MaterialButton btnReviewTranslate;

  @NonNull
  public final CheckBox cbReviewLike;

  /**
   * divider and rvReviewImage have no counterpart in ItemReviewBinding, which uses a single
   * ImageView and a count label instead of an image list.
   */
  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ShapeableImageView ivReviewProfile;

  /**
   * layoutReviewGoods is a separate binding object, so the goods section's views and variables are
   * reached through it rather than through fields of this class.
   */
  @NonNull
  public final LayoutReviewGoodsBinding layoutReviewGoods;

  @NonNull
  public final RecyclerView rvReviewImage;

  @NonNull
  public final RecyclerView rvReviewLabel;

  @NonNull
  public final TextView tvReviewAuthorName;

  @NonNull
  public final TextView tvReviewPersonalInfo;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvReviewTimestamp;

  @Bindable
  protected Review mReview;

  @Bindable
  protected Translation mTranslation;

  @Bindable
  protected Boolean mIsAuthoredByMe;

  @Bindable
  protected Boolean mIsTranslated;

  /**
   * Matches ItemReviewBinding's constructor except that it takes twelve view arguments, one of
   * them the nested goods binding rather than a plain view.
   */
  protected ItemReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReviewMenu, MaterialButton btnReviewTranslate, CheckBox cbReviewLike,
      MaterialDivider divider, ShapeableImageView ivReviewProfile,
      LayoutReviewGoodsBinding layoutReviewGoods, RecyclerView rvReviewImage,
      RecyclerView rvReviewLabel, TextView tvReviewAuthorName, TextView tvReviewPersonalInfo,
      TextView tvReviewText, TextView tvReviewTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewMenu = btnReviewMenu;
    this.btnReviewTranslate = btnReviewTranslate;
    this.cbReviewLike = cbReviewLike;
    this.divider = divider;
    this.ivReviewProfile = ivReviewProfile;
    this.layoutReviewGoods = layoutReviewGoods;
    this.rvReviewImage = rvReviewImage;
    this.rvReviewLabel = rvReviewLabel;
    this.tvReviewAuthorName = tvReviewAuthorName;
    this.tvReviewPersonalInfo = tvReviewPersonalInfo;
    this.tvReviewText = tvReviewText;
    this.tvReviewTimestamp = tvReviewTimestamp;
  }

  /**
   * How a review reaches the views is left to the implementing subclass.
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

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload for this layout ends here with R.layout.item_review_detail.
    return ViewDataBinding.<ItemReviewDetailBinding>inflateInternal(inflater, R.layout.item_review_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemReviewDetailBinding>inflateInternal(inflater, R.layout.item_review_detail, null, false, component);
  }

  @NonNull
  public static ItemReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_review_detail, since the lookup is keyed on that
    // layout id.
    return (ItemReviewDetailBinding)bind(component, view, R.layout.item_review_detail);
  }
}
