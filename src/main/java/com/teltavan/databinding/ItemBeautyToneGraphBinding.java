/*
 * Binding for the item_beauty_tone_graph layout that holds eleven view references: two
 * ProgressBars, five TextViews, two Guidelines and two MaterialCardViews. It also declares seven
 * bindable variables: three strings (season and two details) and four ints (two bar colors and two
 * progress values). A subclass implements each abstract setter, and each getter returns the field
 * that setter stores. The inflate overloads inflate R.layout.item_beauty_tone_graph through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The views are final public fields, including the two Guidelines and two cards, which have no
 * matching data variable.
 */
public abstract class ItemBeautyToneGraphBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar detailcolor1;

  @NonNull
  public final ProgressBar detailcolor2;

  @NonNull
  public final TextView detailtext1;

  @NonNull
  public final TextView detailtext2;

  @NonNull
  public final TextView dvalue1;

  @NonNull
  public final TextView dvalue2;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final MaterialCardView progressBright;

  @NonNull
  public final MaterialCardView progressLight;

  @NonNull
  public final TextView season;

  /**
   * The season string and both detail strings are nullable. Their getters return null until a
   * setter runs.
   */
  @Bindable
  protected String mSeason;

  @Bindable
  protected String mDetail1;

  @Bindable
  protected String mDetail2;

  /**
   * Primitive int, so the getter returns 0 before setBarColor1 is called, not null.
   */
  @Bindable
  protected int mBarColor1;

  @Bindable
  protected int mBarColor2;

  /**
   * Also an int that defaults to 0 until set. Nothing here limits its range.
   */
  @Bindable
  protected int mProgressValue1;

  @Bindable
  protected int mProgressValue2;

  /**
   * The parameters are assigned to fields in the same order they are received. A subclass must
   * pass its views in exactly this order, or fields of the same type would be swapped.
   */
  protected ItemBeautyToneGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar detailcolor1, ProgressBar detailcolor2, TextView detailtext1,
      TextView detailtext2, TextView dvalue1, TextView dvalue2, Guideline guideLine,
      Guideline guideLine2, MaterialCardView progressBright, MaterialCardView progressLight,
      TextView season) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailcolor1 = detailcolor1;
    this.detailcolor2 = detailcolor2;
    this.detailtext1 = detailtext1;
    this.detailtext2 = detailtext2;
    this.dvalue1 = dvalue1;
    this.dvalue2 = dvalue2;
    this.guideLine = guideLine;
    this.guideLine2 = guideLine2;
    this.progressBright = progressBright;
    this.progressLight = progressLight;
    this.season = season;
  }

  /**
   * Implementations store the value in mSeason, which getSeason then returns.
   */
  public abstract void setSeason(@Nullable String season);

  public String getSeason() {
    return mSeason;
  }

  public abstract void setDetail1(@Nullable String detail1);

  public String getDetail1() {
    return mDetail1;
  }

  public abstract void setDetail2(@Nullable String detail2);

  public String getDetail2() {
    return mDetail2;
  }

  /**
   * Implementations store the value in mBarColor1. No check is made on the int.
   */
  public abstract void setBarColor1(int barColor1);

  public int getBarColor1() {
    return mBarColor1;
  }

  public abstract void setBarColor2(int barColor2);

  public int getBarColor2() {
    return mBarColor2;
  }

  public abstract void setProgressValue1(int progressValue1);

  public int getProgressValue1() {
    return mProgressValue1;
  }

  public abstract void setProgressValue2(int progressValue2);

  public int getProgressValue2() {
    return mProgressValue2;
  }

  @NonNull
  public static ItemBeautyToneGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyToneGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemBeautyToneGraphBinding>inflateInternal(inflater, R.layout.item_beauty_tone_graph, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeautyToneGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyToneGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the root view to a hierarchy.
    return ViewDataBinding.<ItemBeautyToneGraphBinding>inflateInternal(inflater, R.layout.item_beauty_tone_graph, null, false, component);
  }

  @NonNull
  public static ItemBeautyToneGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeautyToneGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for R.layout.item_beauty_tone_graph.
    return (ItemBeautyToneGraphBinding)bind(component, view, R.layout.item_beauty_tone_graph);
  }
}
