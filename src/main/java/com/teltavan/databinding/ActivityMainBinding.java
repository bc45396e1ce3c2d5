/*
 * Exposes activity_main's two views and its one bindable Boolean. A concrete subclass implements
 * the setter, and the static inflate and bind methods create instances through ViewDataBinding
 * with DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.teltavan.R;

/**
 * Binds activity_main: the navigation host and the bottom navigation, whose visibility follows
 * isBottomNavVisible.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FragmentContainerView mainFragmentContainerView;

  /**
   * Last value passed to setIsBottomNavVisible; it is null until one is set, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mIsBottomNavVisible;

  /**
   * The subclass calls this after locating the views; the view fields are final, so they stay
   * fixed for the binding's life.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigationView, FragmentContainerView mainFragmentContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.mainFragmentContainerView = mainFragmentContainerView;
  }

  public abstract void setIsBottomNavVisible(@Nullable Boolean isBottomNavVisible);

  @Nullable
  public Boolean getIsBottomNavVisible() {
    return mIsBottomNavVisible;
  }

  /**
   * Inflates activity_main into root and attaches it only if attachToRoot is true; the
   * one-argument form inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from activity_main; the cast assumes the layout matches.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
