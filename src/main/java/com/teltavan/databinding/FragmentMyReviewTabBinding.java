/*
 * Holds typed references to the five id'd views of the fragment_my_review_tab layout: a review
 * list, an empty-state group with its image and text, and an animation view. It declares no
 * bindable variables, so callers only inflate or bind it and then use the views directly.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentMyReviewTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoFeed;

  @NonNull
  public final ConstraintLayout layoutNoFeed;

  @NonNull
  public final LottieAnimationView lottieReviewLike;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvNoFeed;

  /**
   * Stores each view as given and passes _localFieldCount to the base class unchanged.
   */
  protected FragmentMyReviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoFeed, ConstraintLayout layoutNoFeed, LottieAnimationView lottieReviewLike,
      RecyclerView rvReview, TextView tvNoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFeed = ivNoFeed;
    this.layoutNoFeed = layoutNoFeed;
    this.lottieReviewLike = lottieReviewLike;
    this.rvReview = rvReview;
    this.tvNoFeed = tvNoFeed;
  }

  /**
   * Inflates fragment_my_review_tab with the default binding component; the deprecated overload
   * below lets the caller supply the component.
   */
  @NonNull
  public static FragmentMyReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReviewTabBinding>inflateInternal(inflater, R.layout.fragment_my_review_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view comes back detached.
   */
  @NonNull
  public static FragmentMyReviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyReviewTabBinding>inflateInternal(inflater, R.layout.fragment_my_review_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_review_tab; the two-argument form casts the
   * library's result to this type.
   */
  @NonNull
  public static FragmentMyReviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyReviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyReviewTabBinding)bind(component, view, R.layout.fragment_my_review_tab);
  }
}
