/*
 * Declares the typed view fields and bindable values for the review-detail fragment layout, with
 * static factories that inflate or bind that layout and return the generated subclass. The three
 * label-statistics fields are nested bindings of one included layout. The four bindable values are
 * read back by plain getters and changed through abstract setters that the subclass implements.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class FragmentBeautyReviewDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLabelStatisticsBinding layoutLabelStatisticsColor;

  @NonNull
  public final LayoutLabelStatisticsBinding layoutLabelStatisticsGoods;

  @NonNull
  public final LayoutLabelStatisticsBinding layoutLabelStatisticsRecommend;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final Toolbar toolbarReviewDetail;

  /**
   * Boxed, so null is possible; the subclass reads a null label flag as false and a null review
   * count as zero.
   */
  @Bindable
  protected Boolean mHasRecommendLabel;

  @Bindable
  protected Boolean mHasGoodsLabel;

  @Bindable
  protected Integer mReviews;

  @Bindable
  protected Boolean mHasColorLabel;

  /**
   * Views arrive already located by the subclass and are assigned once; _localFieldCount tells the
   * base class how many observed fields to track.
   */
  protected FragmentBeautyReviewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutLabelStatisticsBinding layoutLabelStatisticsColor,
      LayoutLabelStatisticsBinding layoutLabelStatisticsGoods,
      LayoutLabelStatisticsBinding layoutLabelStatisticsRecommend, RecyclerView rvReview,
      Toolbar toolbarReviewDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLabelStatisticsColor = layoutLabelStatisticsColor;
    this.layoutLabelStatisticsGoods = layoutLabelStatisticsGoods;
    this.layoutLabelStatisticsRecommend = layoutLabelStatisticsRecommend;
    this.rvReview = rvReview;
    this.toolbarReviewDetail = toolbarReviewDetail;
  }

  @NonNull
  public static FragmentBeautyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<FragmentBeautyReviewDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_review_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautyReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is fixed at false.
    return ViewDataBinding.<FragmentBeautyReviewDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_review_detail, null, false, component);
  }

  public static FragmentBeautyReviewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyReviewDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout's id, then casts the result to this type.
    return (FragmentBeautyReviewDetailBinding)bind(component, view, R.layout.fragment_beauty_review_detail);
  }

  /**
   * Abstract here; the concrete binding stores the value and decides what it rebinds.
   */
  public abstract void setHasRecommendLabel(@Nullable Boolean hasRecommendLabel);

  @Nullable
  public Boolean getHasRecommendLabel() {
    return mHasRecommendLabel;
  }

  public abstract void setHasGoodsLabel(@Nullable Boolean hasGoodsLabel);

  @Nullable
  public Boolean getHasGoodsLabel() {
    return mHasGoodsLabel;
  }

  public abstract void setReviews(@Nullable Integer reviews);

  @Nullable
  public Integer getReviews() {
    return mReviews;
  }

  public abstract void setHasColorLabel(@Nullable Boolean hasColorLabel);

  @Nullable
  public Boolean getHasColorLabel() {
    return mHasColorLabel;
  }
}
