/*
 * Holds typed references to the scrap magazine layout's container, list and toolbar. It also
 * offers static factories that inflate R.layout.fragment_scrap_magazine or bind an existing view
 * of it. No bindable variables are declared, so a binding from here exposes views only. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to those that take one,
 * which end in ViewDataBinding.inflateInternal or the base bind.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;

public abstract class FragmentScrapMagazineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutScrap;

  @NonNull
  public final RecyclerView rvMagazineScrapList;

  @NonNull
  public final Toolbar toolbarScrap;

  /**
   * The view fields are final and set only here, from the views the subclass passes in.
   */
  protected FragmentScrapMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutScrap, RecyclerView rvMagazineScrapList, Toolbar toolbarScrap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutScrap = layoutScrap;
    this.rvMagazineScrapList = rvMagazineScrapList;
    this.toolbarScrap = toolbarScrap;
  }

  @NonNull
  public static FragmentScrapMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scrap_magazine, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScrapMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScrapMagazineBinding>inflateInternal(inflater, R.layout.fragment_scrap_magazine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScrapMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_scrap_magazine, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentScrapMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScrapMagazineBinding>inflateInternal(inflater, R.layout.fragment_scrap_magazine, null, false, component);
  }

  public static FragmentScrapMagazineBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentScrapMagazineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library built a binding for this layout id, since the layout id picks
    // which binding class is created.
    return (FragmentScrapMagazineBinding)bind(component, view, R.layout.fragment_scrap_magazine);
  }
}
