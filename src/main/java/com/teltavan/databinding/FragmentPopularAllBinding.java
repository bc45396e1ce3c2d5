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
 * Binding for the fragment_popular_all layout, exposing its one RecyclerView.
 */
public abstract class FragmentPopularAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPopularAll;

  protected FragmentPopularAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPopularAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopularAll = rvPopularAll;
  }

  @NonNull
  public static FragmentPopularAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so any adapter needing a custom component must use the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_popular_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopularAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation keys on R.layout.fragment_popular_all; attaching with attachToRoot true needs a
    // non-null root.
    return ViewDataBinding.<FragmentPopularAllBinding>inflateInternal(inflater, R.layout.fragment_popular_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_popular_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopularAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container at inflation
    // time.
    return ViewDataBinding.<FragmentPopularAllBinding>inflateInternal(inflater, R.layout.fragment_popular_all, null, false, component);
  }

  public static FragmentPopularAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPopularAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_popular_all, or the cast of the returned binding
    // fails.
    return (FragmentPopularAllBinding)bind(component, view, R.layout.fragment_popular_all);
  }
}
