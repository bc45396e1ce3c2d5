/*
 * Declares the typed view fields and two bindable variables for the fragment_btheb_beauty layout:
 * close, QR download and reset buttons, a chip group of four category chips, a goods list inside a
 * scroll view, and step and title text. The personalColor and isLoading getters return the
 * protected fields. The setters are abstract and are implemented in
 * FragmentBthebBeautyBindingImpl, which marks the value dirty and schedules a rebind. The static
 * inflate and bind methods go through ViewDataBinding with this layout id and the default binding
 * component, and return the binding typed as this class.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FragmentBthebBeautyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDownloadQr;

  @NonNull
  public final MaterialButton btnPersonalColorReset;

  @NonNull
  public final Chip chipCategoryAll;

  @NonNull
  public final Chip chipCategoryBlusher;

  @NonNull
  public final Chip chipCategoryLip;

  @NonNull
  public final Chip chipCategoryShadow;

  @NonNull
  public final ChipGroup chipsCategory;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass setter, which passes this value to the adapters that fill
   * the step and title text.
   */
  @Bindable
  protected String mPersonalColor;

  /**
   * Boxed so that it can be null; the implementation treats null like false when it decides
   * visibility.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The order of the view parameters must match the implementation's casts from its bindings
   * array, one position per view.
   */
  protected FragmentBthebBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnClose, MaterialButton btnDownloadQr, MaterialButton btnPersonalColorReset,
      Chip chipCategoryAll, Chip chipCategoryBlusher, Chip chipCategoryLip,
      Chip chipCategoryShadow, ChipGroup chipsCategory, ConstraintLayout layoutContainer,
      ConstraintLayout layoutFooter, ConstraintLayout layoutHeader, FrameLayout layoutRoot,
      RecyclerView rvGoods, NestedScrollView scrollView, TextView tvStep, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDownloadQr = btnDownloadQr;
    this.btnPersonalColorReset = btnPersonalColorReset;
    this.chipCategoryAll = chipCategoryAll;
    this.chipCategoryBlusher = chipCategoryBlusher;
    this.chipCategoryLip = chipCategoryLip;
    this.chipCategoryShadow = chipCategoryShadow;
    this.chipsCategory = chipsCategory;
    this.layoutContainer = layoutContainer;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.rvGoods = rvGoods;
    this.scrollView = scrollView;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * Calling the setter does not change views immediately; they change when the pending binding
   * runs.
   */
  public abstract void setPersonalColor(@Nullable String PersonalColor);

  @Nullable
  public String getPersonalColor() {
    return mPersonalColor;
  }

  public abstract void setIsLoading(@Nullable Boolean IsLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static FragmentBthebBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, using the default from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentBthebBeautyBinding>inflateInternal(inflater, R.layout.fragment_btheb_beauty, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBthebBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<FragmentBthebBeautyBinding>inflateInternal(inflater, R.layout.fragment_btheb_beauty, null, false, component);
  }

  public static FragmentBthebBeautyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBthebBeautyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by this layout id; the cast fails if the view came from
    // another layout.
    return (FragmentBthebBeautyBinding)bind(component, view, R.layout.fragment_btheb_beauty);
  }
}
