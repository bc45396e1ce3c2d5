/*
 * Abstract binding for the fragment_feed_liked layout that exposes its Lottie animation view,
 * RecyclerView and toolbar as final fields and creates instances through static inflate and bind
 * factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its sibling that takes one. Only those siblings call
 * into ViewDataBinding with the layout id, so the id appears in exactly three places.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public abstract class FragmentFeedLikedBinding extends ViewDataBinding {
  public final LottieAnimationView lottieView;

  public final RecyclerView rvFeeds;

  public final Toolbar toolbarFeedLiked;

  /**
   * Subclasses pass in views already found in the inflated tree, and they are stored unchanged;
   * _localFieldCount tells the ViewDataBinding base how many observable fields it must track.
   */
  protected FragmentFeedLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieView, RecyclerView rvFeeds, Toolbar toolbarFeedLiked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.rvFeeds = rvFeeds;
    this.toolbarFeedLiked = toolbarFeedLiked;
  }

  @NonNull
  public static FragmentFeedLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedLikedBinding>inflateInternal(inflater, R.layout.fragment_feed_liked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedLikedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentFeedLikedBinding>inflateInternal(inflater, R.layout.fragment_feed_liked, null, false, component);
  }

  public static FragmentFeedLikedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_feed_liked, since the layout id
    // decides which binding the base returns.
    return (FragmentFeedLikedBinding)bind(component, view, R.layout.fragment_feed_liked);
  }
}
