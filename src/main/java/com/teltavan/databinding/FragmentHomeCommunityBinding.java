/*
 * Holds typed references to the home community layout's RecyclerView and header TextView and
 * offers static inflate and bind factories for it. The layout has no bindable variables, so the
 * fields are the whole interface. The concrete class is created by the inflate and bind paths.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class FragmentHomeCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView homeCommunityRecyclerview;

  @NonNull
  public final TextView recentCommunityPosts;

  /**
   * The two views are handed in by the subclass and kept in final fields.
   */
  protected FragmentHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeCommunityRecyclerview, TextView recentCommunityPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeCommunityRecyclerview = homeCommunityRecyclerview;
    this.recentCommunityPosts = recentCommunityPosts;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component. Attaching to root
   * is left to the caller.
   */
  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // fragment_home_community is the layout resource inflated for every instance.
    return ViewDataBinding.<FragmentHomeCommunityBinding>inflateInternal(inflater, R.layout.fragment_home_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCommunityBinding>inflateInternal(inflater, R.layout.fragment_home_community, null, false, component);
  }

  /**
   * The view passed in must come from fragment_home_community for the cast to this type to hold.
   */
  public static FragmentHomeCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCommunityBinding)bind(component, view, R.layout.fragment_home_community);
  }
}
