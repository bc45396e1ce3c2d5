/*
 * Exposes the four views of the fragment_block_user layout (a toolbar, a tab strip, a divider and
 * a ViewPager2) as final fields, and offers static inflate and bind entry points that produce a
 * binding for that layout. The non-deprecated overloads fetch DataBindingUtil's default component
 * and forward to the deprecated ones, which hand R.layout.fragment_block_user to ViewDataBinding.
 * FragmentBlockUserBindingImpl locates the views and passes them to the protected constructor. The
 * tab strip and the pager are exposed side by side; nothing here connects them.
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

public abstract class FragmentBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerTab;

  @NonNull
  public final TabLayout tabBlockUser;

  @NonNull
  public final Toolbar toolbarBlockUser;

  @NonNull
  public final ViewPager2 vpBlockUser;

  /**
   * Protected so only subclasses construct it. The arguments are positional, so a subclass must
   * pass the divider, tabs, toolbar and pager in exactly this order.
   */
  protected FragmentBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividerTab, TabLayout tabBlockUser, Toolbar toolbarBlockUser,
      ViewPager2 vpBlockUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTab = dividerTab;
    this.tabBlockUser = tabBlockUser;
    this.toolbarBlockUser = toolbarBlockUser;
    this.vpBlockUser = vpBlockUser;
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding to return.
    return ViewDataBinding.<FragmentBlockUserBinding>inflateInternal(inflater, R.layout.fragment_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view has no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentBlockUserBinding>inflateInternal(inflater, R.layout.fragment_block_user, null, false, component);
  }

  @NonNull
  public static FragmentBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use {@link #bind(View)}
   */
  @Nullable
  @Deprecated
  public static FragmentBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the base type; the layout id names
    // the layout the view must belong to.
    return (FragmentBlockUserBinding)bind(component, view, R.layout.fragment_block_user);
  }
}
