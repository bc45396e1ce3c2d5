package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import com.teltavan.R;

/**
 * Holds the views of dialog_beauty_filter; every field is non-null once bind succeeds.
 */
public final class DialogBeautyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnFilterSearch;

  @NonNull
  public final CheckBox cbAllowedToneAutumnDark;

  @NonNull
  public final CheckBox cbAllowedToneAutumnMute;

  @NonNull
  public final CheckBox cbAllowedToneSpringBright;

  @NonNull
  public final CheckBox cbAllowedToneSpringLight;

  @NonNull
  public final CheckBox cbAllowedToneSummerLight;

  @NonNull
  public final CheckBox cbAllowedToneSummerMute;

  @NonNull
  public final CheckBox cbAllowedToneWinterBright;

  @NonNull
  public final CheckBox cbAllowedToneWinterDark;

  @NonNull
  public final CheckBox cbCategoryBlusher;

  @NonNull
  public final CheckBox cbCategoryLip;

  @NonNull
  public final CheckBox cbCategoryPalette;

  @NonNull
  public final CheckBox cbCategoryShadow;

  @NonNull
  public final CheckBox cbSequenceKorean;

  @NonNull
  public final CheckBox cbSequenceMatchRate;

  @NonNull
  public final CheckBox cbSequenceMostViewed;

  @NonNull
  public final CheckBox cbSequenceNew;

  @NonNull
  public final CheckBox cbTemperatureCool1;

  @NonNull
  public final CheckBox cbTemperatureCool2;

  @NonNull
  public final CheckBox cbTemperatureCool3;

  @NonNull
  public final CheckBox cbTemperatureCoolNeutral;

  @NonNull
  public final CheckBox cbTemperatureWarm1;

  @NonNull
  public final CheckBox cbTemperatureWarm2;

  @NonNull
  public final CheckBox cbTemperatureWarm3;

  @NonNull
  public final CheckBox cbTemperatureWarmNeutral;

  @NonNull
  public final CheckBox cbTextureCreamy;

  @NonNull
  public final CheckBox cbTextureGlitter;

  @NonNull
  public final CheckBox cbTextureGlossy;

  @NonNull
  public final CheckBox cbTextureGlow;

  @NonNull
  public final CheckBox cbTextureMatte;

  @NonNull
  public final CheckBox cbTextureMix;

  @NonNull
  public final CheckBox cbTextureOily;

  @NonNull
  public final CheckBox cbTexturePearl;

  @NonNull
  public final CheckBox cbTextureSatin;

  @NonNull
  public final CheckBox cbTextureSemiMatte;

  @NonNull
  public final ImageView ivRefreshButton;

  @NonNull
  public final ConstraintLayout layoutFilterTemperatureCoolContainer;

  @NonNull
  public final ConstraintLayout layoutFilterTemperatureWarmContainer;

  @NonNull
  public final RecyclerView layoutViewPager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCosmeticSize;

  @NonNull
  public final TextView tvFilterRefresh;

  private DialogBeautyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply,
      @NonNull MaterialButton btnClose,
      @NonNull MaterialButton btnFilterSearch,
      @NonNull CheckBox cbAllowedToneAutumnDark,
      @NonNull CheckBox cbAllowedToneAutumnMute,
      @NonNull CheckBox cbAllowedToneSpringBright,
      @NonNull CheckBox cbAllowedToneSpringLight,
      @NonNull CheckBox cbAllowedToneSummerLight,
      @NonNull CheckBox cbAllowedToneSummerMute,
      @NonNull CheckBox cbAllowedToneWinterBright,
      @NonNull CheckBox cbAllowedToneWinterDark,
      @NonNull CheckBox cbCategoryBlusher,
      @NonNull CheckBox cbCategoryLip,
      @NonNull CheckBox cbCategoryPalette,
      @NonNull CheckBox cbCategoryShadow,
      @NonNull CheckBox cbSequenceKorean,
      @NonNull CheckBox cbSequenceMatchRate,
      @NonNull CheckBox cbSequenceMostViewed,
      @NonNull CheckBox cbSequenceNew,
      @NonNull CheckBox cbTemperatureCool1,
      @NonNull CheckBox cbTemperatureCool2,
      @NonNull CheckBox cbTemperatureCool3,
      @NonNull CheckBox cbTemperatureCoolNeutral,
      @NonNull CheckBox cbTemperatureWarm1,
      @NonNull CheckBox cbTemperatureWarm2,
      @NonNull CheckBox cbTemperatureWarm3,
      @NonNull CheckBox cbTemperatureWarmNeutral,
      @NonNull CheckBox cbTextureCreamy,
      @NonNull CheckBox cbTextureGlitter,
      @NonNull CheckBox cbTextureGlossy,
      @NonNull CheckBox cbTextureGlow,
      @NonNull CheckBox cbTextureMatte,
      @NonNull CheckBox cbTextureMix,
      @NonNull CheckBox cbTextureOily,
      @NonNull CheckBox cbTexturePearl,
      @NonNull CheckBox cbTextureSatin,
      @NonNull CheckBox cbTextureSemiMatte,
      @NonNull ImageView ivRefreshButton,
      @NonNull ConstraintLayout layoutFilterTemperatureCoolContainer,
      @NonNull ConstraintLayout layoutFilterTemperatureWarmContainer,
      @NonNull RecyclerView layoutViewPager,
      @NonNull TabLayout tab,
      @NonNull TextView tvCosmeticSize,
      @NonNull TextView tvFilterRefresh) {
    this.rootView = rootView;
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
    this.layoutFilterTemperatureCoolContainer = layoutFilterTemperatureCoolContainer;
    this.layoutFilterTemperatureWarmContainer = layoutFilterTemperatureWarmContainer;
    this.layoutViewPager = layoutViewPager;
    this.tab = tab;
    this.tvCosmeticSize = tvCosmeticSize;
    this.tvFilterRefresh = tvFilterRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeautyFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_filter_search;
      MaterialButton btnFilterSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterSearch == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_autumn_dark;
      CheckBox cbAllowedToneAutumnDark = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneAutumnDark == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_autumn_mute;
      CheckBox cbAllowedToneAutumnMute = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneAutumnMute == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_spring_bright;
      CheckBox cbAllowedToneSpringBright = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneSpringBright == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_spring_light;
      CheckBox cbAllowedToneSpringLight = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneSpringLight == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_summer_light;
      CheckBox cbAllowedToneSummerLight = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneSummerLight == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_summer_mute;
      CheckBox cbAllowedToneSummerMute = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneSummerMute == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_winter_bright;
      CheckBox cbAllowedToneWinterBright = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneWinterBright == null) {
        break missingId;
      }

      id = R.id.cb_allowed_tone_winter_dark;
      CheckBox cbAllowedToneWinterDark = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowedToneWinterDark == null) {
        break missingId;
      }

      id = R.id.cb_category_blusher;
      CheckBox cbCategoryBlusher = ViewBindings.findChildViewById(rootView, id);
      if (cbCategoryBlusher == null) {
        break missingId;
      }

      id = R.id.cb_category_lip;
      CheckBox cbCategoryLip = ViewBindings.findChildViewById(rootView, id);
      if (cbCategoryLip == null) {
        break missingId;
      }

      id = R.id.cb_category_palette;
      CheckBox cbCategoryPalette = ViewBindings.findChildViewById(rootView, id);
      if (cbCategoryPalette == null) {
        break missingId;
      }

      id = R.id.cb_category_shadow;
      CheckBox cbCategoryShadow = ViewBindings.findChildViewById(rootView, id);
      if (cbCategoryShadow == null) {
        break missingId;
      }

      id = R.id.cb_sequence_korean;
      CheckBox cbSequenceKorean = ViewBindings.findChildViewById(rootView, id);
      if (cbSequenceKorean == null) {
        break missingId;
      }

      id = R.id.cb_sequence_match_rate;
      CheckBox cbSequenceMatchRate = ViewBindings.findChildViewById(rootView, id);
      if (cbSequenceMatchRate == null) {
        break missingId;
      }

      id = R.id.cb_sequence_most_viewed;
      CheckBox cbSequenceMostViewed = ViewBindings.findChildViewById(rootView, id);
      if (cbSequenceMostViewed == null) {
        break missingId;
      }

      id = R.id.cb_sequence_new;
      CheckBox cbSequenceNew = ViewBindings.findChildViewById(rootView, id);
      if (cbSequenceNew == null) {
        break missingId;
      }

      id = R.id.cb_temperature_cool1;
      CheckBox cbTemperatureCool1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureCool1 == null) {
        break missingId;
      }

      id = R.id.cb_temperature_cool2;
      CheckBox cbTemperatureCool2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureCool2 == null) {
        break missingId;
      }

      id = R.id.cb_temperature_cool3;
      CheckBox cbTemperatureCool3 = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureCool3 == null) {
        break missingId;
      }

      id = R.id.cb_temperature_cool_neutral;
      CheckBox cbTemperatureCoolNeutral = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureCoolNeutral == null) {
        break missingId;
      }

      id = R.id.cb_temperature_warm1;
      CheckBox cbTemperatureWarm1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureWarm1 == null) {
        break missingId;
      }

      id = R.id.cb_temperature_warm2;
      CheckBox cbTemperatureWarm2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureWarm2 == null) {
        break missingId;
      }

      id = R.id.cb_temperature_warm3;
      CheckBox cbTemperatureWarm3 = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureWarm3 == null) {
        break missingId;
      }

      id = R.id.cb_temperature_warm_neutral;
      CheckBox cbTemperatureWarmNeutral = ViewBindings.findChildViewById(rootView, id);
      if (cbTemperatureWarmNeutral == null) {
        break missingId;
      }

      id = R.id.cb_texture_creamy;
      CheckBox cbTextureCreamy = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureCreamy == null) {
        break missingId;
      }

      id = R.id.cb_texture_glitter;
      CheckBox cbTextureGlitter = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureGlitter == null) {
        break missingId;
      }

      id = R.id.cb_texture_glossy;
      CheckBox cbTextureGlossy = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureGlossy == null) {
        break missingId;
      }

      id = R.id.cb_texture_glow;
      CheckBox cbTextureGlow = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureGlow == null) {
        break missingId;
      }

      id = R.id.cb_texture_matte;
      CheckBox cbTextureMatte = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureMatte == null) {
        break missingId;
      }

      id = R.id.cb_texture_mix;
      CheckBox cbTextureMix = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureMix == null) {
        break missingId;
      }

      id = R.id.cb_texture_oily;
      CheckBox cbTextureOily = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureOily == null) {
        break missingId;
      }

      id = R.id.cb_texture_pearl;
      CheckBox cbTexturePearl = ViewBindings.findChildViewById(rootView, id);
      if (cbTexturePearl == null) {
        break missingId;
      }

      id = R.id.cb_texture_satin;
      CheckBox cbTextureSatin = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureSatin == null) {
        break missingId;
      }

      id = R.id.cb_texture_semi_matte;
      CheckBox cbTextureSemiMatte = ViewBindings.findChildViewById(rootView, id);
      if (cbTextureSemiMatte == null) {
        break missingId;
      }

      id = R.id.iv_refresh_button;
      ImageView ivRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (ivRefreshButton == null) {
        break missingId;
      }

      id = R.id.layout_filter_temperature_cool_container;
      ConstraintLayout layoutFilterTemperatureCoolContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterTemperatureCoolContainer == null) {
        break missingId;
      }

      id = R.id.layout_filter_temperature_warm_container;
      ConstraintLayout layoutFilterTemperatureWarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterTemperatureWarmContainer == null) {
        break missingId;
      }

      id = R.id.layout_view_pager;
      RecyclerView layoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewPager == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_cosmetic_size;
      TextView tvCosmeticSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCosmeticSize == null) {
        break missingId;
      }

      id = R.id.tv_filter_refresh;
      TextView tvFilterRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRefresh == null) {
        break missingId;
      }

      return new DialogBeautyFilterBinding((ConstraintLayout) rootView, btnApply, btnClose, btnFilterSearch, cbAllowedToneAutumnDark, cbAllowedToneAutumnMute, cbAllowedToneSpringBright, cbAllowedToneSpringLight, cbAllowedToneSummerLight, cbAllowedToneSummerMute, cbAllowedToneWinterBright, cbAllowedToneWinterDark, cbCategoryBlusher, cbCategoryLip, cbCategoryPalette, cbCategoryShadow, cbSequenceKorean, cbSequenceMatchRate, cbSequenceMostViewed, cbSequenceNew, cbTemperatureCool1, cbTemperatureCool2, cbTemperatureCool3, cbTemperatureCoolNeutral, cbTemperatureWarm1, cbTemperatureWarm2, cbTemperatureWarm3, cbTemperatureWarmNeutral, cbTextureCreamy, cbTextureGlitter, cbTextureGlossy, cbTextureGlow, cbTextureMatte, cbTextureMix, cbTextureOily, cbTexturePearl, cbTextureSatin, cbTextureSemiMatte, ivRefreshButton, layoutFilterTemperatureCoolContainer, layoutFilterTemperatureWarmContainer, layoutViewPager, tab, tvCosmeticSize, tvFilterRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
