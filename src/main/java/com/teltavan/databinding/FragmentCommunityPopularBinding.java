/*
 * Holds typed references to the five views of fragment_community_popular: an app bar, toolbar, tab
 * layout, swipe-refresh container and view pager. It declares no binding variables, so it only
 * maps views. Instances come from inflating that layout or from binding a view already inflated
 * from it. Each short overload fills in the default component and forwards to the overload that
 * passes the layout id to ViewDataBinding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCommunityPopularBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarCommunityPopular;

  /**
   * Non-null, like every view field here, because the constructor assigns each one once.
   */
  @NonNull
  public final SwipeRefreshLayout swipeCommunityPopularLayout;

  @NonNull
  public final TabLayout tabCommunityPopularMenu;

  @NonNull
  public final Toolbar toolbarCommunityPopular;

  @NonNull
  public final ViewPager2 vpCommunityPopular;

  /**
   * Takes the views in a fixed order; each argument lands in the field of the same name.
   */
  protected FragmentCommunityPopularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarCommunityPopular,
      SwipeRefreshLayout swipeCommunityPopularLayout, TabLayout tabCommunityPopularMenu,
      Toolbar toolbarCommunityPopular, ViewPager2 vpCommunityPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCommunityPopular = appBarCommunityPopular;
    this.swipeCommunityPopularLayout = swipeCommunityPopularLayout;
    this.tabCommunityPopularMenu = tabCommunityPopularMenu;
    this.toolbarCommunityPopular = toolbarCommunityPopular;
    this.vpCommunityPopular = vpCommunityPopular;
  }

  @NonNull
  public static FragmentCommunityPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityPopularBinding>inflateInternal(inflater, R.layout.fragment_community_popular, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityPopularBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached tree that the caller attaches.
    return ViewDataBinding.<FragmentCommunityPopularBinding>inflateInternal(inflater, R.layout.fragment_community_popular, null, false, component);
  }

  public static FragmentCommunityPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityPopularBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a fragment_community_popular tree.
    return (FragmentCommunityPopularBinding)bind(component, view, R.layout.fragment_community_popular);
  }
}
