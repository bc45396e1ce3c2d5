/*
 * Holds typed references to the id'd views of the fragment_my_review_detail layout and the six
 * values the layout reads: brand, color and name strings, a Review, a boxed like flag and a like
 * count. Callers get an instance from the static inflate or bind methods, which pass the layout
 * resource id to the data binding library. They then push data through the abstract setters, which
 * FragmentMyReviewDetailBindingImpl implements to mark changes and refresh views. The getters
 * return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.review.Review;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so the view fields and getters live here while the rebinding logic lives in the
 * subclass; every field is final and is set once in the constructor.
 */
public abstract class FragmentMyReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBeautyDetailReviewFavorite;

  @NonNull
  public final MaterialCardView cvGoodsImage;

  @NonNull
  public final MaterialDivider dividerGoods;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final ImageButton ibMoreBtn;

  @NonNull
  public final ImageView ivBeautyDetailReviewImage;

  @NonNull
  public final ShapeableImageView ivBeautyDetailReviewProfileImage;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ConstraintLayout layoutReviewTextAndImage;

  /**
   * A binding for the included toolbar layout rather than a plain view; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final ItemToolbarBinding myReviewDetailToolBar;

  @NonNull
  public final RecyclerView rvBeautyDetailReviewLabel;

  @NonNull
  public final TextView tvBeautyDetailReviewImageSize;

  @NonNull
  public final TextView tvBeautyDetailReviewNickname;

  @NonNull
  public final TextView tvBeautyDetailReviewProfileInfo;

  @NonNull
  public final TextView tvBeautyDetailReviewReport;

  @NonNull
  public final TextView tvBeautyDetailReviewText;

  @NonNull
  public final TextView tvBeautyDetailReviewTimeStamp;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Only the subclass setters write these fields, and the getters below and the rebinding pass
   * read them; until a setter runs, the object fields are null and the count is 0.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mName;

  @Bindable
  protected Review mReview;

  /**
   * Boxed, so it can be null; the subclass turns null into false before checking the favorite box.
   */
  @Bindable
  protected Boolean mIsLike;

  @Bindable
  protected int mLikeCount;

  /**
   * _localFieldCount tells the base class how many observable sources this binding tracks; each
   * view argument is stored exactly as given.
   */
  protected FragmentMyReviewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBeautyDetailReviewFavorite, MaterialCardView cvGoodsImage,
      MaterialDivider dividerGoods, MaterialDivider dividerToolbar, ImageButton ibMoreBtn,
      ImageView ivBeautyDetailReviewImage, ShapeableImageView ivBeautyDetailReviewProfileImage,
      ImageView ivGoodsImage, ConstraintLayout layoutProfile, ConstraintLayout layoutReviewTextAndImage,
      ItemToolbarBinding myReviewDetailToolBar, RecyclerView rvBeautyDetailReviewLabel,
      TextView tvBeautyDetailReviewImageSize, TextView tvBeautyDetailReviewNickname,
      TextView tvBeautyDetailReviewProfileInfo, TextView tvBeautyDetailReviewReport,
      TextView tvBeautyDetailReviewText, TextView tvBeautyDetailReviewTimeStamp, TextView tvGoodsBrand,
      TextView tvGoodsColor, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBeautyDetailReviewFavorite = cbBeautyDetailReviewFavorite;
    this.cvGoodsImage = cvGoodsImage;
    this.dividerGoods = dividerGoods;
    this.dividerToolbar = dividerToolbar;
    this.ibMoreBtn = ibMoreBtn;
    this.ivBeautyDetailReviewImage = ivBeautyDetailReviewImage;
    this.ivBeautyDetailReviewProfileImage = ivBeautyDetailReviewProfileImage;
    this.ivGoodsImage = ivGoodsImage;
    this.layoutProfile = layoutProfile;
    this.layoutReviewTextAndImage = layoutReviewTextAndImage;
    this.myReviewDetailToolBar = myReviewDetailToolBar;
    this.rvBeautyDetailReviewLabel = rvBeautyDetailReviewLabel;
    this.tvBeautyDetailReviewImageSize = tvBeautyDetailReviewImageSize;
    this.tvBeautyDetailReviewNickname = tvBeautyDetailReviewNickname;
    this.tvBeautyDetailReviewProfileInfo = tvBeautyDetailReviewProfileInfo;
    this.tvBeautyDetailReviewReport = tvBeautyDetailReviewReport;
    this.tvBeautyDetailReviewText = tvBeautyDetailReviewText;
    this.tvBeautyDetailReviewTimeStamp = tvBeautyDetailReviewTimeStamp;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
  }

  /**
   * Each setter is abstract so the subclass can mark the value dirty and schedule a rebind; the
   * paired getter returns what was last stored, which may not be on screen yet.
   */
  public abstract void setBrand(@Nullable String Brand);

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setColor(@Nullable String Color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setReview(@Nullable Review Review);

  @Nullable
  public Review getReview() {
    return mReview;
  }

  public abstract void setIsLike(@Nullable Boolean IsLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  /**
   * Takes a primitive int, unlike the boxed like flag, so the count can never be null.
   */
  public abstract void setLikeCount(int LikeCount);

  public int getLikeCount() {
    return mLikeCount;
  }

  /**
   * Inflates fragment_my_review_detail with the library's default binding component; attachToRoot
   * decides whether the new view is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReviewDetailBinding>inflateInternal(inflater, R.layout.fragment_my_review_detail, root, attachToRoot, component);
  }

  /**
   * Passes null as root and false for attachToRoot, so the returned root view has no parent.
   */
  @NonNull
  public static FragmentMyReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReviewDetailBinding>inflateInternal(inflater, R.layout.fragment_my_review_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_my_review_detail instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentMyReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the library builds the binding for fragment_my_review_detail, then
   * casts the result to this type.
   */
  @Deprecated
  public static FragmentMyReviewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReviewDetailBinding)bind(component, view, R.layout.fragment_my_review_detail);
  }
}
