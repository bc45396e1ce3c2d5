/*
 * Declares the binding for the color test result header. It holds non-null references to the two
 * result rows, their progress bars and the header's text views, and keeps six bindable inputs: two
 * color names, two rates, a selected position and a selected color. Static factories either
 * inflate the layout or attach to an existing view. Values enter only through the abstract
 * setters, which the concrete subclass implements by storing the value, marking it dirty and
 * scheduling a rebind. The getters read back whatever was stored last.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Abstract, so construction goes through inflate or bind, which return the concrete subclass for
 * this layout resource with every view field already filled.
 */
public abstract class LayoutColorTestResultHeadBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays valid for the life
   * of the binding and can be used directly without a view lookup.
   */
  @NonNull
  public final ConstraintLayout layoutFirstResult;

  @NonNull
  public final ConstraintLayout layoutSecondResult;

  @NonNull
  public final LinearProgressIndicator pgFirst;

  @NonNull
  public final LinearProgressIndicator pgSecond;

  @NonNull
  public final TextView tvFirstResult;

  @NonNull
  public final TextView tvRankFirst;

  @NonNull
  public final TextView tvRankSecond;

  @NonNull
  public final TextView tvRankTextFirst;

  @NonNull
  public final TextView tvRankTextSecond;

  @NonNull
  public final TextView tvResultPercentageFirst;

  @NonNull
  public final TextView tvResultPercentageSecond;

  @NonNull
  public final TextView tvSecondResult;

  @NonNull
  public final TextView tvTestResult;

  @NonNull
  public final TextView tvTestResultTitle;

  @NonNull
  public final TextView tvTypeCharacteristic;

  @NonNull
  public final TextView tvTypeCharacteristicDot1;

  @NonNull
  public final TextView tvTypeCharacteristicDot2;

  @NonNull
  public final TextView tvTypeCharacteristicDot3;

  @NonNull
  public final TextView tvTypeCharacteristicDot4;

  @NonNull
  public final TextView tvTypeCharacteristicDot5;

  @NonNull
  public final TextView tvTypeCharacteristicText1;

  @NonNull
  public final TextView tvTypeCharacteristicText2;

  @NonNull
  public final TextView tvTypeCharacteristicText3;

  @NonNull
  public final TextView tvTypeCharacteristicText4;

  @NonNull
  public final TextView tvTypeCharacteristicText5;

  /**
   * The six bindable fields start as null and change only through the matching setter; they are
   * protected so the subclass can write them and read them during a binding pass.
   */
  @Bindable
  protected String mFirstColor;

  @Bindable
  protected Integer mSecondRate;

  @Bindable
  protected String mSecondColor;

  @Bindable
  protected Integer mSelectedPosition;

  @Bindable
  protected Integer mFirstRate;

  @Bindable
  protected String mSelectedColor;

  /**
   * Receives views the subclass has already located and stores them in declared order; the local
   * field count passed up is the number of observable fields the binding tracks, which the
   * subclass passes as zero.
   */
  protected LayoutColorTestResultHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutFirstResult, ConstraintLayout layoutSecondResult,
      LinearProgressIndicator pgFirst, LinearProgressIndicator pgSecond, TextView tvFirstResult,
      TextView tvRankFirst, TextView tvRankSecond, TextView tvRankTextFirst,
      TextView tvRankTextSecond, TextView tvResultPercentageFirst,
      TextView tvResultPercentageSecond, TextView tvSecondResult, TextView tvTestResult,
      TextView tvTestResultTitle, TextView tvTypeCharacteristic,
      TextView tvTypeCharacteristicDot1, TextView tvTypeCharacteristicDot2,
      TextView tvTypeCharacteristicDot3, TextView tvTypeCharacteristicDot4,
      TextView tvTypeCharacteristicDot5, TextView tvTypeCharacteristicText1,
      TextView tvTypeCharacteristicText2, TextView tvTypeCharacteristicText3,
      TextView tvTypeCharacteristicText4, TextView tvTypeCharacteristicText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFirstResult = layoutFirstResult;
    this.layoutSecondResult = layoutSecondResult;
    this.pgFirst = pgFirst;
    this.pgSecond = pgSecond;
    this.tvFirstResult = tvFirstResult;
    this.tvRankFirst = tvRankFirst;
    this.tvRankSecond = tvRankSecond;
    this.tvRankTextFirst = tvRankTextFirst;
    this.tvRankTextSecond = tvRankTextSecond;
    this.tvResultPercentageFirst = tvResultPercentageFirst;
    this.tvResultPercentageSecond = tvResultPercentageSecond;
    this.tvSecondResult = tvSecondResult;
    this.tvTestResult = tvTestResult;
    this.tvTestResultTitle = tvTestResultTitle;
    this.tvTypeCharacteristic = tvTypeCharacteristic;
    this.tvTypeCharacteristicDot1 = tvTypeCharacteristicDot1;
    this.tvTypeCharacteristicDot2 = tvTypeCharacteristicDot2;
    this.tvTypeCharacteristicDot3 = tvTypeCharacteristicDot3;
    this.tvTypeCharacteristicDot4 = tvTypeCharacteristicDot4;
    this.tvTypeCharacteristicDot5 = tvTypeCharacteristicDot5;
    this.tvTypeCharacteristicText1 = tvTypeCharacteristicText1;
    this.tvTypeCharacteristicText2 = tvTypeCharacteristicText2;
    this.tvTypeCharacteristicText3 = tvTypeCharacteristicText3;
    this.tvTypeCharacteristicText4 = tvTypeCharacteristicText4;
    this.tvTypeCharacteristicText5 = tvTypeCharacteristicText5;
  }

  /**
   * Each setter is implemented by the subclass, which records the value, flags it and requests a
   * rebind, so views change on the next binding pass rather than during the call.
   */
  public abstract void setFirstColor(@Nullable String FirstColor);

  public abstract void setSecondRate(@Nullable Integer SecondRate);

  public abstract void setSecondColor(@Nullable String SecondColor);

  public abstract void setSelectedPosition(@Nullable Integer SelectedPosition);

  public abstract void setFirstRate(@Nullable Integer FirstRate);

  public abstract void setSelectedColor(@Nullable String SelectedColor);

  /**
   * Getters return the raw stored value, which may be null; numeric ones are not unboxed here, so
   * a null rate or position reads back as null even though binding treats it as zero.
   */
  @Nullable
  public String getFirstColor() {
    return mFirstColor;
  }

  @Nullable
  public Integer getSecondRate() {
    return mSecondRate;
  }

  @Nullable
  public String getSecondColor() {
    return mSecondColor;
  }

  @Nullable
  public Integer getSelectedPosition() {
    return mSelectedPosition;
  }

  @Nullable
  public Integer getFirstRate() {
    return mFirstRate;
  }

  @Nullable
  public String getSelectedColor() {
    return mSelectedColor;
  }

  /**
   * Uses the process-wide default binding component; attachToRoot follows LayoutInflater rules,
   * adding the new root to root when true and only taking layout parameters from root when false.
   */
  @NonNull
  public static LayoutColorTestResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutColorTestResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding; the component is accepted as
    // Object and passed through unchanged.
    return ViewDataBinding.<LayoutColorTestResultHeadBinding>inflateInternal(inflater, R.layout.layout_color_test_result_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static LayoutColorTestResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutColorTestResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultHeadBinding>inflateInternal(inflater, R.layout.layout_color_test_result_head, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout in place, instead of inflating a new tree.
   */
  public static LayoutColorTestResultHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutColorTestResultHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it; the view must come from this layout
    // for the cast to hold.
    return (LayoutColorTestResultHeadBinding)bind(component, view, R.layout.layout_color_test_result_head);
  }
}
