/*
 * Declares the view holder for a request list screen with a status filter row. It exposes four
 * filter buttons inside a horizontal scroller, a RecyclerView, a shimmer container and six
 * included shimmer placeholder rows, each row reached through its own nested binding. Two bindable
 * values drive the screen: a filter key string and a nullable Boolean for the shimmer. Both sit in
 * protected fields that only the subclass's abstract setters write. All of the static inflate and
 * bind methods resolve through the data binding library with
 * R.layout.fragment_request_beauties_all, so the library picks the concrete class returned.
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

public abstract class FragmentRequestBeautiesAllBinding extends ViewDataBinding {
  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout requestFilter;

  /**
   * The four filter buttons are recolored as a group whenever the filter key changes; each is
   * selected by its own key.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton requestFilterAll;

  @NonNull
  public final com.google.android.material.button.MaterialButton requestFilterDone;

  @NonNull
  public final com.google.android.material.button.MaterialButton requestFilterFail;

  @NonNull
  public final com.google.android.material.button.MaterialButton requestFilterInit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRequest;

  @NonNull
  public final android.widget.HorizontalScrollView scrollRequestFilter;

  /**
   * Each shimmer field wraps one included row. The subclass builds the nested binding only when
   * the included view was found, and passes null otherwise.
   */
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
   * Compared by the subclass against the keys all, init, done and fail. Any other value, or null,
   * leaves every button in its unselected colors.
   */
  @Bindable
  protected String mFilterChecked;

  /**
   * Boxed so that it can be null. The subclass unboxes null as false, which hides the shimmer
   * container.
   */
  @Bindable
  protected Boolean mShimmerVisible;

  /**
   * The parameter order must match the subclass's slot-by-slot call, which builds the nested
   * shimmer bindings before this constructor runs.
   */
  protected FragmentRequestBeautiesAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout layoutShimmer, ConstraintLayout requestFilter,
      MaterialButton requestFilterAll, MaterialButton requestFilterDone,
      MaterialButton requestFilterFail, MaterialButton requestFilterInit,
      RecyclerView rvRequest, HorizontalScrollView scrollRequestFilter,
      ItemRequestBeautiesShimmerBinding shimmer1, ItemRequestBeautiesShimmerBinding shimmer2,
      ItemRequestBeautiesShimmerBinding shimmer3, ItemRequestBeautiesShimmerBinding shimmer4,
      ItemRequestBeautiesShimmerBinding shimmer5, ItemRequestBeautiesShimmerBinding shimmer6) {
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
   * Implementations store the key, set its own dirty bit and schedule a rebind. getFilterChecked
   * returns the stored key unchanged.
   */
  public abstract void setFilterChecked(@Nullable String filterChecked);

  @Nullable
  public String getFilterChecked() {
    return mFilterChecked;
  }

  /**
   * Implementations store the flag and set a dirty bit separate from the filter's, so only the
   * shimmer container is refreshed.
   */
  public abstract void setShimmerVisible(@Nullable Boolean shimmerVisible);

  @Nullable
  public Boolean getShimmerVisible() {
    return mShimmerVisible;
  }

  @NonNull
  public static FragmentRequestBeautiesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_request_beauties_all, root,
   *                   attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRequestBeautiesAllBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequestBeautiesAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_request_beauties_all, null,
   *                   false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRequestBeautiesAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentRequestBeautiesAllBinding>inflateInternal(inflater, R.layout.fragment_request_beauties_all, null, false, component);
  }

  public static FragmentRequestBeautiesAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRequestBeautiesAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result for this layout id to this type.
    return (FragmentRequestBeautiesAllBinding)bind(component, view, R.layout.fragment_request_beauties_all);
  }
}
