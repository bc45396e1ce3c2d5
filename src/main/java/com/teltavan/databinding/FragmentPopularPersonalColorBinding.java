/*
 * Holds the views of the fragment_popular_personal_color layout, which has a single RecyclerView
 * field, and offers static factories to create or attach it. The inflate and bind overloads
 * without a component ask DataBindingUtil for its default component and pass it on. Their work is
 * done by ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with this file's layout
 * id. The two-argument inflate passes a null parent and false, so the caller attaches the returned
 * root itself.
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
 * Declared abstract; the runtime picks the concrete subclass from the layout id when the factories
 * run.
 */
public abstract class FragmentPopularPersonalColorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPopularPersonalColor;

  protected FragmentPopularPersonalColorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPopularPersonalColor) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once in the constructor and never reassigned, so the reference stays valid for the
    // binding's lifetime.
    this.rvPopularPersonalColor = rvPopularPersonalColor;
  }

  @NonNull
  public static FragmentPopularPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form for the common case where no custom binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_popular_personal_color, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopularPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the inflation to ViewDataBinding.inflateInternal with the fixed layout id,
    // returning the subclass the runtime resolves as this type.
    return ViewDataBinding.<FragmentPopularPersonalColorBinding>inflateInternal(inflater, R.layout.fragment_popular_personal_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopularPersonalColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_popular_personal_color, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPopularPersonalColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return ViewDataBinding.<FragmentPopularPersonalColorBinding>inflateInternal(inflater, R.layout.fragment_popular_personal_color, null, false, component);
  }

  public static FragmentPopularPersonalColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPopularPersonalColorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the runtime returning a binding for this same layout id.
    return (FragmentPopularPersonalColorBinding)bind(component, view, R.layout.fragment_popular_personal_color);
  }
}
