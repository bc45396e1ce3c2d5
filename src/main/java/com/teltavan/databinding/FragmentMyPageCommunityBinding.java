/*
 * Exposes the two views of the fragment_my_page_community layout, a RecyclerView and a Toolbar, as
 * final fields of a data-binding object. Every factory ends in one of two ViewDataBinding calls:
 * inflateInternal, which inflates the layout resource, or bind, which wraps a view tree already
 * inflated from that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those rather than the
 * component-taking ones marked deprecated.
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

public abstract class FragmentMyPageCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyPageCommunity;

  @NonNull
  public final Toolbar toolbarMyPageCommunity;

  /**
   * Subclasses supply views they have already located; the root view and the count of observed
   * local fields go straight to ViewDataBinding.
   */
  protected FragmentMyPageCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyPageCommunity, Toolbar toolbarMyPageCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyPageCommunity = rvMyPageCommunity;
    this.toolbarMyPageCommunity = toolbarMyPageCommunity;
  }

  @NonNull
  public static FragmentMyPageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageCommunityBinding>inflateInternal(inflater, R.layout.fragment_my_page_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPageCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the result detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentMyPageCommunityBinding>inflateInternal(inflater, R.layout.fragment_my_page_community, null, false, component);
  }

  public static FragmentMyPageCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyPageCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for this view tree, so the view
    // must come from fragment_my_page_community for the cast to hold.
    return (FragmentMyPageCommunityBinding)bind(component, view, R.layout.fragment_my_page_community);
  }
}
