/*
 * Declares typed references to the review filter bottom sheet's views and a bindable Integer
 * total. It also provides static factories that inflate
 * R.layout.fragment_review_filter_bottom_sheet or bind an existing view of it. Subclasses fill the
 * view fields through the protected constructor and implement setTotal, while getTotal just reads
 * mTotal. The factory overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the ones that take one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentReviewFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReviewFilterReset;

  @NonNull
  public final MaterialButton btnReviewFilterSearch;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TabLayout tabReviewFilter;

  @NonNull
  public final TextView tvReviewFilterDuplicate;

  @NonNull
  public final ViewPager2 vpReviewFilter;

  /**
   * Protected so the implementing subclass's setTotal can write it. Null is allowed, and getTotal
   * returns it unchanged.
   */
  @Bindable
  protected Integer mTotal;

  protected FragmentReviewFilterBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnReviewFilterReset, MaterialButton btnReviewFilterSearch,
      MaterialDivider divider, TabLayout tabReviewFilter, TextView tvReviewFilterDuplicate,
      ViewPager2 vpReviewFilter) {
    // _localFieldCount tells the base class how many observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReviewFilterReset = btnReviewFilterReset;
    this.btnReviewFilterSearch = btnReviewFilterSearch;
    this.divider = divider;
    this.tabReviewFilter = tabReviewFilter;
    this.tvReviewFilterDuplicate = tvReviewFilterDuplicate;
    this.vpReviewFilter = vpReviewFilter;
  }

  /**
   * Implementations must store the value in mTotal and schedule a rebind. getTotal sees the value
   * as soon as it is stored.
   */
  public abstract void setTotal(@Nullable Integer Total);

  @Nullable
  public Integer getTotal() {
    return mTotal;
  }

  @NonNull
  public static FragmentReviewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when the app has not set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_review_filter_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReviewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view, and the
    // view is not added to it.
    return ViewDataBinding.<FragmentReviewFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_review_filter_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_review_filter_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReviewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentReviewFilterBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_review_filter_bottom_sheet, null, false, component);
  }

  public static FragmentReviewFilterBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentReviewFilterBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, and the result is
    // cast back to this type.
    return (FragmentReviewFilterBottomSheetBinding)bind(component, view, R.layout.fragment_review_filter_bottom_sheet);
  }
}
