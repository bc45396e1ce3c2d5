/*
 * Binds the fragment_popular_beauty layout to a typed holder that exposes its one RecyclerView.
 * Callers either inflate the layout through an inflate overload or wrap an already inflated view
 * through bind. The overloads without a component argument fetch the default component from
 * DataBindingUtil and forward to those that take one, so every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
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

/**
 * Abstract: the static factories return whatever concrete binding the data binding runtime
 * resolves for this layout id, typed as this class.
 */
public abstract class FragmentPopularBeautyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPopularBeauty;

  protected FragmentPopularBeautyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPopularBeauty) {
    super(_bindingComponent, _root, _localFieldCount);
    // Kept as a final field so callers reach the list through the binding instead of searching the
    // view tree for it.
    this.rvPopularBeauty = rvPopularBeauty;
  }

  @NonNull
  public static FragmentPopularBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_popular_beauty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopularBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload yields the same view tree;
    // attachToRoot only decides whether the new root is added to root.
    return ViewDataBinding.<FragmentPopularBeautyBinding>inflateInternal(inflater, R.layout.fragment_popular_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_popular_beauty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopularBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPopularBeautyBinding>inflateInternal(inflater, R.layout.fragment_popular_beauty, null, false, component);
  }

  public static FragmentPopularBeautyBinding bind(@NonNull View view) {
    // The given view is resolved against the fragment_popular_beauty layout id, so it should be
    // the root of that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPopularBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPopularBeautyBinding)bind(component, view, R.layout.fragment_popular_beauty);
  }
}
