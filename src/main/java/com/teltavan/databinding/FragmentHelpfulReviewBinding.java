/*
 * Defines the typed binding for the helpful review screen layout. It exposes seven view references
 * and no bindable variables: back button, my-review label, like animation, review list, and a
 * no-feed layout with its image and text. Instances come from the static inflate and bind
 * factories, which all resolve to the same layout resource. The screen's code then drives these
 * views directly, since no data values pass through this class.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentHelpfulReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final ImageView ivNoFeed;

  @NonNull
  public final ConstraintLayout layoutNoFeed;

  @NonNull
  public final LottieAnimationView lottieReviewLike;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvMyReview;

  @NonNull
  public final TextView tvNoFeed;

  /**
   * Views arrive already resolved from the inflated hierarchy. The implementation passes zero
   * local fields because nothing is observed.
   */
  protected FragmentHelpfulReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibBackBtn, ImageView ivNoFeed,
      ConstraintLayout layoutNoFeed, LottieAnimationView lottieReviewLike, RecyclerView rvReview,
      TextView tvMyReview, TextView tvNoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBackBtn = ibBackBtn;
    this.ivNoFeed = ivNoFeed;
    this.layoutNoFeed = layoutNoFeed;
    this.lottieReviewLike = lottieReviewLike;
    this.rvReview = rvReview;
    this.tvMyReview = tvMyReview;
    this.tvNoFeed = tvNoFeed;
  }

  /**
   * Inflates under the given parent with the default binding component. When attachToRoot is
   * false, the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentHelpfulReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpfulReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpfulReviewBinding>inflateInternal(inflater, R.layout.fragment_helpful_review, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentHelpfulReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpfulReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpfulReviewBinding>inflateInternal(inflater, R.layout.fragment_helpful_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static FragmentHelpfulReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpfulReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpfulReviewBinding)bind(component, view, R.layout.fragment_helpful_review);
  }
}
