/*
 * Declares the views and bindable fields of the review goods item layout. The views are a card, a
 * more button, the goods image and three text views, and the values are brand, color, name and a
 * review. Subclasses implement the setters. The static inflate and bind methods create or attach
 * the binding for the item_my_review_goods layout, using DataBindingUtil's default component when
 * none is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.review.Review;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemMyReviewGoodsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvGoodsImage;

  @NonNull
  public final ImageButton ibMoreBtn;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvGoodsBrand;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @Bindable
  protected String mBrand;

  @Bindable
  protected String mColor;

  @Bindable
  protected String mName;

  /**
   * Holds the whole review, from which the goods image is read, while brand, color and name are
   * set separately.
   */
  @Bindable
  protected Review mReview;

  /**
   * The subclass supplies all six views from its mapped view array, and this parameter order fixes
   * which view each field holds.
   */
  protected ItemMyReviewGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvGoodsImage, ImageButton ibMoreBtn, ImageView ivGoodsImage,
      TextView tvGoodsBrand, TextView tvGoodsColor, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGoodsImage = cvGoodsImage;
    this.ibMoreBtn = ibMoreBtn;
    this.ivGoodsImage = ivGoodsImage;
    this.tvGoodsBrand = tvGoodsBrand;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemMyReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyReviewGoodsBinding>inflateInternal(inflater, R.layout.item_my_review_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReviewGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReviewGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemMyReviewGoodsBinding>inflateInternal(inflater, R.layout.item_my_review_goods, null, false, component);
  }

  public static ItemMyReviewGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReviewGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding, and the view is expected to come from the item_my_review_goods
    // layout.
    return (ItemMyReviewGoodsBinding)bind(component, view, R.layout.item_my_review_goods);
  }

  @Nullable
  public String getBrand() {
    return mBrand;
  }

  public abstract void setBrand(@Nullable String brand);

  @Nullable
  public String getColor() {
    return mColor;
  }

  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setName(@Nullable String name);

  /**
   * Returns the last review stored through setReview, or null if none has been set.
   */
  @Nullable
  public Review getReview() {
    return mReview;
  }

  public abstract void setReview(@Nullable Review review);
}
