/*
 * Declares the view references and the loading-state property for the fragment_board layout,
 * together with static inflate and bind entry points keyed to R.layout.fragment_board. Nine views
 * are passed in once through the protected constructor and kept in final fields: the app bar and
 * toolbar, the list, the swipe-refresh container, the shimmer placeholder and two floating
 * buttons. The isLoading value is held in the protected mIsLoading field. It is read through
 * getIsLoading and written through the abstract setIsLoading, which the subclass implements by
 * marking the binding dirty and scheduling a rebind that updates view visibility.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltavan.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarBoard;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final FloatingActionButton fabScrollTop;

  @NonNull
  public final FloatingActionButton fabWrite;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbarBoard;

  @Bindable
  protected Boolean mIsLoading;

  /**
   * The parameters are positional and must match the casts in FragmentBoardBindingImpl; for
   * example, the second FloatingActionButton argument becomes fabWrite.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarBoard, MaterialDivider dividerToolbar, FloatingActionButton fabScrollTop,
      FloatingActionButton fabWrite, CoordinatorLayout layoutRoot,
      ShimmerFrameLayout layoutShimmer, RecyclerView rvBoard, SwipeRefreshLayout swipeRefresh,
      Toolbar toolbarBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBoard = appBarBoard;
    this.dividerToolbar = dividerToolbar;
    this.fabScrollTop = fabScrollTop;
    this.fabWrite = fabWrite;
    this.layoutRoot = layoutRoot;
    this.layoutShimmer = layoutShimmer;
    this.rvBoard = rvBoard;
    this.swipeRefresh = swipeRefresh;
    this.toolbarBoard = toolbarBoard;
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil's default component. With attachToRoot true the inflated tree is
    // added to root; with false root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_board and returns the binding registered for that layout
    // id.
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is inflated detached.
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, null, false, component);
  }

  @NonNull
  public static FragmentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result; the view must be the root of a fragment_board layout.
    return (FragmentBoardBinding)bind(component, view, R.layout.fragment_board);
  }

  @Nullable
  public Boolean getIsLoading() {
    // Returns null until a value has been set.
    return mIsLoading;
  }

  /**
   * Abstract because storing the value alone would not refresh the views; the implementation also
   * raises a dirty flag and requests a rebind.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);
}
