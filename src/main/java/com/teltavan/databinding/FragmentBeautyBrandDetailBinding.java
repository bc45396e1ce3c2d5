/*
 * Declares the binding for the fragment_beauty_brand_detail layout: it holds final references to
 * its app bar, toolbar, image, top button, two radio groups with their radio buttons, a season
 * TabLayout, a RecyclerView and two divider views. It also carries a bindable BrandInfo whose
 * setter a subclass must supply. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_beauty_brand_detail and casts the
 * result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.beauty.BrandInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentBeautyBrandDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarBeautyBrandDetail;

  @NonNull
  public final FloatingActionButton fbBrandDetailTop;

  @NonNull
  public final ImageView ivBrandDetailImage;

  /**
   * This is a view reference to the layout's CoordinatorLayout and, like every other view field,
   * is set only once, in the constructor.
   */
  @NonNull
  public final CoordinatorLayout layoutBeautyBrandDetail;

  @NonNull
  public final RadioButton rbBrandDetailCategoryAll;

  @NonNull
  public final RadioButton rbBrandDetailCategoryBlusher;

  @NonNull
  public final RadioButton rbBrandDetailCategoryEye;

  @NonNull
  public final RadioButton rbBrandDetailCategoryLip;

  @NonNull
  public final RadioButton rbBrandDetailToneAll;

  @NonNull
  public final RadioButton rbBrandDetailToneFirst;

  @NonNull
  public final RadioButton rbBrandDetailToneSecond;

  /**
   * Each RadioGroup and RadioButton is exposed separately, so callers can read the checked state
   * or set listeners without looking up the views themselves.
   */
  @NonNull
  public final RadioGroup rgBrandDetailCategory;

  @NonNull
  public final RadioGroup rgBrandDetailTone;

  @NonNull
  public final RecyclerView rvBrandDetailCosmetic;

  @NonNull
  public final TabLayout tabBrandDetailSeason;

  @NonNull
  public final Toolbar toolbarBrandDetail;

  @NonNull
  public final View viewBrandDetailDivisionLine1;

  @NonNull
  public final View viewBrandDetailDivisionLine2;

  /**
   * This is read by getBrandInfo and assigned only by a subclass's setBrandInfo, so it is null
   * until that setter has run.
   */
  @Bindable
  protected BrandInfo mBrandInfo;

  /**
   * The parameters follow the alphabetical order of the fields, and each view reference is
   * assigned exactly once; _localFieldCount tells the base class how many observable fields the
   * subclass tracks.
   */
  protected FragmentBeautyBrandDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarBeautyBrandDetail,
      FloatingActionButton fbBrandDetailTop, ImageView ivBrandDetailImage,
      CoordinatorLayout layoutBeautyBrandDetail, RadioButton rbBrandDetailCategoryAll,
      RadioButton rbBrandDetailCategoryBlusher, RadioButton rbBrandDetailCategoryEye,
      RadioButton rbBrandDetailCategoryLip, RadioButton rbBrandDetailToneAll,
      RadioButton rbBrandDetailToneFirst, RadioButton rbBrandDetailToneSecond,
      RadioGroup rgBrandDetailCategory, RadioGroup rgBrandDetailTone,
      RecyclerView rvBrandDetailCosmetic, TabLayout tabBrandDetailSeason,
      Toolbar toolbarBrandDetail, View viewBrandDetailDivisionLine1,
      View viewBrandDetailDivisionLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBeautyBrandDetail = appBarBeautyBrandDetail;
    this.fbBrandDetailTop = fbBrandDetailTop;
    this.ivBrandDetailImage = ivBrandDetailImage;
    this.layoutBeautyBrandDetail = layoutBeautyBrandDetail;
    this.rbBrandDetailCategoryAll = rbBrandDetailCategoryAll;
    this.rbBrandDetailCategoryBlusher = rbBrandDetailCategoryBlusher;
    this.rbBrandDetailCategoryEye = rbBrandDetailCategoryEye;
    this.rbBrandDetailCategoryLip = rbBrandDetailCategoryLip;
    this.rbBrandDetailToneAll = rbBrandDetailToneAll;
    this.rbBrandDetailToneFirst = rbBrandDetailToneFirst;
    this.rbBrandDetailToneSecond = rbBrandDetailToneSecond;
    this.rgBrandDetailCategory = rgBrandDetailCategory;
    this.rgBrandDetailTone = rgBrandDetailTone;
    this.rvBrandDetailCosmetic = rvBrandDetailCosmetic;
    this.tabBrandDetailSeason = tabBrandDetailSeason;
    this.toolbarBrandDetail = toolbarBrandDetail;
    this.viewBrandDetailDivisionLine1 = viewBrandDetailDivisionLine1;
    this.viewBrandDetailDivisionLine2 = viewBrandDetailDivisionLine2;
  }

  /**
   * A subclass must store the value and arrange a rebind; this class only declares the contract.
   */
  public abstract void setBrandInfo(@Nullable BrandInfo brandInfo);

  @Nullable
  public BrandInfo getBrandInfo() {
    return mBrandInfo;
  }

  @NonNull
  public static FragmentBeautyBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to the given parent; otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBeautyBrandDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_brand_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautyBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyBrandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned view
    // itself.
    return ViewDataBinding.<FragmentBeautyBrandDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_brand_detail, null, false, component);
  }

  public static FragmentBeautyBrandDetailBinding bind(@NonNull View view) {
    // This binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyBrandDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_beauty_brand_detail.
    return (FragmentBeautyBrandDetailBinding)bind(component, view, R.layout.fragment_beauty_brand_detail);
  }
}
