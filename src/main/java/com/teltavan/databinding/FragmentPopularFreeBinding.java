/*
 * Gives typed access to the fragment_popular_free layout, whose single exposed view is a
 * RecyclerView. Callers either inflate the layout with one of the inflate overloads or wrap a view
 * that already exists with bind. Both paths pass the layout id to the ViewDataBinding helpers,
 * which build the concrete binding and return it as this type. The overloads without a component
 * argument add DataBindingUtil's default component and forward to the deprecated forms.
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

public abstract class FragmentPopularFreeBinding extends ViewDataBinding {
  /**
   * The constructor sets this field once from the mapped views, and it is never reassigned.
   */
  @NonNull
  public final RecyclerView rvPopularFree;

  protected FragmentPopularFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPopularFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPopularFree = rvPopularFree;
  }

  @NonNull
  public static FragmentPopularFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPopularFreeBinding>inflateInternal(inflater, R.layout.fragment_popular_free, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopularFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null parent, so the inflated root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentPopularFreeBinding>inflateInternal(inflater, R.layout.fragment_popular_free, null, false, component);
  }

  public static FragmentPopularFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopularFreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPopularFreeBinding)bind(component, view, R.layout.fragment_popular_free);
  }
}
