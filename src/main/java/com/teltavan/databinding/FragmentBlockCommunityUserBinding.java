/*
 * Holds typed references to the views of the fragment_block_community_user layout, and gives
 * static ways to get an instance either by inflating that layout or by binding a view already
 * inflated from it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default binding component and passes it to its deprecated counterpart. That
 * counterpart gives the layout resource id to ViewDataBinding, so the binding built belongs to
 * this layout. The recycler list is the only view this class exposes.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class FragmentBlockCommunityUserBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the reference stays the same for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView rvBlockUser;

  protected FragmentBlockCommunityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBlockUser) {
    // The super call must come first; the local field count tells ViewDataBinding how many
    // observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBlockUser = rvBlockUser;
  }

  @NonNull
  public static FragmentBlockCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters. The default component is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal build the binding registered for
    // fragment_block_community_user.
    return ViewDataBinding.<FragmentBlockCommunityUserBinding>inflateInternal(inflater, R.layout.fragment_block_community_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockCommunityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockCommunityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is inflated detached, with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentBlockCommunityUserBinding>inflateInternal(inflater, R.layout.fragment_block_community_user, null, false, component);
  }

  @NonNull
  public static FragmentBlockCommunityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static FragmentBlockCommunityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type; the view is
    // expected to be the root of this layout.
    return (FragmentBlockCommunityUserBinding)bind(component, view, R.layout.fragment_block_community_user);
  }
}
