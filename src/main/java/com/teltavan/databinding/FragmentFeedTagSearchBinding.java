/*
 * Abstract binding for the fragment_feed_tag_search layout, giving typed access to a divider under
 * the toolbar, a Lottie animation view, a RecyclerView and the toolbar itself.
 * FragmentFeedTagSearchBindingImpl fills these fields through the protected constructor. The
 * static inflate and bind methods supply the layout id and route to the ViewDataBinding base.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the ones
 * that take it.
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
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentFeedTagSearchBinding extends ViewDataBinding {
  public final MaterialDivider dividerToolbar;

  public final LottieAnimationView lottieView;

  public final RecyclerView rvFeeds;

  public final Toolbar toolbarFeedTagSearch;

  /**
   * Argument order matters: the Impl subclass casts its binding slots 2, 4, 3 and 1 into these
   * four parameters in this sequence, so reordering either side would put views in the wrong
   * fields.
   */
  protected FragmentFeedTagSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider dividerToolbar, LottieAnimationView lottieView,
      RecyclerView rvFeeds, Toolbar toolbarFeedTagSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerToolbar = dividerToolbar;
    this.lottieView = lottieView;
    this.rvFeeds = rvFeeds;
    this.toolbarFeedTagSearch = toolbarFeedTagSearch;
  }

  @NonNull
  public static FragmentFeedTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedTagSearchBinding>inflateInternal(inflater, R.layout.fragment_feed_tag_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedTagSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedTagSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFeedTagSearchBinding>inflateInternal(inflater, R.layout.fragment_feed_tag_search, null, false, component);
  }

  public static FragmentFeedTagSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedTagSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feed_tag_search, because the layout id
    // selects the binding class.
    return (FragmentFeedTagSearchBinding)bind(component, view, R.layout.fragment_feed_tag_search);
  }
}
