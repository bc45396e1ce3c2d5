/*
 * Gives typed access to the layout_beauty_detail_bottom_anchor view tree: three MaterialButtons
 * and a ConstraintLayout, plus four nullable variables (three Booleans and an Integer). Instances
 * come from inflate or bind, and callers then hand data to the abstract setters, while the getters
 * return the stored fields. How each variable changes the buttons is left to the subclass that
 * implements the setters. Overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutBeautyDetailBottomAnchorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoodsLike;

  @NonNull
  public final MaterialButton btnProductBuy;

  @NonNull
  public final MaterialButton btnWriteReview;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * These are Boolean wrappers, so null is a possible state alongside true and false; each stays
   * null until its setter runs.
   */
  @Bindable
  protected Boolean mHasLink;

  @Bindable
  protected Boolean mHasProd;

  @Bindable
  protected Boolean mIsLike;

  /**
   * Integer rather than int, so an unset count reads as null, not 0.
   */
  @Bindable
  protected Integer mLikeCount;

  protected LayoutBeautyDetailBottomAnchorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoodsLike, MaterialButton btnProductBuy,
      MaterialButton btnWriteReview, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsLike = btnGoodsLike;
    this.btnProductBuy = btnProductBuy;
    this.btnWriteReview = btnWriteReview;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Abstract so the subclass can store the value and schedule the view update; the getter below
   * only reads the field.
   */
  public abstract void setHasLink(@Nullable Boolean hasLink);

  @Nullable
  public Boolean getHasLink() {
    return mHasLink;
  }

  public abstract void setHasProd(@Nullable Boolean hasProd);

  @Nullable
  public Boolean getHasProd() {
    return mHasProd;
  }

  public abstract void setIsLike(@Nullable Boolean isLike);

  @Nullable
  public Boolean getIsLike() {
    return mIsLike;
  }

  public abstract void setLikeCount(@Nullable Integer likeCount);

  @Nullable
  public Integer getLikeCount() {
    return mLikeCount;
  }

  @NonNull
  public static LayoutBeautyDetailBottomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyDetailBottomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBeautyDetailBottomAnchorBinding>inflateInternal(inflater, R.layout.layout_beauty_detail_bottom_anchor, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBeautyDetailBottomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBeautyDetailBottomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutBeautyDetailBottomAnchorBinding>inflateInternal(inflater, R.layout.layout_beauty_detail_bottom_anchor, null, false, component);
  }

  public static LayoutBeautyDetailBottomAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBeautyDetailBottomAnchorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding to create for the view; the cast holds only if the view came
    // from this layout.
    return (LayoutBeautyDetailBottomAnchorBinding)bind(component, view, R.layout.layout_beauty_detail_bottom_anchor);
  }
}
