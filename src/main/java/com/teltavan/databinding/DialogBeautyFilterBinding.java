/*
 * Exposes the filter dialog's 44 views as final fields: 3 buttons, 34 CheckBoxes in five name
 * groups, an ImageView, a TabLayout, two ConstraintLayouts, a ViewPager2 and two TextViews. A
 * concrete subclass passes them all to the protected constructor, and the static inflate and bind
 * methods obtain that subclass through ViewDataBinding from the dialog_beauty_filter layout.
 * Overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * take it explicitly.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Binding for dialog_beauty_filter, the goods filter sheet; it has no variables, so the views are only exposed for the code to use.
 */
public abstract class DialogBeautyFilterBinding extends ViewDataBinding {
  /**
   * Three MaterialButtons; the binding only exposes them, so click handling is set by whoever
   * holds the binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnApply;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnClose;

  @NonNull
  public final com.google.android.material.button.MaterialButton btnFilterSearch;

  /**
   * Eight cbAllowedTone boxes, two each for Autumn, Spring, Summer and Winter; the binding neither
   * reads nor stores their checked state.
   */
  @NonNull
  public final android.widget.CheckBox cbAllowedToneAutumnDark;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneAutumnMute;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSpringBright;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSpringLight;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSummerLight;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSummerMute;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneWinterBright;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneWinterDark;

  /**
   * Four cbCategory boxes: Blusher, Lip, Palette and Shadow. Like every field here, each is
   * non-null and never reassigned after construction.
   */
  @NonNull
  public final android.widget.CheckBox cbCategoryBlusher;

  @NonNull
  public final android.widget.CheckBox cbCategoryLip;

  @NonNull
  public final android.widget.CheckBox cbCategoryPalette;

  @NonNull
  public final android.widget.CheckBox cbCategoryShadow;

  /**
   * Four cbSequence boxes; as CheckBoxes each toggles on its own, so any exclusivity among them
   * has to come from the code using this binding.
   */
  @NonNull
  public final android.widget.CheckBox cbSequenceKorean;

  @NonNull
  public final android.widget.CheckBox cbSequenceMatchRate;

  @NonNull
  public final android.widget.CheckBox cbSequenceMostViewed;

  @NonNull
  public final android.widget.CheckBox cbSequenceNew;

  /**
   * Eight cbTemperature boxes, Cool1 to Cool3 and CoolNeutral, then Warm1 to Warm3 and
   * WarmNeutral, in the same order as the constructor's parameters.
   */
  @NonNull
  public final android.widget.CheckBox cbTemperatureCool1;

  @NonNull
  public final android.widget.CheckBox cbTemperatureCool2;

  @NonNull
  public final android.widget.CheckBox cbTemperatureCool3;

  @NonNull
  public final android.widget.CheckBox cbTemperatureCoolNeutral;

  @NonNull
  public final android.widget.CheckBox cbTemperatureWarm1;

  @NonNull
  public final android.widget.CheckBox cbTemperatureWarm2;

  @NonNull
  public final android.widget.CheckBox cbTemperatureWarm3;

  @NonNull
  public final android.widget.CheckBox cbTemperatureWarmNeutral;

  /**
   * Ten cbTexture boxes, from Creamy to SemiMatte in alphabetical order.
   */
  @NonNull
  public final android.widget.CheckBox cbTextureCreamy;

  @NonNull
  public final android.widget.CheckBox cbTextureGlitter;

  @NonNull
  public final android.widget.CheckBox cbTextureGlossy;

  @NonNull
  public final android.widget.CheckBox cbTextureGlow;

  @NonNull
  public final android.widget.CheckBox cbTextureMatte;

  @NonNull
  public final android.widget.CheckBox cbTextureMix;

  @NonNull
  public final android.widget.CheckBox cbTextureOily;

  @NonNull
  public final android.widget.CheckBox cbTexturePearl;

  @NonNull
  public final android.widget.CheckBox cbTextureSatin;

  @NonNull
  public final android.widget.CheckBox cbTextureSemiMatte;

  /**
   * ivRefreshButton and tvFilterRefresh are separate views, so a handler set on one does not cover
   * taps on the other.
   */
  @NonNull
  public final android.widget.ImageView ivRefreshButton;

  /**
   * layoutCategory and layoutViewPager are exposed separately; any linking of tabs to pages is
   * left to the code holding the binding.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout layoutCategory;

  /**
   * Exposed as views of their own, so code can set a container's visibility directly.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFilterTemperatureCoolContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutFilterTemperatureWarmContainer;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 layoutViewPager;

  /**
   * Two TextViews whose text, if any is set at runtime, comes from outside this class, since the
   * binding has no variables.
   */
  @NonNull
  public final android.widget.TextView tvCosmeticSize;

  @NonNull
  public final android.widget.TextView tvFilterRefresh;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the 44 views are matched by position, so
   * they must be passed in the order of the parameters, each landing in the field of the same
   * name.
   */
  protected DialogBeautyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnApply,
      com.google.android.material.button.MaterialButton btnClose,
      com.google.android.material.button.MaterialButton btnFilterSearch,
      android.widget.CheckBox cbAllowedToneAutumnDark,
      android.widget.CheckBox cbAllowedToneAutumnMute,
      android.widget.CheckBox cbAllowedToneSpringBright,
      android.widget.CheckBox cbAllowedToneSpringLight,
      android.widget.CheckBox cbAllowedToneSummerLight,
      android.widget.CheckBox cbAllowedToneSummerMute,
      android.widget.CheckBox cbAllowedToneWinterBright,
      android.widget.CheckBox cbAllowedToneWinterDark,
      android.widget.CheckBox cbCategoryBlusher,
      android.widget.CheckBox cbCategoryLip,
      android.widget.CheckBox cbCategoryPalette,
      android.widget.CheckBox cbCategoryShadow,
      android.widget.CheckBox cbSequenceKorean,
      android.widget.CheckBox cbSequenceMatchRate,
      android.widget.CheckBox cbSequenceMostViewed,
      android.widget.CheckBox cbSequenceNew,
      android.widget.CheckBox cbTemperatureCool1,
      android.widget.CheckBox cbTemperatureCool2,
      android.widget.CheckBox cbTemperatureCool3,
      android.widget.CheckBox cbTemperatureCoolNeutral,
      android.widget.CheckBox cbTemperatureWarm1,
      android.widget.CheckBox cbTemperatureWarm2,
      android.widget.CheckBox cbTemperatureWarm3,
      android.widget.CheckBox cbTemperatureWarmNeutral,
      android.widget.CheckBox cbTextureCreamy,
      android.widget.CheckBox cbTextureGlitter,
      android.widget.CheckBox cbTextureGlossy,
      android.widget.CheckBox cbTextureGlow,
      android.widget.CheckBox cbTextureMatte,
      android.widget.CheckBox cbTextureMix,
      android.widget.CheckBox cbTextureOily,
      android.widget.CheckBox cbTexturePearl,
      android.widget.CheckBox cbTextureSatin,
      android.widget.CheckBox cbTextureSemiMatte,
      android.widget.ImageView ivRefreshButton,
      com.google.android.material.tabs.TabLayout layoutCategory,
      androidx.constraintlayout.widget.ConstraintLayout layoutFilterTemperatureCoolContainer,
      androidx.constraintlayout.widget.ConstraintLayout layoutFilterTemperatureWarmContainer,
      androidx.viewpager2.widget.ViewPager2 layoutViewPager,
      android.widget.TextView tvCosmeticSize,
      android.widget.TextView tvFilterRefresh) {
    // The superclass is set up first; the assignments after it only store references and do no
    // lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.btnFilterSearch = btnFilterSearch;
    this.cbAllowedToneAutumnDark = cbAllowedToneAutumnDark;
    this.cbAllowedToneAutumnMute = cbAllowedToneAutumnMute;
    this.cbAllowedToneSpringBright = cbAllowedToneSpringBright;
    this.cbAllowedToneSpringLight = cbAllowedToneSpringLight;
    this.cbAllowedToneSummerLight = cbAllowedToneSummerLight;
    this.cbAllowedToneSummerMute = cbAllowedToneSummerMute;
    this.cbAllowedToneWinterBright = cbAllowedToneWinterBright;
    this.cbAllowedToneWinterDark = cbAllowedToneWinterDark;
    this.cbCategoryBlusher = cbCategoryBlusher;
    this.cbCategoryLip = cbCategoryLip;
    this.cbCategoryPalette = cbCategoryPalette;
    this.cbCategoryShadow = cbCategoryShadow;
    this.cbSequenceKorean = cbSequenceKorean;
    this.cbSequenceMatchRate = cbSequenceMatchRate;
    this.cbSequenceMostViewed = cbSequenceMostViewed;
    this.cbSequenceNew = cbSequenceNew;
    this.cbTemperatureCool1 = cbTemperatureCool1;
    this.cbTemperatureCool2 = cbTemperatureCool2;
    this.cbTemperatureCool3 = cbTemperatureCool3;
    this.cbTemperatureCoolNeutral = cbTemperatureCoolNeutral;
    this.cbTemperatureWarm1 = cbTemperatureWarm1;
    this.cbTemperatureWarm2 = cbTemperatureWarm2;
    this.cbTemperatureWarm3 = cbTemperatureWarm3;
    this.cbTemperatureWarmNeutral = cbTemperatureWarmNeutral;
    this.cbTextureCreamy = cbTextureCreamy;
    this.cbTextureGlitter = cbTextureGlitter;
    this.cbTextureGlossy = cbTextureGlossy;
    this.cbTextureGlow = cbTextureGlow;
    this.cbTextureMatte = cbTextureMatte;
    this.cbTextureMix = cbTextureMix;
    this.cbTextureOily = cbTextureOily;
    this.cbTexturePearl = cbTexturePearl;
    this.cbTextureSatin = cbTextureSatin;
    this.cbTextureSemiMatte = cbTextureSemiMatte;
    this.ivRefreshButton = ivRefreshButton;
    this.layoutCategory = layoutCategory;
    this.layoutFilterTemperatureCoolContainer = layoutFilterTemperatureCoolContainer;
    this.layoutFilterTemperatureWarmContainer = layoutFilterTemperatureWarmContainer;
    this.layoutViewPager = layoutViewPager;
    this.tvCosmeticSize = tvCosmeticSize;
    this.tvFilterRefresh = tvFilterRefresh;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the deprecated overload, which does
   * the inflating.
   */
  @NonNull
  public static DialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking the component explicitly; the three-argument form reaches it with
   * the default component.
   */
  @NonNull
  @Deprecated
  public static DialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_beauty_filter into root, attaching only if attachToRoot is
    // true, and returns the binding built for it.
    return ViewDataBinding.<DialogBeautyFilterBinding>inflateInternal(inflater, R.layout.dialog_beauty_filter, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller is responsible for adding the returned root view.
   */
  @NonNull
  public static DialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking the component explicitly; it inflates with no parent and without
   * attaching.
   */
  @NonNull
  @Deprecated
  public static DialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBeautyFilterBinding>inflateInternal(inflater, R.layout.dialog_beauty_filter, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_beauty_filter, using the default component.
   */
  public static DialogBeautyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBeautyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_beauty_filter layout.
    return (DialogBeautyFilterBinding)bind(component, view, R.layout.dialog_beauty_filter);
  }
}
