/*
 * Declares the public views and two nullable Boolean variables of the fragment_beauties_favorite
 * layout, and leaves the setters abstract for the concrete subclass. Getters only return the
 * stored fields; views change only when a subclass setter marks the value dirty and a rebind runs.
 * The static inflate and bind overloads all delegate to ViewDataBinding with this layout id, so
 * the runtime builds the subclass and maps the views. The overloads that take a component are
 * deprecated, and the others pass DataBindingUtil's default component.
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
 * Data binding base for fragment_beauties_favorite; FragmentBeautiesFavoriteBindingImpl holds the expressions on isSearch, shimmerVisible.
 */
public abstract class FragmentBeautiesFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabFavorite;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieFavorite;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFavorite;

  /**
   * The field is boxed so it can stay null until something is set. Readers of it should treat null
   * as false, as safeUnbox does in the subclass.
   */
  @Bindable
  protected java.lang.Boolean mIsSearch;

  @Bindable
  protected java.lang.Boolean mShimmerVisible;

  /**
   * The component and _localFieldCount go straight to ViewDataBinding. The views arrive already
   * looked up by the subclass and are stored as given.
   */
  protected FragmentBeautiesFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabFavorite,
      com.airbnb.lottie.LottieAnimationView lottieFavorite,
      androidx.recyclerview.widget.RecyclerView rvFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabFavorite = fabFavorite;
    this.lottieFavorite = lottieFavorite;
    this.rvFavorite = rvFavorite;
  }

  /**
   * This is abstract so that setting the value also flags a rebind. Writing mIsSearch directly
   * would change nothing on screen.
   */
  public abstract void setIsSearch(@Nullable java.lang.Boolean isSearch);

  @Nullable
  public java.lang.Boolean getIsSearch() {
    return mIsSearch;
  }

  /**
   * Same contract as setIsSearch: the subclass stores the value, marks its dirty bit and requests
   * a rebind.
   */
  public abstract void setShimmerVisible(@Nullable java.lang.Boolean shimmerVisible);

  @Nullable
  public java.lang.Boolean getShimmerVisible() {
    return mShimmerVisible;
  }

  @NonNull
  public static FragmentBeautiesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point, and it supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautiesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it, so
    // the result is a subclass instance.
    return ViewDataBinding.<FragmentBeautiesFavoriteBinding>inflateInternal(inflater, R.layout.fragment_beauties_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautiesFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautiesFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautiesFavoriteBinding>inflateInternal(inflater, R.layout.fragment_beauties_favorite, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from fragment_beauties_favorite instead of inflating
   * a new one.
   */
  public static FragmentBeautiesFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautiesFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding for this same layout id.
    return (FragmentBeautiesFavoriteBinding)bind(component, view, R.layout.fragment_beauties_favorite);
  }
}
