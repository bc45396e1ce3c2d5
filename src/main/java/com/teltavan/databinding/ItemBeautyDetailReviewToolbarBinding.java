/*
 * Declares the data-binding surface for the item_beauty_detail_review_toolbar layout: three view
 * references and one bindable int, the review count. Every static inflate and bind overload
 * resolves to a ViewDataBinding helper keyed by that layout id.
 * ItemBeautyDetailReviewToolbarBindingImpl implements setReviewCount and pushes the value into the
 * views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemBeautyDetailReviewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * Holds the last value given to setReviewCount; getReviewCount reads it without touching the
   * views.
   */
  @Bindable
  protected int mReviewCount;

  protected ItemBeautyDetailReviewToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton arrowBack, TextView tvReview, TextView tvReviewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBack = arrowBack;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
  }

  public abstract void setReviewCount(int reviewCount);

  public int getReviewCount() {
    return mReviewCount;
  }

  @NonNull
  public static ItemBeautyDetailReviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent(), so binding adapters
    // come from whatever default component has been set globally, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyDetailReviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeautyDetailReviewToolbarBinding>inflateInternal(inflater, R.layout.item_beauty_detail_review_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyDetailReviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyDetailReviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBeautyDetailReviewToolbarBinding>inflateInternal(inflater, R.layout.item_beauty_detail_review_toolbar, null, false, component);
  }

  @NonNull
  public static ItemBeautyDetailReviewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyDetailReviewToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for an already inflated
    // view, and the result is cast to this type.
    return (ItemBeautyDetailReviewToolbarBinding)bind(component, view, R.layout.item_beauty_detail_review_toolbar);
  }
}
