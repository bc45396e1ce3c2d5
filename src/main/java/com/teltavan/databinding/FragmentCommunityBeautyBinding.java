/*
 * Wraps the fragment_community_beauty layout, whose only exposed view is a RecyclerView. A binding
 * is obtained either by inflating that layout or by binding a view already inflated from it. Each
 * overload without a component argument passes the default component from DataBindingUtil to its
 * counterpart, and the counterparts give ViewDataBinding the layout id to inflate or bind.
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

public abstract class FragmentCommunityBeautyBinding extends ViewDataBinding {
  /**
   * Stays non-null for the binding's lifetime because it is final and set once in the constructor.
   */
  @NonNull
  public final RecyclerView rvCommunityBeauty;

  protected FragmentCommunityBeautyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommunityBeauty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommunityBeauty = rvCommunityBeauty;
  }

  @NonNull
  public static FragmentCommunityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized with root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBeautyBinding>inflateInternal(inflater, R.layout.fragment_community_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentCommunityBeautyBinding>inflateInternal(inflater, R.layout.fragment_community_beauty, null, false, component);
  }

  public static FragmentCommunityBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBeautyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a fragment_community_beauty tree for the cast to hold.
    return (FragmentCommunityBeautyBinding)bind(component, view, R.layout.fragment_community_beauty);
  }
}
