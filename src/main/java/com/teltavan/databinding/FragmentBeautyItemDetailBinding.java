/*
 * Gives typed access to every view and nested binding in the fragment_beauty_item_detail layout,
 * along with two bindable variables: a BeautyViewModel and the GoodsInfo item being shown. The
 * static inflate and bind factories all reach ViewDataBinding, which creates the concrete subclass
 * and passes each view into the protected constructor. The constructor stores each reference once
 * in a final field. After creating the binding, callers supply data through the abstract setters.
 * The getters then return whatever those setters last stored in the protected fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.beauty.GoodsInfo;
import com.teltavan.ui.beauty.BeautyViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Abstract because the two variable setters are left to a subclass, which must store its arguments
 * in mBeautyViewModel and mCosmetic so the getters below see them. Callers should obtain instances
 * only through inflate or bind, never by subclassing directly.
 */
public abstract class FragmentBeautyItemDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a binding instance
   * always points at the same view objects for its whole life. Code that needs fresh views must
   * inflate a new binding rather than reassign these fields.
   */
  @NonNull
  public final MaterialButton btnItemDetailFavorite;

  @NonNull
  public final Button btnItemDetailMoveBrand;

  @NonNull
  public final MaterialButton btnItemDetailSearchPrice;

  @NonNull
  public final AppCompatCheckBox cbItemDetailTexture1;

  @NonNull
  public final AppCompatCheckBox cbItemDetailTexture2;

  @NonNull
  public final AppCompatCheckBox cbItemDetailTexture3;

  @NonNull
  public final AppCompatCheckBox cbItemDetailTexture4;

  @NonNull
  public final AppCompatCheckBox cbItemDetailTexture5;

  @NonNull
  public final ImageButton ibItemDetailColorListTipExpand;

  @NonNull
  public final ImageView ivItemDetail;

  @NonNull
  public final ImageView ivItemDetailAnalysisHelp;

  @NonNull
  public final ImageView ivItemDetailPinkColoring;

  @NonNull
  public final ImageView ivItemDetailSkin17;

  @NonNull
  public final ImageView ivItemDetailSkin21;

  @NonNull
  public final ImageView ivItemDetailSkin22;

  @NonNull
  public final ImageView ivItemDetailSkin23;

  @NonNull
  public final ImageView ivItemDetailSkin25;

  @NonNull
  public final ImageView ivItemDetailSkin27;

  @NonNull
  public final ImageView ivItemDetailTemperature;

  @NonNull
  public final ImageView ivMatchingRateCircleShape;

  @NonNull
  public final ImageView ivMatchingRateLine;

  @NonNull
  public final ConstraintLayout layoutItemDetailColorListTip;

  @NonNull
  public final ConstraintLayout layoutItemDetailSkin;

  @NonNull
  public final LinearLayout layoutItemDetailTexture;

  @NonNull
  public final LinearLayout layoutItemDetailToneGraph;

  /**
   * The four tone-graph fields hold nested binding objects, not plain views. Each one wraps an
   * included ItemBeautyToneGraphBinding layout, so its inner views are reached through that
   * object, for example layoutItemDetailToneGraphSpring followed by one of its own fields.
   */
  @NonNull
  public final ItemBeautyToneGraphBinding layoutItemDetailToneGraphAutumn;

  @NonNull
  public final ItemBeautyToneGraphBinding layoutItemDetailToneGraphSpring;

  @NonNull
  public final ItemBeautyToneGraphBinding layoutItemDetailToneGraphSummer;

  @NonNull
  public final ItemBeautyToneGraphBinding layoutItemDetailToneGraphWinter;

  @NonNull
  public final ConstraintLayout layoutMatchingRateContainer;

  @NonNull
  public final CircularProgressIndicator pbMatchingRateProgressBar;

  @NonNull
  public final Toolbar toolbarItemDetail;

  @NonNull
  public final TextView tvItemDetailAnalysis;

  @NonNull
  public final TextView tvItemDetailBrand;

  @NonNull
  public final TextView tvItemDetailColor;

  @NonNull
  public final TextView tvItemDetailColorListTip;

  @NonNull
  public final TextView tvItemDetailColorListTipDescription;

  @NonNull
  public final TextView tvItemDetailName;

  @NonNull
  public final TextView tvItemDetailPersonalInfoReset;

  @NonNull
  public final TextView tvItemDetailSkin;

  @NonNull
  public final TextView tvItemDetailTemperature;

  @NonNull
  public final TextView tvItemDetailTexture;

  @NonNull
  public final TextView tvItemDetailTone;

  @NonNull
  public final TextView tvItemDetailToneGraph;

  @NonNull
  public final TextView tvMatchingRate;

  @NonNull
  public final TextView tvMatchingRatePercentage;

  @NonNull
  public final TextView tvMatchingRatePercentile;

  @NonNull
  public final TextView tvSettingMatchingRate;

  @NonNull
  public final View viewItemDetailDivisionLine1;

  @NonNull
  public final View viewItemDetailDivisionLine2;

  @NonNull
  public final View viewItemDetailDivisionLine3;

  @Bindable
  protected BeautyViewModel mBeautyViewModel;

  /**
   * Written by the subclass's setCosmetic and returned unchanged by getCosmetic. It stays null
   * until a cosmetic has been set.
   */
  @Bindable
  protected GoodsInfo mCosmetic;

  /**
   * The view arguments arrive in the same order as the fields are declared, so adding or removing
   * a view means editing the field list, this parameter list and the assignments together.
   * _localFieldCount is passed straight to ViewDataBinding and is not used here.
   */
  protected FragmentBeautyItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnItemDetailFavorite, Button btnItemDetailMoveBrand,
      MaterialButton btnItemDetailSearchPrice, AppCompatCheckBox cbItemDetailTexture1,
      AppCompatCheckBox cbItemDetailTexture2, AppCompatCheckBox cbItemDetailTexture3,
      AppCompatCheckBox cbItemDetailTexture4, AppCompatCheckBox cbItemDetailTexture5,
      ImageButton ibItemDetailColorListTipExpand, ImageView ivItemDetail,
      ImageView ivItemDetailAnalysisHelp, ImageView ivItemDetailPinkColoring,
      ImageView ivItemDetailSkin17, ImageView ivItemDetailSkin21, ImageView ivItemDetailSkin22,
      ImageView ivItemDetailSkin23, ImageView ivItemDetailSkin25, ImageView ivItemDetailSkin27,
      ImageView ivItemDetailTemperature, ImageView ivMatchingRateCircleShape,
      ImageView ivMatchingRateLine, ConstraintLayout layoutItemDetailColorListTip,
      ConstraintLayout layoutItemDetailSkin, LinearLayout layoutItemDetailTexture,
      LinearLayout layoutItemDetailToneGraph,
      ItemBeautyToneGraphBinding layoutItemDetailToneGraphAutumn,
      ItemBeautyToneGraphBinding layoutItemDetailToneGraphSpring,
      ItemBeautyToneGraphBinding layoutItemDetailToneGraphSummer,
      ItemBeautyToneGraphBinding layoutItemDetailToneGraphWinter,
      ConstraintLayout layoutMatchingRateContainer,
      CircularProgressIndicator pbMatchingRateProgressBar, Toolbar toolbarItemDetail,
      TextView tvItemDetailAnalysis, TextView tvItemDetailBrand, TextView tvItemDetailColor,
      TextView tvItemDetailColorListTip, TextView tvItemDetailColorListTipDescription,
      TextView tvItemDetailName, TextView tvItemDetailPersonalInfoReset, TextView tvItemDetailSkin,
      TextView tvItemDetailTemperature, TextView tvItemDetailTexture, TextView tvItemDetailTone,
      TextView tvItemDetailToneGraph, TextView tvMatchingRate, TextView tvMatchingRatePercentage,
      TextView tvMatchingRatePercentile, TextView tvSettingMatchingRate,
      View viewItemDetailDivisionLine1, View viewItemDetailDivisionLine2,
      View viewItemDetailDivisionLine3) {
    // The superclass must be initialised first, because Java requires the super call before any
    // field assignment. It records the root view and binding component that the base binding logic
    // relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnItemDetailFavorite = btnItemDetailFavorite;
    this.btnItemDetailMoveBrand = btnItemDetailMoveBrand;
    this.btnItemDetailSearchPrice = btnItemDetailSearchPrice;
    this.cbItemDetailTexture1 = cbItemDetailTexture1;
    this.cbItemDetailTexture2 = cbItemDetailTexture2;
    this.cbItemDetailTexture3 = cbItemDetailTexture3;
    this.cbItemDetailTexture4 = cbItemDetailTexture4;
    this.cbItemDetailTexture5 = cbItemDetailTexture5;
    this.ibItemDetailColorListTipExpand = ibItemDetailColorListTipExpand;
    this.ivItemDetail = ivItemDetail;
    this.ivItemDetailAnalysisHelp = ivItemDetailAnalysisHelp;
    this.ivItemDetailPinkColoring = ivItemDetailPinkColoring;
    this.ivItemDetailSkin17 = ivItemDetailSkin17;
    this.ivItemDetailSkin21 = ivItemDetailSkin21;
    this.ivItemDetailSkin22 = ivItemDetailSkin22;
    this.ivItemDetailSkin23 = ivItemDetailSkin23;
    this.ivItemDetailSkin25 = ivItemDetailSkin25;
    this.ivItemDetailSkin27 = ivItemDetailSkin27;
    this.ivItemDetailTemperature = ivItemDetailTemperature;
    this.ivMatchingRateCircleShape = ivMatchingRateCircleShape;
    this.ivMatchingRateLine = ivMatchingRateLine;
    this.layoutItemDetailColorListTip = layoutItemDetailColorListTip;
    this.layoutItemDetailSkin = layoutItemDetailSkin;
    this.layoutItemDetailTexture = layoutItemDetailTexture;
    this.layoutItemDetailToneGraph = layoutItemDetailToneGraph;
    this.layoutItemDetailToneGraphAutumn = layoutItemDetailToneGraphAutumn;
    this.layoutItemDetailToneGraphSpring = layoutItemDetailToneGraphSpring;
    this.layoutItemDetailToneGraphSummer = layoutItemDetailToneGraphSummer;
    this.layoutItemDetailToneGraphWinter = layoutItemDetailToneGraphWinter;
    this.layoutMatchingRateContainer = layoutMatchingRateContainer;
    this.pbMatchingRateProgressBar = pbMatchingRateProgressBar;
    this.toolbarItemDetail = toolbarItemDetail;
    this.tvItemDetailAnalysis = tvItemDetailAnalysis;
    this.tvItemDetailBrand = tvItemDetailBrand;
    this.tvItemDetailColor = tvItemDetailColor;
    this.tvItemDetailColorListTip = tvItemDetailColorListTip;
    this.tvItemDetailColorListTipDescription = tvItemDetailColorListTipDescription;
    this.tvItemDetailName = tvItemDetailName;
    this.tvItemDetailPersonalInfoReset = tvItemDetailPersonalInfoReset;
    this.tvItemDetailSkin = tvItemDetailSkin;
    this.tvItemDetailTemperature = tvItemDetailTemperature;
    this.tvItemDetailTexture = tvItemDetailTexture;
    this.tvItemDetailTone = tvItemDetailTone;
    this.tvItemDetailToneGraph = tvItemDetailToneGraph;
    this.tvMatchingRate = tvMatchingRate;
    this.tvMatchingRatePercentage = tvMatchingRatePercentage;
    this.tvMatchingRatePercentile = tvMatchingRatePercentile;
    this.tvSettingMatchingRate = tvSettingMatchingRate;
    this.viewItemDetailDivisionLine1 = viewItemDetailDivisionLine1;
    this.viewItemDetailDivisionLine2 = viewItemDetailDivisionLine2;
    this.viewItemDetailDivisionLine3 = viewItemDetailDivisionLine3;
  }

  /**
   * Accepts null. The only storage for the value is the mBeautyViewModel field, which the subclass
   * is expected to fill.
   */
  public abstract void setBeautyViewModel(@Nullable BeautyViewModel beautyViewModel);

  /**
   * Accepts null, so clearing the shown item is a valid call. Afterwards getCosmetic returns
   * whatever this call stored.
   */
  public abstract void setCosmetic(@Nullable GoodsInfo cosmetic);

  /**
   * Returns the field directly, with no copy or computation. It yields null before the first
   * setCosmetic call or after one made with null.
   */
  @Nullable
  public GoodsInfo getCosmetic() {
    return mCosmetic;
  }

  /**
   * Returns mBeautyViewModel exactly as the subclass's setter stored it. It is null if no view
   * model has been set.
   */
  @Nullable
  public BeautyViewModel getBeautyViewModel() {
    return mBeautyViewModel;
  }

  /**
   * Preferred entry point when a parent is known. It fills in the default component from
   * DataBindingUtil and defers to the four-argument overload. For example, inflate(inflater,
   * container, false) uses container only for layout parameters and does not attach the view.
   */
  @NonNull
  public static FragmentBeautyItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the typed binding. With
    // attachToRoot true, the inflated view is added to root. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBeautyItemDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, using the default component. Callers that later add the view to a
   * container should expect the root element's own layout parameters not to be applied.
   */
  @NonNull
  public static FragmentBeautyItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the view stays detached. Passing true here
    // would have no parent to attach to.
    return ViewDataBinding.<FragmentBeautyItemDetailBinding>inflateInternal(inflater, R.layout.fragment_beauty_item_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, using the default component. No
   * new views are created; the returned binding refers to the existing ones.
   */
  @NonNull
  public static FragmentBeautyItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a general binding for the given layout id, so the cast narrows it
    // to this type. The view passed in must come from fragment_beauty_item_detail for the cast to
    // hold.
    return (FragmentBeautyItemDetailBinding)bind(component, view, R.layout.fragment_beauty_item_detail);
  }
}
