/*
 * Declares the typed views of the home layout, including notification and profile buttons, a
 * notification dot image, a profile image, a shimmer frame, a swipe-refresh container, a Lottie
 * animation view, a feed RecyclerView and a description text, plus five bindable variables whose
 * setters are left abstract for the layout's binding subclass. Each getter returns the last value
 * stored by its setter, and the three Boolean variables are boxed so they are null until set. The
 * inflate overloads and bind resolve this layout through ViewDataBinding with a binding component.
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
 * Data binding base for fragment_home; FragmentHomeBindingImpl holds the expressions and the variables profile, isTested, category, isLoading, hasNotice.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHomeNotification;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnStartTest;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnUserPersonalInfo;

  @NonNull
  public final com.google.android.material.divider.MaterialDivider dividerProfile;

  @NonNull
  public final android.widget.ImageView ivHomeNotificationDot;

  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivHomeProfile;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout layoutHomeShimmer;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFeed;

  @NonNull
  public final android.widget.TextView tvLackInformationDescription;

  /**
   * User profile variable; null until setProfile stores a value.
   */
  @Bindable
  protected com.teltavan.data.user_account.Profile mProfile;

  /**
   * Boxed Boolean, so null here stays distinct from false for any caller of getIsTested.
   */
  @Bindable
  protected java.lang.Boolean mIsTested;

  /**
   * Category string; null until setCategory stores a value.
   */
  @Bindable
  protected java.lang.String mCategory;

  /**
   * Boxed Boolean; null before setIsLoading is first called.
   */
  @Bindable
  protected java.lang.Boolean mIsLoading;

  /**
   * Boxed Boolean; null before setHasNotice is first called.
   */
  @Bindable
  protected java.lang.Boolean mHasNotice;

  /**
   * The view arguments arrive already cast by the subclass and are stored unchanged in the final
   * fields.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHomeNotification,
      androidx.appcompat.widget.AppCompatButton btnStartTest,
      com.google.android.material.button.MaterialButton btnUserPersonalInfo,
      com.google.android.material.divider.MaterialDivider dividerProfile,
      android.widget.ImageView ivHomeNotificationDot,
      com.google.android.material.imageview.ShapeableImageView ivHomeProfile,
      com.facebook.shimmer.ShimmerFrameLayout layoutHomeShimmer,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout layoutRefresh,
      com.airbnb.lottie.LottieAnimationView lottieView,
      androidx.recyclerview.widget.RecyclerView rvFeed,
      android.widget.TextView tvLackInformationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomeNotification = btnHomeNotification;
    this.btnStartTest = btnStartTest;
    this.btnUserPersonalInfo = btnUserPersonalInfo;
    this.dividerProfile = dividerProfile;
    this.ivHomeNotificationDot = ivHomeNotificationDot;
    this.ivHomeProfile = ivHomeProfile;
    this.layoutHomeShimmer = layoutHomeShimmer;
    this.layoutRefresh = layoutRefresh;
    this.lottieView = lottieView;
    this.rvFeed = rvFeed;
    this.tvLackInformationDescription = tvLackInformationDescription;
  }

  /**
   * Body supplied by the layout's binding subclass; null is accepted.
   */
  public abstract void setProfile(@Nullable com.teltavan.data.user_account.Profile profile);

  @Nullable
  public com.teltavan.data.user_account.Profile getProfile() {
    return mProfile;
  }

  /**
   * Body supplied by the binding subclass; null, true and false are three separate values.
   */
  public abstract void setIsTested(@Nullable java.lang.Boolean isTested);

  @Nullable
  public java.lang.Boolean getIsTested() {
    return mIsTested;
  }

  /**
   * Body supplied by the binding subclass; null is accepted.
   */
  public abstract void setCategory(@Nullable java.lang.String category);

  @Nullable
  public java.lang.String getCategory() {
    return mCategory;
  }

  /**
   * Body supplied by the binding subclass; null is accepted.
   */
  public abstract void setIsLoading(@Nullable java.lang.Boolean isLoading);

  @Nullable
  public java.lang.Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * Body supplied by the binding subclass; null is accepted.
   */
  public abstract void setHasNotice(@Nullable java.lang.Boolean hasNotice);

  @Nullable
  public java.lang.Boolean getHasNotice() {
    return mHasNotice;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns its registered binding; attachToRoot true
    // needs a non-null root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view is detached and has no container layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Routes through the default component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
