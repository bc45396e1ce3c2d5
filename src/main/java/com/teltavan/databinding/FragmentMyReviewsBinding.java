/*
 * Wraps the my-reviews screen: a ConstraintLayout root holding a back ImageButton, two
 * ConstraintLayouts, a LottieAnimationView and a RecyclerView. Inflation always goes through bind,
 * which resolves the five children in declaration order. It returns a binding only when all are
 * found; otherwise it throws, naming the first missing id. The instance keeps the found views as
 * public final fields and hands out the root through getRoot.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.teltavan.R;

/**
 * Holds the views of fragment_my_reviews; every field is non-null once bind succeeds.
 */
public final class FragmentMyReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final ConstraintLayout layoutNoFeed;

  @NonNull
  public final LottieAnimationView lottieReviewLike;

  @NonNull
  public final RecyclerView rvReview;

  private FragmentMyReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibBackBtn,
      @NonNull ConstraintLayout layoutConfirm,
      @NonNull ConstraintLayout layoutNoFeed,
      @NonNull LottieAnimationView lottieReviewLike,
      @NonNull RecyclerView rvReview) {
    this.rootView = rootView;
    this.ibBackBtn = ibBackBtn;
    this.layoutConfirm = layoutConfirm;
    this.layoutNoFeed = layoutNoFeed;
    this.lottieReviewLike = lottieReviewLike;
    this.rvReview = rvReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself. Attaching
    // is done by hand below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyReviewsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs: any null lookup breaks out with id still holding the id
    // just tried. For example, if layout_no_feed is missing after ib_back_btn and layout_confirm
    // are found, the exception names layout_no_feed and the last two lookups never run.
    missingId: {
      id = R.id.ib_back_btn;
      ImageButton ibBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibBackBtn == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      ConstraintLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.layout_no_feed;
      ConstraintLayout layoutNoFeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFeed == null) {
        break missingId;
      }

      id = R.id.lottie_review_like;
      LottieAnimationView lottieReviewLike = ViewBindings.findChildViewById(rootView, id);
      if (lottieReviewLike == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      return new FragmentMyReviewsBinding((ConstraintLayout) rootView, ibBackBtn, layoutConfirm, layoutNoFeed, lottieReviewLike, rvReview);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
