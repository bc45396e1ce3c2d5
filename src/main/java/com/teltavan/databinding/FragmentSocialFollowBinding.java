/*
 * Abstract data-binding base for a social follow screen: it exposes the layout's views as final
 * fields and holds two bindable Integer variables, position and total. Their setters are abstract,
 * so a generated subclass decides how each value reaches the views. The static inflate and bind
 * overloads all go through ViewDataBinding with the fragment_social_follow layout, either with the
 * default binding component or with one passed in.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSocialFollowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerTab;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final RecyclerView rvSocialFollow;

  @NonNull
  public final TabLayout tabSocialFollow;

  @NonNull
  public final Toolbar toolbarSocialFollow;

  @NonNull
  public final TextView tvFollowEmpty;

  /**
   * Read by the subclass when binding. It can be null until setPosition is called, and getPosition
   * returns it as is.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mTotal;

  protected FragmentSocialFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividerTab, MaterialDivider dividerToolbar, RecyclerView rvSocialFollow,
      TabLayout tabSocialFollow, Toolbar toolbarSocialFollow, TextView tvFollowEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTab = dividerTab;
    this.dividerToolbar = dividerToolbar;
    this.rvSocialFollow = rvSocialFollow;
    this.tabSocialFollow = tabSocialFollow;
    this.toolbarSocialFollow = toolbarSocialFollow;
    this.tvFollowEmpty = tvFollowEmpty;
  }

  /**
   * Implementations must store the value and schedule a rebind, or the views will not reflect it.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTotal(@Nullable Integer Total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static FragmentSocialFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to that root.
    return ViewDataBinding.<FragmentSocialFollowBinding>inflateInternal(inflater, R.layout.fragment_social_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied.
    return ViewDataBinding.<FragmentSocialFollowBinding>inflateInternal(inflater, R.layout.fragment_social_follow, null, false, component);
  }

  public static FragmentSocialFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_social_follow.
    return (FragmentSocialFollowBinding)bind(component, view, R.layout.fragment_social_follow);
  }
}
