/*
 * Gives typed access to the one list view in the fragment_community_all layout. It builds that
 * binding in one of two ways: by inflating the layout, or by wrapping a view that was already
 * inflated. The short inflate and bind overloads fill in the process-wide default binding
 * component and pass it to the longer overloads, which hand the layout id to ViewDataBinding.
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

public abstract class FragmentCommunityAllBinding extends ViewDataBinding {
  /**
   * Not null once built; the subclass constructor supplies it.
   */
  @NonNull
  public final RecyclerView rvCommunityAll;

  protected FragmentCommunityAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCommunityAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunityAll = rvCommunityAll;
  }

  @NonNull
  public static FragmentCommunityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityAllBinding>inflateInternal(inflater, R.layout.fragment_community_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentCommunityAllBinding>inflateInternal(inflater, R.layout.fragment_community_all, null, false, component);
  }

  public static FragmentCommunityAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_community_all tree.
    return (FragmentCommunityAllBinding)bind(component, view, R.layout.fragment_community_all);
  }
}
