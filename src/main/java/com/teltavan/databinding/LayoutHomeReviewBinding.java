/*
 * Holds typed references to the views of layout_home_review (a button, a shimmer container, a
 * RecyclerView and two TextViews) plus two nullable bindable properties, isLoaded and position.
 * The static inflate and bind methods create or attach an instance through ViewDataBinding.
 * Setting the properties is left to a subclass that implements the abstract setters, while the
 * getters return the stored fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class LayoutHomeReviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReviewMore;

  @NonNull
  public final ShimmerFrameLayout layoutReviewShimmer;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvReviewSubtitle;

  @NonNull
  public final TextView tvReviewTitle;

  /**
   * A boxed Boolean, so null is possible and distinct from false; callers that unbox getIsLoaded()
   * must handle null.
   */
  @Bindable
  protected Boolean mIsLoaded;

  /**
   * A boxed Integer that stays null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the five views in exactly this
   * sequence.
   */
  protected LayoutHomeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReviewMore, ShimmerFrameLayout layoutReviewShimmer, RecyclerView rvReview,
      TextView tvReviewSubtitle, TextView tvReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewMore = btnReviewMore;
    this.layoutReviewShimmer = layoutReviewShimmer;
    this.rvReview = rvReview;
    this.tvReviewSubtitle = tvReviewSubtitle;
    this.tvReviewTitle = tvReviewTitle;
  }

  public abstract void setIsLoaded(@Nullable Boolean IsLoaded);

  @Nullable
  public Boolean getIsLoaded() {
    return mIsLoaded;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Inflates R.layout.layout_home_review with the default component; a non-null root supplies
   * layout params even when attachToRoot is false.
   */
  @NonNull
  public static LayoutHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeReviewBinding>inflateInternal(inflater, R.layout.layout_home_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static LayoutHomeReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeReviewBinding>inflateInternal(inflater, R.layout.layout_home_review, null, false, component);
  }

  /**
   * Wraps an already-inflated root view of layout_home_review; the result of ViewDataBinding.bind
   * is cast to this type.
   */
  public static LayoutHomeReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeReviewBinding)bind(component, view, R.layout.layout_home_review);
  }
}
