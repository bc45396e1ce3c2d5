/*
 * Exposes the views of the fragment_brand layout and a bindable shimmerVisible property, and
 * offers static inflate and bind entry points tied to R.layout.fragment_brand. The exposed parts
 * are a nested toolbar binding, a Lottie animation view, the brand list and five nested
 * shimmer-row bindings. The toolbar and the shimmer rows are held as their own binding objects
 * rather than raw views, so their inner views are reached through those bindings. Overloads
 * without a component get DataBindingUtil's default one and forward to the deprecated versions.
 * The property is read with getShimmerVisible and set through the abstract setShimmerVisible,
 * which the concrete subclass implements.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentBrandBinding extends ViewDataBinding {
  /**
   * Binding of an included layout; its own fields give access to the toolbar's inner views.
   */
  @NonNull
  public final ItemBrandToolbarBinding brandToolbar;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvBrand;

  /**
   * Five separate bindings of the same row type, one for each placeholder row.
   */
  @NonNull
  public final ItemBrandShimmerBinding shimmer1;

  @NonNull
  public final ItemBrandShimmerBinding shimmer2;

  @NonNull
  public final ItemBrandShimmerBinding shimmer3;

  @NonNull
  public final ItemBrandShimmerBinding shimmer4;

  @NonNull
  public final ItemBrandShimmerBinding shimmer5;

  @Bindable
  protected Boolean mShimmerVisible;

  /**
   * The arguments are positional, so a subclass must pass the nested bindings and views in exactly
   * this order.
   */
  protected FragmentBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBrandToolbarBinding brandToolbar, LottieAnimationView lottieView, RecyclerView rvBrand,
      ItemBrandShimmerBinding shimmer1, ItemBrandShimmerBinding shimmer2,
      ItemBrandShimmerBinding shimmer3, ItemBrandShimmerBinding shimmer4,
      ItemBrandShimmerBinding shimmer5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandToolbar = brandToolbar;
    this.lottieView = lottieView;
    this.rvBrand = rvBrand;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component. With attachToRoot true the tree is added to root; with false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the layout to inflate and the binding type returned.
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<FragmentBrandBinding>inflateInternal(inflater, R.layout.fragment_brand, null, false, component);
  }

  @NonNull
  public static FragmentBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static FragmentBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; the view must be the root of fragment_brand.
    return (FragmentBrandBinding)bind(component, view, R.layout.fragment_brand);
  }

  @Nullable
  public Boolean getShimmerVisible() {
    // Returns null when the value was never set, so a caller that unboxes it must handle that
    // case.
    return mShimmerVisible;
  }

  /**
   * Abstract; the concrete subclass decides how a new value reaches the views.
   */
  public abstract void setShimmerVisible(@Nullable Boolean shimmerVisible);
}
