/*
 * Declares the binding for the favorite tab layout, exposing an image view, a constraint layout
 * and a text view. It declares no bindable variables, so a subclass only has to hold these view
 * references. Instances come from the static inflate or bind methods. These route through
 * ViewDataBinding with fragment_my_favorite_tab and either a supplied component or
 * DataBindingUtil's default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentMyFavoriteTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoFeed;

  @NonNull
  public final ConstraintLayout layoutNoFeed;

  @NonNull
  public final TextView tvNoFeed;

  /**
   * The subclass supplies the views after locating them in the inflated tree, and _localFieldCount
   * passes straight to ViewDataBinding.
   */
  protected FragmentMyFavoriteTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoFeed, ConstraintLayout layoutNoFeed, TextView tvNoFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoFeed = ivNoFeed;
    this.layoutNoFeed = layoutNoFeed;
    this.tvNoFeed = tvNoFeed;
  }

  /**
   * root provides layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentMyFavoriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavoriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavoriteTabBinding>inflateInternal(inflater, R.layout.fragment_my_favorite_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentMyFavoriteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyFavoriteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyFavoriteTabBinding>inflateInternal(inflater, R.layout.fragment_my_favorite_tab, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_favorite_tab. The cast in the two-argument
   * overload relies on that.
   */
  public static FragmentMyFavoriteTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyFavoriteTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyFavoriteTabBinding)bind(component, view, R.layout.fragment_my_favorite_tab);
  }
}
