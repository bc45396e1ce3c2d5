/*
 * Declares the views of the feed tab shown for another user: a feed list, and an empty-state group
 * holding an image, a message and a write-feed text. A subclass fills the five final fields
 * through the protected constructor. Callers get an instance by inflating
 * R.layout.fragment_other_user_feed_tab or by binding an existing view of that layout.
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

public abstract class FragmentOtherUserFeedTabBinding extends ViewDataBinding {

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
   * Stores the views already resolved from the layout and passes the local field count through to
   * ViewDataBinding.
   */
  protected FragmentOtherUserFeedTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoFeed, ConstraintLayout layoutNoFeed,
      RecyclerView rvFeed, TextView tvNoFeed, MaterialTextView tvWriteFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFeed = ivNoFeed;
    this.layoutNoFeed = layoutNoFeed;
    this.rvFeed = rvFeed;
    this.tvNoFeed = tvNoFeed;
    this.tvWriteFeed = tvWriteFeed;
  }

  @NonNull
  public static FragmentOtherUserFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherUserFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return ViewDataBinding.<FragmentOtherUserFeedTabBinding>inflateInternal(inflater, R.layout.fragment_other_user_feed_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherUserFeedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherUserFeedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters.
    return ViewDataBinding.<FragmentOtherUserFeedTabBinding>inflateInternal(inflater, R.layout.fragment_other_user_feed_tab, null, false, component);
  }

  public static FragmentOtherUserFeedTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserFeedTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on view and casts it to this type.
    return (FragmentOtherUserFeedTabBinding)bind(component, view, R.layout.fragment_other_user_feed_tab);
  }
}
