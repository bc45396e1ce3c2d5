/*
 * Binds the fragment_community_personal_color layout and exposes its single RecyclerView. There
 * are two ways to create the binding: inflate the layout, or attach to a view tree that was
 * already inflated. The short inflate and bind overloads take the process-wide default component
 * and forward to the longer overloads, and those pass the layout id to ViewDataBinding.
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

public abstract class FragmentCommunityPersonalColorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it stays non-null while the binding exists.
   */
  @NonNull
  public final RecyclerView rvCommunityPersonalColor;

  protected FragmentCommunityPersonalColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunityPersonalColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunityPersonalColor = rvCommunityPersonalColor;
  }

  @NonNull
  public static FragmentCommunityPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityPersonalColorBinding>inflateInternal(inflater, R.layout.fragment_community_personal_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityPersonalColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentCommunityPersonalColorBinding>inflateInternal(inflater, R.layout.fragment_community_personal_color, null, false, component);
  }

  public static FragmentCommunityPersonalColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityPersonalColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of a fragment_community_personal_color tree.
    return (FragmentCommunityPersonalColorBinding)bind(component, view, R.layout.fragment_community_personal_color);
  }
}
