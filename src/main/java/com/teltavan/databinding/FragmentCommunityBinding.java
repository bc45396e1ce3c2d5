/*
 * Holds typed references to the seven views of the fragment_community layout and one bindable
 * string, language. The binding is made by inflating that layout or by binding an existing view. A
 * concrete subclass implements setLanguage. It stores the value in mLanguage and schedules a
 * rebind, and getLanguage reads that field back. The static overloads without a component argument
 * delegate to the ones that take one, passing DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarCommunity;

  @NonNull
  public final MaterialButton btnCommunityLanguage;

  @NonNull
  public final FloatingActionButton fabCommunityWrite;

  @NonNull
  public final SwipeRefreshLayout swipeCommunityLayout;

  @NonNull
  public final TabLayout tabCommunityMenu;

  @NonNull
  public final Toolbar toolbarCommunity;

  @NonNull
  public final ViewPager2 vpCommunity;

  @Bindable
  protected String mLanguage;

  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarCommunity, MaterialButton btnCommunityLanguage,
      FloatingActionButton fabCommunityWrite, SwipeRefreshLayout swipeCommunityLayout,
      TabLayout tabCommunityMenu, Toolbar toolbarCommunity, ViewPager2 vpCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarCommunity = appBarCommunity;
    this.btnCommunityLanguage = btnCommunityLanguage;
    this.fabCommunityWrite = fabCommunityWrite;
    this.swipeCommunityLayout = swipeCommunityLayout;
    this.tabCommunityMenu = tabCommunityMenu;
    this.toolbarCommunity = toolbarCommunity;
    this.vpCommunity = vpCommunity;
  }

  /**
   * Has no body here, so storing the value and refreshing the button text are left to the concrete
   * binding.
   */
  public abstract void setLanguage(@Nullable String language);

  @Nullable
  public String getLanguage() {
    // Returns the last value given to setLanguage, or null if none has been set.
    return mLanguage;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller attaches it.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_community tree.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
