/*
 * Declares the typed view fields and two observable variables for the
 * fragment_request_beauties_my_request layout: the checked filter name and the shimmer visibility
 * flag. All static inflate and bind entry points lead into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete instance they return supplies the setter
 * bodies that push the variables into the views. Each of the six shimmer fields wraps an included
 * placeholder row in its own ItemRequestBeautiesShimmerBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentRequestBeautiesMyRequestBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout requestFilter;

  @NonNull
  public final MaterialButton requestFilterAll;

  @NonNull
  public final MaterialButton requestFilterDone;

  @NonNull
  public final MaterialButton requestFilterFail;

  @NonNull
  public final MaterialButton requestFilterInit;

  @NonNull
  public final RecyclerView rvRequest;

  @NonNull
  public final HorizontalScrollView scrollRequestFilter;

  @NonNull
  public final ItemRequestBeautiesShimmerBinding shimmer1;

  @NonNull
  public final ItemRequestBeautiesShimmerBinding shimmer2;

  @NonNull
  public final ItemRequestBeautiesShimmerBinding shimmer3;

  @NonNull
  public final ItemRequestBeautiesShimmerBinding shimmer4;

  @NonNull
  public final ItemRequestBeautiesShimmerBinding shimmer5;

  @NonNull
  public final ItemRequestBeautiesShimmerBinding shimmer6;

  /**
   * Holds the last value given to setFilterChecked. The concrete binding compares it with the four
   * filter names to choose which button is drawn as selected.
   */
  @Bindable
  protected String mFilterChecked;

  /**
   * A nullable wrapper; the concrete binding treats null as false when it decides shimmer
   * visibility.
   */
  @Bindable
  protected Boolean mShimmerVisible;

  protected FragmentRequestBeautiesMyRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout layoutShimmer, ConstraintLayout requestFilter,
      MaterialButton requestFilterAll, MaterialButton requestFilterDone,
      MaterialButton requestFilterFail, MaterialButton requestFilterInit, RecyclerView rvRequest,
      HorizontalScrollView scrollRequestFilter, ItemRequestBeautiesShimmerBinding shimmer1,
      ItemRequestBeautiesShimmerBinding shimmer2, ItemRequestBeautiesShimmerBinding shimmer3,
      ItemRequestBeautiesShimmerBinding shimmer4, ItemRequestBeautiesShimmerBinding shimmer5,
      ItemRequestBeautiesShimmerBinding shimmer6) {
    // _localFieldCount tells the base class how many observable fields this binding listens to;
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.requestFilter = requestFilter;
    this.requestFilterAll = requestFilterAll;
    this.requestFilterDone = requestFilterDone;
    this.requestFilterFail = requestFilterFail;
    this.requestFilterInit = requestFilterInit;
    this.rvRequest = rvRequest;
    this.scrollRequestFilter = scrollRequestFilter;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
  }

  /**
   * Abstract, so the concrete binding can store the value, mark its filter flag dirty and schedule
   * a rebind.
   */
  public abstract void setFilterChecked(@Nullable String filterChecked);

  @Nullable
  public String getFilterChecked() {
    return mFilterChecked;
  }

  public abstract void setShimmerVisible(@Nullable Boolean shimmerVisible);

  @Nullable
  public Boolean getShimmerVisible() {
    return mShimmerVisible;
  }

  @NonNull
  public static FragmentRequestBeautiesMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which is null unless one
    // was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestBeautiesMyRequestBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_my_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestBeautiesMyRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesMyRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false skips both attachment and the parent's layout params.
    return ViewDataBinding.<FragmentRequestBeautiesMyRequestBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_my_request, null, false, component);
  }

  @NonNull
  public static FragmentRequestBeautiesMyRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRequestBeautiesMyRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the given view, and the cast
    // narrows its result to this type.
    return (FragmentRequestBeautiesMyRequestBinding)bind(component, view, R.layout.fragment_request_beauties_my_request);
  }
}
