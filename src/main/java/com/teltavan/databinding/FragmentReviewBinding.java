/*
 * Declares typed references for the review screen: its app bar, filter and magazine buttons,
 * dividers, refresh container, shimmer placeholder, like animation, two lists and magazine texts.
 * It also declares two observable variables, a filter-active flag and a loading flag. Callers get
 * an instance from inflate or bind, both of which pass the fragment_review layout id to the
 * ViewDataBinding base. They then push state through setHasFilter and setIsLoading, whose bodies
 * come from the concrete subclass the base returns. The getters only read back the stored fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarReview;

  @NonNull
  public final MaterialButton btnFilterPersonalColor;

  @NonNull
  public final MaterialButton btnMagazineMore;

  @NonNull
  public final MaterialButton btnReviewFilter;

  @NonNull
  public final MaterialDivider dividerFeed;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final FloatingActionButton fabReview;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final ConstraintLayout layoutReview;

  @NonNull
  public final ShimmerFrameLayout layoutReviewShimmer;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LottieAnimationView lottieReviewLike;

  @NonNull
  public final RecyclerView rvMagazine;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final CollapsingToolbarLayout toolbarReview;

  @NonNull
  public final TextView tvMagazine;

  @NonNull
  public final TextView tvMagazineSubtitle;

  @NonNull
  public final TextView tvMagazineTitle;

  /**
   * A nullable wrapper that stays null until a value is stored, so readers of getHasFilter must
   * handle null as well as true and false.
   */
  @Bindable
  protected Boolean mHasFilter;

  /**
   * Follows the same three-state rule as mHasFilter: it is null until a value is stored.
   */
  @Bindable
  protected Boolean mIsLoading;

  protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarReview, MaterialButton btnFilterPersonalColor,
      MaterialButton btnMagazineMore, MaterialButton btnReviewFilter, MaterialDivider dividerFeed,
      MaterialDivider dividerToolbar, FloatingActionButton fabReview, ImageButton ibBackBtn,
      SwipeRefreshLayout layoutRefresh, ConstraintLayout layoutReview,
      ShimmerFrameLayout layoutReviewShimmer, ConstraintLayout layoutToolbar,
      LottieAnimationView lottieReviewLike, RecyclerView rvMagazine, RecyclerView rvReview,
      CollapsingToolbarLayout toolbarReview, TextView tvMagazine, TextView tvMagazineSubtitle,
      TextView tvMagazineTitle) {
    // The base constructor receives the component, the root and the observable field count before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarReview = appBarReview;
    this.btnFilterPersonalColor = btnFilterPersonalColor;
    this.btnMagazineMore = btnMagazineMore;
    this.btnReviewFilter = btnReviewFilter;
    this.dividerFeed = dividerFeed;
    this.dividerToolbar = dividerToolbar;
    this.fabReview = fabReview;
    this.ibBackBtn = ibBackBtn;
    this.layoutRefresh = layoutRefresh;
    this.layoutReview = layoutReview;
    this.layoutReviewShimmer = layoutReviewShimmer;
    this.layoutToolbar = layoutToolbar;
    this.lottieReviewLike = lottieReviewLike;
    this.rvMagazine = rvMagazine;
    this.rvReview = rvReview;
    this.toolbarReview = toolbarReview;
    this.tvMagazine = tvMagazine;
    this.tvMagazineSubtitle = tvMagazineSubtitle;
    this.tvMagazineTitle = tvMagazineTitle;
  }

  /**
   * Abstract here. getHasFilter returns only what is in mHasFilter, so the setter and getter agree
   * only if the subclass stores the value there.
   */
  public abstract void setHasFilter(@Nullable Boolean hasFilter);

  @Nullable
  public Boolean getHasFilter() {
    return mHasFilter;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, which must then be non-null; false only
    // borrows root's layout params.
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the root's XML layout params are not resolved against
    // any container.
    return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated fragment_review view tree; the cast narrows the base result to
    // this type.
    return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
  }
}
