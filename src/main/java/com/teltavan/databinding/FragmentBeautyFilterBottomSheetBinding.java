/*
 * Abstract binding for the beauty filter bottom sheet layout. It exposes the reset and search
 * buttons, the tab strip and the pager as final fields, and holds two bindable Integers, mTapIndex
 * and mTotal, whose setters a subclass must supply. Every inflate and bind overload ends in
 * inflateInternal or the base bind with R.layout.fragment_beauty_filter_bottom_sheet, so each
 * returned object is tied to that layout.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBeautyFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBeautyFilterReset;

  @NonNull
  public final MaterialButton btnBeautyFilterSearch;

  @NonNull
  public final TabLayout tabBeautyFilter;

  @NonNull
  public final ViewPager2 vpBeautyFilter;

  /**
   * Nullable. The getter returns it as stored; the abstract setter is the path that both stores it
   * and lets a subclass refresh the views.
   */
  @Bindable
  protected Integer mTapIndex;

  @Bindable
  protected Integer mTotal;

  /**
   * Stores views that the subclass has already located. The local field count goes straight to the
   * base class.
   */
  protected FragmentBeautyFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBeautyFilterReset, MaterialButton btnBeautyFilterSearch,
      TabLayout tabBeautyFilter, ViewPager2 vpBeautyFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeautyFilterReset = btnBeautyFilterReset;
    this.btnBeautyFilterSearch = btnBeautyFilterSearch;
    this.tabBeautyFilter = tabBeautyFilter;
    this.vpBeautyFilter = vpBeautyFilter;
  }

  public abstract void setTapIndex(@Nullable Integer tapIndex);

  @Nullable
  public Integer getTapIndex() {
    return mTapIndex;
  }

  public abstract void setTotal(@Nullable Integer total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static FragmentBeautyFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied.
   */
  @NonNull
  public static FragmentBeautyFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBeautyFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBeautyFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentBeautyFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBeautyFilterBottomSheetBinding)bind(component, view, R.layout.fragment_beauty_filter_bottom_sheet);
  }
}
