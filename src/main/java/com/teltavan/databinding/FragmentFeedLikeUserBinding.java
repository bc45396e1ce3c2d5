/*
 * Data-binding handle for fragment_feed_like_user: it exposes a RecyclerView and a Toolbar and
 * declares no bindable variables. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to those that call ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_feed_like_user, and the result is returned as this type.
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

import com.teltavan.R;

@SuppressWarnings("unchecked")
public abstract class FragmentFeedLikeUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLikeUser;

  @NonNull
  public final Toolbar toolbarFeedLikeUser;

  /**
   * _localFieldCount tells the base class how many observable objects a concrete subclass tracks.
   */
  protected FragmentFeedLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLikeUser, Toolbar toolbarFeedLikeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLikeUser = rvLikeUser;
    this.toolbarFeedLikeUser = toolbarFeedLikeUser;
  }

  @NonNull
  public static FragmentFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go to LayoutInflater unchanged, so with attachToRoot
    // true the layout is added to root.
    return ViewDataBinding.<FragmentFeedLikeUserBinding>inflateInternal(inflater, R.layout.fragment_feed_like_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy.
    return ViewDataBinding.<FragmentFeedLikeUserBinding>inflateInternal(inflater, R.layout.fragment_feed_like_user, null, false, component);
  }

  public static FragmentFeedLikeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedLikeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated fragment_feed_like_user layout.
    return (FragmentFeedLikeUserBinding)bind(component, view, R.layout.fragment_feed_like_user);
  }
}
