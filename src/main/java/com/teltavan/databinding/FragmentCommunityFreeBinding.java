/*
 * Exposes the RecyclerView of the fragment_community_free layout through a typed binding. Callers
 * get an instance by inflating that layout or by binding a view inflated from it. Overloads that
 * take no component use DataBindingUtil's default component and forward to those that pass
 * fragment_community_free to ViewDataBinding.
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

public abstract class FragmentCommunityFreeBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it never changes for this binding.
   */
  @NonNull
  public final RecyclerView rvCommunityFree;

  protected FragmentCommunityFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunityFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunityFree = rvCommunityFree;
  }

  @NonNull
  public static FragmentCommunityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is still used to compute layout params for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityFreeBinding>inflateInternal(inflater, R.layout.fragment_community_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the returned tree is detached and lacks parent layout params.
    return ViewDataBinding.<FragmentCommunityFreeBinding>inflateInternal(inflater, R.layout.fragment_community_free, null, false, component);
  }

  public static FragmentCommunityFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_community_free tree; the result is cast to this
    // type.
    return (FragmentCommunityFreeBinding)bind(component, view, R.layout.fragment_community_free);
  }
}
