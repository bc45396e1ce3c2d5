/*
 * Exposes the four views of the layout_all_feed_checked layout (a Lottie animation and three
 * Material text views) and one nullable Boolean variable. The static inflate overloads build the
 * view tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that
 * is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones that take it. The abstract setter is left to a subclass, which
 * decides how the Boolean reaches the views.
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

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutAllFeedCheckedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvRecommendFeed;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Holds the last value given to setIsVisible and starts as null; getIsVisible returns it
   * unchanged.
   */
  @Bindable
  protected Boolean mIsVisible;

  protected LayoutAllFeedCheckedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnim, MaterialTextView tvMessage, MaterialTextView tvRecommendFeed,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnim = lottieAnim;
    this.tvMessage = tvMessage;
    this.tvRecommendFeed = tvRecommendFeed;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsVisible(@Nullable Boolean isVisible);

  @Nullable
  public Boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static LayoutAllFeedCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllFeedCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAllFeedCheckedBinding>inflateInternal(inflater, R.layout.layout_all_feed_checked, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAllFeedCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAllFeedCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<LayoutAllFeedCheckedBinding>inflateInternal(inflater, R.layout.layout_all_feed_checked, null, false, component);
  }

  public static LayoutAllFeedCheckedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllFeedCheckedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast holds only
    // for a view inflated from layout_all_feed_checked.
    return (LayoutAllFeedCheckedBinding)bind(component, view, R.layout.layout_all_feed_checked);
  }
}
