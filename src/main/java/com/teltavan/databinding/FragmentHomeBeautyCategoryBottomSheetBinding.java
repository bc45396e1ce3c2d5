/*
 * Declares the five check boxes of a category bottom sheet layout and a bindable category string,
 * leaving setCategory to the binding subclass. The inflate overloads hand this layout's id and a
 * binding component to ViewDataBinding.inflateInternal, and bind wraps a view already inflated
 * from the same layout. getCategory returns the last value stored, which is null before any call.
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

import com.teltavan.R;

/**
 * Data binding base for fragment_home_beauty_category_bottom_sheet; FragmentHomeBeautyCategoryBottomSheetBindingImpl holds the expressions on category.
 */
public abstract class FragmentHomeBeautyCategoryBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbHomeBeautyCategoryAll;

  @NonNull
  public final android.widget.CheckBox cbHomeBeautyCategoryBlusher;

  @NonNull
  public final android.widget.CheckBox cbHomeBeautyCategoryLip;

  @NonNull
  public final android.widget.CheckBox cbHomeBeautyCategoryPalette;

  @NonNull
  public final android.widget.CheckBox cbHomeBeautyCategoryShadow;

  /**
   * Backing field for getCategory; null is a legal value and is distinct from any category string.
   */
  @Bindable
  protected java.lang.String mCategory;

  /**
   * _localFieldCount counts observable fields the subclass watches; the five check boxes come in
   * already cast by the subclass.
   */
  protected FragmentHomeBeautyCategoryBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbHomeBeautyCategoryAll,
      android.widget.CheckBox cbHomeBeautyCategoryBlusher,
      android.widget.CheckBox cbHomeBeautyCategoryLip,
      android.widget.CheckBox cbHomeBeautyCategoryPalette,
      android.widget.CheckBox cbHomeBeautyCategoryShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbHomeBeautyCategoryAll = cbHomeBeautyCategoryAll;
    this.cbHomeBeautyCategoryBlusher = cbHomeBeautyCategoryBlusher;
    this.cbHomeBeautyCategoryLip = cbHomeBeautyCategoryLip;
    this.cbHomeBeautyCategoryPalette = cbHomeBeautyCategoryPalette;
    this.cbHomeBeautyCategoryShadow = cbHomeBeautyCategoryShadow;
  }

  /**
   * Body supplied by the layout's binding subclass; null is accepted.
   */
  public abstract void setCategory(@Nullable java.lang.String category);

  @Nullable
  public java.lang.String getCategory() {
    return mCategory;
  }

  @NonNull
  public static FragmentHomeBeautyCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBeautyCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root, which must then be non-null.
    return ViewDataBinding.<FragmentHomeBeautyCategoryBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_home_beauty_category_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBeautyCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBeautyCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no layout params from a container.
    return ViewDataBinding.<FragmentHomeBeautyCategoryBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_home_beauty_category_bottom_sheet, null, false, component);
  }

  public static FragmentHomeBeautyCategoryBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBeautyCategoryBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from this bottom-sheet layout.
    return (FragmentHomeBeautyCategoryBottomSheetBinding)bind(component, view, R.layout.fragment_home_beauty_category_bottom_sheet);
  }
}
