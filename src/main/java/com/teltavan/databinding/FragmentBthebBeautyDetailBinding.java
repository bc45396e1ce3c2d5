/*
 * Holds typed references to the views of the fragment_btheb_beauty_detail layout, plus four
 * bindable values: brand, color, name and a Goods item. Instances come only from the static
 * inflate or bind factories, which pass that layout resource to ViewDataBinding, so the
 * constructor receives each view once and stores it in a final field. The four values live in
 * protected fields that the getters read and that the abstract setters, implemented in a concrete
 * subclass, are left to fill. Callers obtain the binding first and then set values.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.Goods;
import com.teltavan.util.customview.VerticalBarGraphView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Abstract because the four setters have no body here; a concrete subclass supplies them, while
 * this class fixes the public view fields and factory methods that callers use.
 */
public abstract class FragmentBthebBeautyDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoodsArTry;

  @NonNull
  public final MaterialButton btnPrevious;

  /**
   * The season views come in matching sets: one card and one progress text per season, then two
   * graphs and two sub-texts per season, for example Spring with Bright and Light, and Winter with
   * Bright and Dark.
   */
  @NonNull
  public final MaterialCardView cardProgressAutumn;

  @NonNull
  public final MaterialCardView cardProgressSpring;

  @NonNull
  public final MaterialCardView cardProgressSummer;

  @NonNull
  public final MaterialCardView cardProgressWinter;

  @NonNull
  public final VerticalBarGraphView graphAutumnDark;

  @NonNull
  public final VerticalBarGraphView graphAutumnMute;

  @NonNull
  public final VerticalBarGraphView graphSpringBright;

  @NonNull
  public final VerticalBarGraphView graphSpringLight;

  @NonNull
  public final VerticalBarGraphView graphSummerLight;

  @NonNull
  public final VerticalBarGraphView graphSummerMute;

  @NonNull
  public final VerticalBarGraphView graphWinterBright;

  @NonNull
  public final VerticalBarGraphView graphWinterDark;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivTemperature;

  /**
   * Texture images are grouped by product kind (four blush, five lip, four shadow), and the text
   * views further down repeat exactly the same suffixes, so each image has one label with the same
   * name.
   */
  @NonNull
  public final ImageView ivTextureBlushCreamy;

  @NonNull
  public final ImageView ivTextureBlushGlow;

  @NonNull
  public final ImageView ivTextureBlushMatte;

  @NonNull
  public final ImageView ivTextureBlushSatin;

  @NonNull
  public final ImageView ivTextureLipGlossy;

  @NonNull
  public final ImageView ivTextureLipMatte;

  @NonNull
  public final ImageView ivTextureLipOily;

  @NonNull
  public final ImageView ivTextureLipSatin;

  @NonNull
  public final ImageView ivTextureLipSemiMatte;

  @NonNull
  public final ImageView ivTextureShadowGlitter;

  @NonNull
  public final ImageView ivTextureShadowGlow;

  @NonNull
  public final ImageView ivTextureShadowMatte;

  @NonNull
  public final ImageView ivTextureShadowSatin;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutGoodsInfo;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTexture;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalColorBadge;

  @NonNull
  public final TextView tvProgressAutumn;

  @NonNull
  public final TextView tvProgressAutumnDark;

  @NonNull
  public final TextView tvProgressAutumnMute;

  @NonNull
  public final TextView tvProgressSpring;

  @NonNull
  public final TextView tvProgressSpringBright;

  @NonNull
  public final TextView tvProgressSpringLight;

  @NonNull
  public final TextView tvProgressSummer;

  @NonNull
  public final TextView tvProgressSummerLight;

  @NonNull
  public final TextView tvProgressSummerMute;

  @NonNull
  public final TextView tvProgressWinter;

  @NonNull
  public final TextView tvProgressWinterBright;

  @NonNull
  public final TextView tvProgressWinterDark;

  @NonNull
  public final TextView tvTemperatureText;

  @NonNull
  public final TextView tvTemperatureTitle;

  @NonNull
  public final TextView tvTextureBlushCreamy;

  @NonNull
  public final TextView tvTextureBlushGlow;

  @NonNull
  public final TextView tvTextureBlushMatte;

  @NonNull
  public final TextView tvTextureBlushSatin;

  @NonNull
  public final TextView tvTextureLipGlossy;

  @NonNull
  public final TextView tvTextureLipMatte;

  @NonNull
  public final TextView tvTextureLipOily;

  @NonNull
  public final TextView tvTextureLipSatin;

  @NonNull
  public final TextView tvTextureLipSemiMatte;

  @NonNull
  public final TextView tvTextureShadowGlitter;

  @NonNull
  public final TextView tvTextureShadowGlow;

  @NonNull
  public final TextView tvTextureShadowMatte;

  @NonNull
  public final TextView tvTextureShadowSatin;

  @NonNull
  public final TextView tvTextureTitle;

  @NonNull
  public final TextView tvToneText;

  @NonNull
  public final TextView tvToneTitle;

  /**
   * Bindable values are protected so the subclass setters can write them, and not final because
   * they change after construction. They start as null by Java default and the getters return them
   * as stored.
   */
  @Bindable
  protected String mBrand;

  @Bindable
  protected String mColor;

  /**
   * Unlike the three String values, this holds a whole Goods object, so getGoods hands back that
   * same reference rather than a copy.
   */
  @Bindable
  protected Goods mGoods;

  @Bindable
  protected String mName;

  /**
   * Takes the root view and then every child view in the same order as the field declarations, so
   * adding a view to the layout means adding a parameter here and an assignment below in matching
   * order. _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected FragmentBthebBeautyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoodsArTry, MaterialButton btnPrevious,
      MaterialCardView cardProgressAutumn, MaterialCardView cardProgressSpring,
      MaterialCardView cardProgressSummer, MaterialCardView cardProgressWinter,
      VerticalBarGraphView graphAutumnDark, VerticalBarGraphView graphAutumnMute,
      VerticalBarGraphView graphSpringBright, VerticalBarGraphView graphSpringLight,
      VerticalBarGraphView graphSummerLight, VerticalBarGraphView graphSummerMute,
      VerticalBarGraphView graphWinterBright, VerticalBarGraphView graphWinterDark,
      ImageView ivImage, ImageView ivTemperature, ImageView ivTextureBlushCreamy,
      ImageView ivTextureBlushGlow, ImageView ivTextureBlushMatte, ImageView ivTextureBlushSatin,
      ImageView ivTextureLipGlossy, ImageView ivTextureLipMatte, ImageView ivTextureLipOily,
      ImageView ivTextureLipSatin, ImageView ivTextureLipSemiMatte, ImageView ivTextureShadowGlitter,
      ImageView ivTextureShadowGlow, ImageView ivTextureShadowMatte, ImageView ivTextureShadowSatin,
      LinearLayout layoutContainer, FrameLayout layoutFooter, ConstraintLayout layoutGoodsInfo,
      ConstraintLayout layoutProgress, FrameLayout layoutRoot, ConstraintLayout layoutTexture,
      ScrollView scrollView, TextView tvBrand, TextView tvColor, TextView tvName,
      TextView tvPersonalColorBadge, TextView tvProgressAutumn, TextView tvProgressAutumnDark,
      TextView tvProgressAutumnMute, TextView tvProgressSpring, TextView tvProgressSpringBright,
      TextView tvProgressSpringLight, TextView tvProgressSummer, TextView tvProgressSummerLight,
      TextView tvProgressSummerMute, TextView tvProgressWinter, TextView tvProgressWinterBright,
      TextView tvProgressWinterDark, TextView tvTemperatureText, TextView tvTemperatureTitle,
      TextView tvTextureBlushCreamy, TextView tvTextureBlushGlow, TextView tvTextureBlushMatte,
      TextView tvTextureBlushSatin, TextView tvTextureLipGlossy, TextView tvTextureLipMatte,
      TextView tvTextureLipOily, TextView tvTextureLipSatin, TextView tvTextureLipSemiMatte,
      TextView tvTextureShadowGlitter, TextView tvTextureShadowGlow, TextView tvTextureShadowMatte,
      TextView tvTextureShadowSatin, TextView tvTextureTitle, TextView tvToneText,
      TextView tvToneTitle) {
    // Java requires the super call first; ViewDataBinding records the component and root view
    // before any of the view fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsArTry = btnGoodsArTry;
    this.btnPrevious = btnPrevious;
    this.cardProgressAutumn = cardProgressAutumn;
    this.cardProgressSpring = cardProgressSpring;
    this.cardProgressSummer = cardProgressSummer;
    this.cardProgressWinter = cardProgressWinter;
    this.graphAutumnDark = graphAutumnDark;
    this.graphAutumnMute = graphAutumnMute;
    this.graphSpringBright = graphSpringBright;
    this.graphSpringLight = graphSpringLight;
    this.graphSummerLight = graphSummerLight;
    this.graphSummerMute = graphSummerMute;
    this.graphWinterBright = graphWinterBright;
    this.graphWinterDark = graphWinterDark;
    this.ivImage = ivImage;
    this.ivTemperature = ivTemperature;
    this.ivTextureBlushCreamy = ivTextureBlushCreamy;
    this.ivTextureBlushGlow = ivTextureBlushGlow;
    this.ivTextureBlushMatte = ivTextureBlushMatte;
    this.ivTextureBlushSatin = ivTextureBlushSatin;
    this.ivTextureLipGlossy = ivTextureLipGlossy;
    this.ivTextureLipMatte = ivTextureLipMatte;
    this.ivTextureLipOily = ivTextureLipOily;
    this.ivTextureLipSatin = ivTextureLipSatin;
    this.ivTextureLipSemiMatte = ivTextureLipSemiMatte;
    this.ivTextureShadowGlitter = ivTextureShadowGlitter;
    this.ivTextureShadowGlow = ivTextureShadowGlow;
    this.ivTextureShadowMatte = ivTextureShadowMatte;
    this.ivTextureShadowSatin = ivTextureShadowSatin;
    this.layoutContainer = layoutContainer;
    this.layoutFooter = layoutFooter;
    this.layoutGoodsInfo = layoutGoodsInfo;
    this.layoutProgress = layoutProgress;
    this.layoutRoot = layoutRoot;
    this.layoutTexture = layoutTexture;
    this.scrollView = scrollView;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvName = tvName;
    this.tvPersonalColorBadge = tvPersonalColorBadge;
    this.tvProgressAutumn = tvProgressAutumn;
    this.tvProgressAutumnDark = tvProgressAutumnDark;
    this.tvProgressAutumnMute = tvProgressAutumnMute;
    this.tvProgressSpring = tvProgressSpring;
    this.tvProgressSpringBright = tvProgressSpringBright;
    this.tvProgressSpringLight = tvProgressSpringLight;
    this.tvProgressSummer = tvProgressSummer;
    this.tvProgressSummerLight = tvProgressSummerLight;
    this.tvProgressSummerMute = tvProgressSummerMute;
    this.tvProgressWinter = tvProgressWinter;
    this.tvProgressWinterBright = tvProgressWinterBright;
    this.tvProgressWinterDark = tvProgressWinterDark;
    this.tvTemperatureText = tvTemperatureText;
    this.tvTemperatureTitle = tvTemperatureTitle;
    this.tvTextureBlushCreamy = tvTextureBlushCreamy;
    this.tvTextureBlushGlow = tvTextureBlushGlow;
    this.tvTextureBlushMatte = tvTextureBlushMatte;
    this.tvTextureBlushSatin = tvTextureBlushSatin;
    this.tvTextureLipGlossy = tvTextureLipGlossy;
    this.tvTextureLipMatte = tvTextureLipMatte;
    this.tvTextureLipOily = tvTextureLipOily;
    this.tvTextureLipSatin = tvTextureLipSatin;
    this.tvTextureLipSemiMatte = tvTextureLipSemiMatte;
    this.tvTextureShadowGlitter = tvTextureShadowGlitter;
    this.tvTextureShadowGlow = tvTextureShadowGlow;
    this.tvTextureShadowMatte = tvTextureShadowMatte;
    this.tvTextureShadowSatin = tvTextureShadowSatin;
    this.tvTextureTitle = tvTextureTitle;
    this.tvToneText = tvToneText;
    this.tvToneTitle = tvToneTitle;
  }

  /**
   * No body here: getBrand reads mBrand, so the subclass setter has to store into mBrand for the
   * getter to see the new value.
   */
  public abstract void setBrand(@Nullable String brand);

  /**
   * Returns null until a brand has been stored in mBrand.
   */
  @Nullable
  public String getBrand() {
    return mBrand;
  }

  /**
   * Same contract as setBrand, with mColor backing getColor.
   */
  public abstract void setColor(@Nullable String color);

  @Nullable
  public String getColor() {
    return mColor;
  }

  /**
   * Null is an allowed value, as the annotation shows, so a binding may exist with no Goods
   * attached.
   */
  public abstract void setGoods(@Nullable Goods goods);

  @Nullable
  public Goods getGoods() {
    return mGoods;
  }

  /**
   * Same contract as the other setters, with mName backing getName.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Convenience form that fills in DataBindingUtil's default component and delegates to the
   * four-argument inflate. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentBthebBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate path ends in inflateInternal with the same layout resource; the explicit type
   * argument lets it return the result already typed as this binding.
   */
  @NonNull
  @Deprecated
  public static FragmentBthebBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBthebBeautyDetailBinding>inflateInternal(inflater, R.layout.fragment_btheb_beauty_detail, root, attachToRoot, component);
  }

  /**
   * For use with no parent view: delegates with the default component, and the two-argument form
   * below then passes a null root and attachToRoot false, so the result is detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static FragmentBthebBeautyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBthebBeautyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-coding null and false here is what makes the parentless overloads differ from the
    // three- and four-argument ones.
    return ViewDataBinding.<FragmentBthebBeautyDetailBinding>inflateInternal(inflater, R.layout.fragment_btheb_beauty_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static FragmentBthebBeautyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBthebBeautyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first and the layout id last; that
    // method returns the base type, so the cast narrows it to this binding. The view passed in is
    // expected to be the root of fragment_btheb_beauty_detail.
    return (FragmentBthebBeautyDetailBinding)bind(component, view, R.layout.fragment_btheb_beauty_detail);
  }
}
