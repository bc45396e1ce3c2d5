/*
 * Holds typed references to the follow list home screen views, a toolbar, a tab strip, a view
 * pager and two dividers. It also provides static factories that inflate fragment_follow_list_home
 * or bind to a view already inflated from it. The layout declares no variables, so callers
 * interact only through the view fields. Each inflate and bind overload ends in a ViewDataBinding
 * helper with the layout id fixed, and supplies DataBindingUtil's default component when the
 * caller passes none.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFollowListHomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerTab;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final TabLayout tabSocialFollow;

  @NonNull
  public final Toolbar toolbarSocialFollow;

  @NonNull
  public final ViewPager2 vpSocialFollow;

  /**
   * The views arrive already located and cast by the subclass. The base constructor receives the
   * component and root before any field is assigned.
   */
  protected FragmentFollowListHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialDivider dividerTab, MaterialDivider dividerToolbar,
      TabLayout tabSocialFollow, Toolbar toolbarSocialFollow, ViewPager2 vpSocialFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTab = dividerTab;
    this.dividerToolbar = dividerToolbar;
    this.tabSocialFollow = tabSocialFollow;
    this.toolbarSocialFollow = toolbarSocialFollow;
    this.vpSocialFollow = vpSocialFollow;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters to the new view without adding
   * it.
   */
  @NonNull
  public static FragmentFollowListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follow_list_home, root, attachToRoot, component) */
  @NonNull
  @Deprecated
  public static FragmentFollowListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowListHomeBinding>inflateInternal(inflater, R.layout.fragment_follow_list_home, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned root view has no layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static FragmentFollowListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_follow_list_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentFollowListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowListHomeBinding>inflateInternal(inflater, R.layout.fragment_follow_list_home, null, false, component);
  }

  /**
   * The view is expected to come from fragment_follow_list_home, since the lookup and the cast
   * rely on that layout id.
   */
  public static FragmentFollowListHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentFollowListHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowListHomeBinding)bind(component, view, R.layout.fragment_follow_list_home);
  }
}
