/*
 * Declares the typed handle for the color test result screen: one final field per view or nested
 * layout binding that callers use, plus six observable inputs (the result object, a loaded flag, a
 * selected color and position, a skin tone and a temperature). Callers get an instance through
 * inflate or bind, and every one of those resolves to the layout
 * R.layout.fragment_my_page_color_test_result. They then push data through the abstract setters,
 * and a concrete subclass decides how each value reaches the views. Getters only read the
 * protected fields, so they return whatever the last setter stored, or null before any call.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.teltavan.data.self_test.ResultsLatestResponse;
import com.google.android.material.button.MaterialButton;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract so that the views and nested bindings are fixed at construction while storing inputs
 * and scheduling view updates are left to a subclass; nothing in this class updates a view.
 */
public abstract class FragmentMyPageColorTestResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnColorTestResultShare;

  @NonNull
  public final MaterialButton btnColorTestResultStoryShare;

  @NonNull
  public final ScrollingPagerIndicator indicatorImage;

  @NonNull
  public final FrameLayout layoutAdContainer;

  /**
   * These are nested binding objects, not views: each has its own setters, and the subclass
   * forwards some of this screen's inputs into them before running their bindings.
   */
  @NonNull
  public final LayoutColorTestResultAdditionalBinding layoutColorTestResultAdditional;

  @NonNull
  public final LayoutColorTestResultColorPaletteBinding layoutColorTestResultColorPalette;

  @NonNull
  public final LayoutColorTestResultColorPercentBinding layoutColorTestResultColorPercent;

  @NonNull
  public final LayoutColorTestResultFooterBinding layoutColorTestResultFooter;

  @NonNull
  public final LayoutColorTestResultHeadBinding layoutColorTestResultHead;

  @NonNull
  public final LayoutColorTestResultPersonalizedInfoBinding layoutColorTestResultPersonalizedInfo;

  @NonNull
  public final LayoutRecommendContentsBinding layoutColorTestResultRecommendContents;

  @NonNull
  public final LinearLayout layoutColorTestResultShare;

  /**
   * Its visibility comes from the isLoaded input in the subclass: GONE when that input is true,
   * VISIBLE when it is false or null.
   */
  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ViewPager2 vpTopImage;

  /**
   * Written by the subclass setters and read back by the getters below; protected so the subclass
   * can assign it directly.
   */
  @Bindable
  protected ResultsLatestResponse mColorTestResult;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false when it chooses visibilities.
   */
  @Bindable
  protected Boolean mIsLoaded;

  @Bindable
  protected String mSelectedColor;

  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected String mSkinTone;

  @Bindable
  protected String mTemperature;

  /**
   * Only stores the views the caller has already located, in parameter order; _localFieldCount
   * tells the base class how many observed local fields it must track, and the subclass passes 7,
   * one per nested binding.
   */
  protected FragmentMyPageColorTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnColorTestResultShare,
      MaterialButton btnColorTestResultStoryShare, ScrollingPagerIndicator indicatorImage,
      FrameLayout layoutAdContainer,
      LayoutColorTestResultAdditionalBinding layoutColorTestResultAdditional,
      LayoutColorTestResultColorPaletteBinding layoutColorTestResultColorPalette,
      LayoutColorTestResultColorPercentBinding layoutColorTestResultColorPercent,
      LayoutColorTestResultFooterBinding layoutColorTestResultFooter,
      LayoutColorTestResultHeadBinding layoutColorTestResultHead,
      LayoutColorTestResultPersonalizedInfoBinding layoutColorTestResultPersonalizedInfo,
      LayoutRecommendContentsBinding layoutColorTestResultRecommendContents,
      LinearLayout layoutColorTestResultShare, ScrollView layoutScroll, ViewPager2 vpTopImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnColorTestResultShare = btnColorTestResultShare;
    this.btnColorTestResultStoryShare = btnColorTestResultStoryShare;
    this.indicatorImage = indicatorImage;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutColorTestResultAdditional = layoutColorTestResultAdditional;
    this.layoutColorTestResultColorPalette = layoutColorTestResultColorPalette;
    this.layoutColorTestResultColorPercent = layoutColorTestResultColorPercent;
    this.layoutColorTestResultFooter = layoutColorTestResultFooter;
    this.layoutColorTestResultHead = layoutColorTestResultHead;
    this.layoutColorTestResultPersonalizedInfo = layoutColorTestResultPersonalizedInfo;
    this.layoutColorTestResultRecommendContents = layoutColorTestResultRecommendContents;
    this.layoutColorTestResultShare = layoutColorTestResultShare;
    this.layoutScroll = layoutScroll;
    this.vpTopImage = vpTopImage;
  }

  /**
   * Abstract: the subclass stores the value and requests a rebind; this getter pair only exposes
   * what was stored.
   */
  public abstract void setColorTestResult(@Nullable ResultsLatestResponse colorTestResult);

  @Nullable
  public ResultsLatestResponse getColorTestResult() {
    return mColorTestResult;
  }

  public abstract void setIsLoaded(@Nullable Boolean isLoaded);

  @Nullable
  public Boolean getIsLoaded() {
    return mIsLoaded;
  }

  public abstract void setSelectedColor(@Nullable String selectedColor);

  @Nullable
  public String getSelectedColor() {
    return mSelectedColor;
  }

  public abstract void setSelectedPosition(@Nullable Integer selectedPosition);

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  public abstract void setSkinTone(@Nullable String skinTone);

  @Nullable
  public String getSkinTone() {
    return mSkinTone;
  }

  public abstract void setTemperature(@Nullable String temperature);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  /**
   * Uses the default binding component; root may be null when attachToRoot is false, following the
   * usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentMyPageColorTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageColorTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding that the data binding framework creates
    // for it, typed as this class.
    return ViewDataBinding.<FragmentMyPageColorTestResultBinding>inflateInternal(inflater, R.layout.fragment_my_page_color_test_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyPageColorTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageColorTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageColorTestResultBinding>inflateInternal(inflater, R.layout.fragment_my_page_color_test_result, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; it must come from this same layout, because the
   * lookup is keyed by that layout id.
   */
  public static FragmentMyPageColorTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageColorTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type holds only when the view was inflated from
    // fragment_my_page_color_test_result.
    return (FragmentMyPageColorTestResultBinding)bind(component, view, R.layout.fragment_my_page_color_test_result);
  }
}
