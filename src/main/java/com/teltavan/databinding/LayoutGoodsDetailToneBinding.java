/*
 * Declares the typed view fields and bindable tone values for the goods-detail tone card, plus the
 * factory methods that inflate or attach that layout. LayoutGoodsDetailToneBindingImpl fills the
 * view fields from its bindings array and implements the three abstract setters, which write
 * mSeason, mTone1 and mTone2 and trigger a rebind. The getters only return those fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.Pair;

/**
 * Each Pair holds a tone label and an Integer rate; the implementation shows the first as text and
 * uses the second both as progress and in a percent string.
 */
public abstract class LayoutGoodsDetailToneBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineMiddle;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineStart;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressTone1;

  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator progressTone2;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTone1;

  @NonNull
  public final TextView tvTone1Rate;

  @NonNull
  public final TextView tvTone2;

  @NonNull
  public final TextView tvTone2Rate;

  @Bindable
  protected String mSeason;

  @Bindable
  protected Pair<java.lang.String, java.lang.Integer> mTone1;

  @Bindable
  protected Pair<java.lang.String, java.lang.Integer> mTone2;

  /**
   * Receives views already cast by the implementation, in this order: end, middle and start
   * guideline, the two progress bars, then five text views. The local field count goes straight to
   * ViewDataBinding.
   */
  protected LayoutGoodsDetailToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineEnd, Guideline guideLineMiddle, Guideline guideLineStart,
      LinearProgressIndicator progressTone1, LinearProgressIndicator progressTone2,
      TextView tvSeason, TextView tvTone1, TextView tvTone1Rate, TextView tvTone2,
      TextView tvTone2Rate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineEnd = guideLineEnd;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineStart = guideLineStart;
    this.progressTone1 = progressTone1;
    this.progressTone2 = progressTone2;
    this.tvSeason = tvSeason;
    this.tvTone1 = tvTone1;
    this.tvTone1Rate = tvTone1Rate;
    this.tvTone2 = tvTone2;
    this.tvTone2Rate = tvTone2Rate;
  }

  /**
   * Implemented by LayoutGoodsDetailToneBindingImpl, where the call marks the season text for
   * rebinding.
   */
  public abstract void setSeason(@Nullable String Season);

  @Nullable
  public String getSeason() {
    return mSeason;
  }

  public abstract void setTone1(@Nullable Pair<java.lang.String, java.lang.Integer> Tone1);

  @Nullable
  public Pair<java.lang.String, java.lang.Integer> getTone1() {
    return mTone1;
  }

  public abstract void setTone2(@Nullable Pair<java.lang.String, java.lang.Integer> Tone2);

  @Nullable
  public Pair<java.lang.String, java.lang.Integer> getTone2() {
    return mTone2;
  }

  @NonNull
  public static LayoutGoodsDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the generated binding for it.
    return ViewDataBinding.<LayoutGoodsDetailToneBinding>inflateInternal(inflater, R.layout.layout_goods_detail_tone, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsDetailToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsDetailToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout params are not applied.
    return ViewDataBinding.<LayoutGoodsDetailToneBinding>inflateInternal(inflater, R.layout.layout_goods_detail_tone, null, false, component);
  }

  public static LayoutGoodsDetailToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGoodsDetailToneBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on that
    // layout id.
    return (LayoutGoodsDetailToneBinding)bind(component, view, R.layout.layout_goods_detail_tone);
  }
}
