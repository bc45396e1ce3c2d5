/*
 * Abstract binding for fragment_color_test_result. It exposes the layout's buttons, pager,
 * indicator, scroll view and seven nested bindings of included sections as final fields, plus six
 * @Bindable values. Each value has a public getter that returns its protected field directly. The
 * matching setter is abstract, so the concrete subclass decides how a new value is stored and
 * which views are rebound. The inflate and bind methods follow the same pattern as the property
 * binding: overloads without a component pass DataBindingUtil's default component.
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
 * Instances come only through the static inflate and bind methods, which return a concrete
 * subclass for this layout.
 */
public abstract class FragmentColorTestResultBinding extends ViewDataBinding {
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
   * This field and the six after it hold binding objects for included layouts, not views; their
   * inner views are reached through each binding's own fields.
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

  /**
   * The field name differs from its type: it holds a LayoutRecommendContentsBinding.
   */
  @NonNull
  public final LayoutRecommendContentsBinding layoutColorTestResultRecommendContents;

  @NonNull
  public final LinearLayout layoutColorTestResultShare;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final ViewPager2 vpTopImage;

  @Bindable
  protected ResultsLatestResponse mColorTestResult;

  /**
   * A boxed Boolean, so besides true and false it can be null, which callers must handle
   * separately from false.
   */
  @Bindable
  protected Boolean mIsLoaded;

  @Bindable
  protected String mSelectedColor;

  /**
   * A boxed Integer that can be null, so unboxing getSelectedPosition() into an int throws
   * NullPointerException while it is unset.
   */
  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected String mSkinTone;

  @Bindable
  protected String mTemperature;

  protected FragmentColorTestResultBinding(Object _bindingComponent, View _root,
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
   * Abstract, so storing the value and scheduling any rebinding it needs are left to the subclass;
   * writing mColorTestResult directly would bypass that.
   */
  public abstract void setColorTestResult(@Nullable ResultsLatestResponse colorTestResult);

  @Nullable
  public ResultsLatestResponse getColorTestResult() {
    // Returns the stored value as is, or null before any setter has supplied one.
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
    // May return null; check before unboxing.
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

  @NonNull
  public static FragmentColorTestResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, so both paths share
    // one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestResultBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the result is added to root; with false root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentColorTestResultBinding>inflateInternal(inflater, R.layout.fragment_color_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTestResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestResultBinding inflate(LayoutInflater inflater, Object component) {
    // Null root and false: the hierarchy comes back detached, and the caller must add getRoot() to
    // a parent.
    return ViewDataBinding.<FragmentColorTestResultBinding>inflateInternal(inflater, R.layout.fragment_color_test_result, null, false, component);
  }

  public static FragmentColorTestResultBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorTestResultBinding bind(@NonNull View view, Object component) {
    // The cast assumes the binding found for this view belongs to fragment_color_test_result.
    return (FragmentColorTestResultBinding)bind(component, view, R.layout.fragment_color_test_result);
  }
}
