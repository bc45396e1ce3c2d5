/*
 * Declares the binding for the feed tab layout. It exposes a recycler view, a write-feed text view
 * and an image, container and text group. It declares no bindable variables, so a subclass only
 * has to hold these five view references. Instances come from the static inflate or bind methods.
 * Each routes through ViewDataBinding with fragment_my_feed_tab and either a supplied component or
 * DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMyFeedTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoFeed;

  @NonNull
  public final ConstraintLayout layoutNoFeed;

  @NonNull
  public final RecyclerView rvFeed;

  @NonNull
  public final TextView tvNoFeed;

  @NonNull
  public final MaterialTextView tvWriteFeed;

  /**
   * The subclass supplies the five views after locating them in the inflated tree, and
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected FragmentMyFeedTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoFeed, ConstraintLayout layoutNoFeed, RecyclerView rvFeed, TextView tvNoFeed,
      MaterialTextView tvWriteFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFeed = ivNoFeed;
    this.layoutNoFeed = layoutNoFeed;
    this.rvFeed = rvFeed;
    this.tvNoFeed = tvNoFeed;
    this.tvWriteFeed = tvWriteFeed;
  }

  /**
   * root provides layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFeedTabBinding>inflateInternal(inflater, R.layout.fragment_my_feed_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the tree comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentMyFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFeedTabBinding>inflateInternal(inflater, R.layout.fragment_my_feed_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_feed_tab. The cast in the two-argument overload
   * relies on the view coming from that layout.
   */
  public static FragmentMyFeedTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFeedTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFeedTabBinding)bind(component, view, R.layout.fragment_my_feed_tab);
  }
}
