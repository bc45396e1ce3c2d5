/*
 * Declares the views of fragment_magazine_detail and seven Bindable values that a subclass applies
 * to them, plus static inflate and bind entry points. The constructor only stores the view
 * references it is handed. The setters are abstract so that a subclass both stores a value and
 * schedules a rebind, while the getters here just read the protected fields. inflate and bind go
 * through ViewDataBinding and DataBindingUtil, which choose the concrete subclass for the layout
 * id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for fragment_magazine_detail; FragmentMagazineDetailBindingImpl holds the expressions on isLike, isLoaded, isMark, likeCount, markCount, readCount, shimmerVisible.
 */
public abstract class FragmentMagazineDetailBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor; each holds the view found for its id or
   * tag in the inflated layout.
   */
  @NonNull
  public final android.widget.CheckBox cbMagazineLike;

  @NonNull
  public final android.widget.CheckBox cbMagazineScrap;

  @NonNull
  public final android.widget.ImageButton ibBackBtn;

  @NonNull
  public final android.widget.ImageButton ibScrollBackBtn;

  @NonNull
  public final android.widget.FrameLayout layoutAdContainerBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomFunctionBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutScrollTopBar;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieMagazineLike;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMagazineAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMagazineDetail;

  @NonNull
  public final androidx.core.widget.NestedScrollView svMagazineDetail;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvMagazineMore;

  @NonNull
  public final android.widget.TextView tvRead;

  @NonNull
  public final android.widget.TextView tvScrap;

  /**
   * These fields start as null and change only through the abstract setters; the subclass treats
   * null as false or 0 when it binds them.
   */
  @Bindable
  protected java.lang.Boolean mIsLike;

  @Bindable
  protected java.lang.Boolean mIsLoaded;

  @Bindable
  protected java.lang.Boolean mIsMark;

  @Bindable
  protected java.lang.Integer mLikeCount;

  @Bindable
  protected java.lang.Integer mMarkCount;

  @Bindable
  protected java.lang.Integer mReadCount;

  @Bindable
  protected java.lang.Boolean mShimmerVisible;

  /**
   * The views must arrive in exactly this parameter order, since the subclass passes them
   * positionally; _localFieldCount is the number of observable fields the binding tracks, which
   * the subclass gives as 0.
   */
  protected FragmentMagazineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbMagazineLike,
      android.widget.CheckBox cbMagazineScrap,
      android.widget.ImageButton ibBackBtn,
      android.widget.ImageButton ibScrollBackBtn,
      android.widget.FrameLayout layoutAdContainerBottom,
      androidx.constraintlayout.widget.ConstraintLayout layoutBottomFunctionBar,
      androidx.constraintlayout.widget.ConstraintLayout layoutScrollTopBar,
      com.airbnb.lottie.LottieAnimationView lottieMagazineLike,
      androidx.recyclerview.widget.RecyclerView rvMagazineAll,
      androidx.recyclerview.widget.RecyclerView rvMagazineDetail,
      androidx.core.widget.NestedScrollView svMagazineDetail,
      android.widget.TextView tvLike,
      android.widget.TextView tvMagazineMore,
      android.widget.TextView tvRead,
      android.widget.TextView tvScrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMagazineLike = cbMagazineLike;
    this.cbMagazineScrap = cbMagazineScrap;
    this.ibBackBtn = ibBackBtn;
    this.ibScrollBackBtn = ibScrollBackBtn;
    this.layoutAdContainerBottom = layoutAdContainerBottom;
    this.layoutBottomFunctionBar = layoutBottomFunctionBar;
    this.layoutScrollTopBar = layoutScrollTopBar;
    this.lottieMagazineLike = lottieMagazineLike;
    this.rvMagazineAll = rvMagazineAll;
    this.rvMagazineDetail = rvMagazineDetail;
    this.svMagazineDetail = svMagazineDetail;
    this.tvLike = tvLike;
    this.tvMagazineMore = tvMagazineMore;
    this.tvRead = tvRead;
    this.tvScrap = tvScrap;
  }

  /**
   * Abstract so that the subclass both writes mIsLike and marks it dirty; writing the field
   * directly would change nothing on screen until some other value triggered a pass.
   */
  public abstract void setIsLike(@Nullable java.lang.Boolean isLike);

  @Nullable
  public java.lang.Boolean getIsLike() {
    // Returns the last value set, or null if none was set.
    return mIsLike;
  }

  public abstract void setIsLoaded(@Nullable java.lang.Boolean isLoaded);

  @Nullable
  public java.lang.Boolean getIsLoaded() {
    return mIsLoaded;
  }

  public abstract void setIsMark(@Nullable java.lang.Boolean isMark);

  @Nullable
  public java.lang.Boolean getIsMark() {
    return mIsMark;
  }

  public abstract void setLikeCount(@Nullable java.lang.Integer likeCount);

  @Nullable
  public java.lang.Integer getLikeCount() {
    return mLikeCount;
  }

  public abstract void setMarkCount(@Nullable java.lang.Integer markCount);

  @Nullable
  public java.lang.Integer getMarkCount() {
    return mMarkCount;
  }

  public abstract void setReadCount(@Nullable java.lang.Integer readCount);

  @Nullable
  public java.lang.Integer getReadCount() {
    return mReadCount;
  }

  public abstract void setShimmerVisible(@Nullable java.lang.Boolean shimmerVisible);

  @Nullable
  public java.lang.Boolean getShimmerVisible() {
    return mShimmerVisible;
  }

  @NonNull
  public static FragmentMagazineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new root view; with true,
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentMagazineDetailBinding>inflateInternal(inflater, R.layout.fragment_magazine_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMagazineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMagazineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from its XML until it is added to a
    // container.
    return ViewDataBinding.<FragmentMagazineDetailBinding>inflateInternal(inflater, R.layout.fragment_magazine_detail, null, false, component);
  }

  public static FragmentMagazineDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_magazine_detail without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMagazineDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view.
    return (FragmentMagazineDetailBinding)bind(component, view, R.layout.fragment_magazine_detail);
  }
}
