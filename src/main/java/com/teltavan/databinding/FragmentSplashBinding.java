/*
 * Declares the splash screen binding for R.layout.fragment_splash: one ad image view and a
 * bindable isAdLoaded flag whose setter a subclass implements. The static inflate and bind
 * overloads pass the default component when none is given and route to inflateInternal or bind
 * with that layout id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdImage;

  /**
   * Holds the last value passed to setIsAdLoaded and stays null until set, so callers of
   * getIsAdLoaded must handle null.
   */
  @Bindable
  protected Boolean mIsAdLoaded;

  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdImage = ivAdImage;
  }

  public abstract void setIsAdLoaded(@Nullable Boolean isAdLoaded);

  @Nullable
  public Boolean getIsAdLoaded() {
    return mIsAdLoaded;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflated root is left unattached, and the caller must add it.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_splash layout for this cast to hold.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
