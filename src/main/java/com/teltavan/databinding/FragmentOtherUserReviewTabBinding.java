/*
 * Typed view holder for the fragment_other_user_review_tab layout: it exposes five of its views as
 * final fields and offers static factories that either inflate the layout or wrap a view already
 * inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling, which hands this layout's id to
 * ViewDataBinding, so every route ends in the same library call.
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

/**
 * Abstract, so instances come only from a subclass reached through inflate or bind; the view
 * fields are filled once in the constructor and never reassigned.
 */
public abstract class FragmentOtherUserReviewTabBinding extends ViewDataBinding {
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
   * The view arguments must arrive in this order, since each is assigned straight to the field of
   * the same name; _localFieldCount sizes the set of observable fields the base class tracks.
   */
  protected FragmentOtherUserReviewTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoFeed, ConstraintLayout layoutNoFeed,
      LottieAnimationView lottieReviewLike, RecyclerView rvReview, TextView tvNoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFeed = ivNoFeed;
    this.layoutNoFeed = layoutNoFeed;
    this.lottieReviewLike = lottieReviewLike;
    this.rvReview = rvReview;
    this.tvNoFeed = tvNoFeed;
  }

  @NonNull
  public static FragmentOtherUserReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_other_user_review_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtherUserReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherUserReviewTabBinding>inflateInternal(inflater, R.layout.fragment_other_user_review_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherUserReviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_other_user_review_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOtherUserReviewTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no parent layout parameters and is
    // left detached.
    return ViewDataBinding.<FragmentOtherUserReviewTabBinding>inflateInternal(inflater, R.layout.fragment_other_user_review_tab, null, false, component);
  }

  public static FragmentOtherUserReviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOtherUserReviewTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_other_user_review_tab layout, because that layout id
    // is what the library binds against.
    return (FragmentOtherUserReviewTabBinding)bind(component, view, R.layout.fragment_other_user_review_tab);
  }
}
