/*
 * Declares the binding for the full magazine list layout. It exposes final references to a
 * toolbar, a divider and a RecyclerView, plus one bindable loading flag whose setter the concrete
 * subclass supplies. The getter returns the stored Boolean as is, so it is null until that setter
 * runs. All inflate and bind overloads resolve to R.layout.fragment_magazine_all, and those
 * without a component use DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class FragmentMagazineAllBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final RecyclerView rvMagazineAll;

  @NonNull
  public final Toolbar toolbarMagazineAll;

  /**
   * A boxed Boolean, so null is possible; code reading getIsLoading must handle that case.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Each view argument is stored in the same-named field, and _localFieldCount is passed to the
   * base class unchanged.
   */
  protected FragmentMagazineAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividerToolbar, RecyclerView rvMagazineAll, Toolbar toolbarMagazineAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerToolbar = dividerToolbar;
    this.rvMagazineAll = rvMagazineAll;
    this.toolbarMagazineAll = toolbarMagazineAll;
  }

  /**
   * The concrete subclass decides what a change of the flag does; this class only provides the
   * storage and the getter.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static FragmentMagazineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_magazine_all, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMagazineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazineAllBinding>inflateInternal(inflater, R.layout.fragment_magazine_all, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is not attached and gets no container layout params.
   */
  @NonNull
  public static FragmentMagazineAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_magazine_all, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMagazineAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMagazineAllBinding>inflateInternal(inflater, R.layout.fragment_magazine_all, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_magazine_all instead of inflating a new one.
   */
  @NonNull
  public static FragmentMagazineAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMagazineAllBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMagazineAllBinding)bind(component, view, R.layout.fragment_magazine_all);
  }
}
