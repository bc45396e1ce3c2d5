/*
 * Declares the typed views and two bindable pairs, firstColor and secondColor, for the
 * layout_btheb_result_analysis layout. It also provides static factories that inflate the layout
 * or bind an existing view. Each pair couples a String with an Integer.
 * LayoutBthebResultAnalysisBindingImpl passes the String through BthebBindingAdapter to an image
 * and a label, and formats the Integer with the format_percent string. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.customview.HorizontalBarGraphView;

import kotlin.Pair;

public abstract class LayoutBthebResultAnalysisBinding extends ViewDataBinding {
  /**
   * The graph view is only exposed here; the Impl never binds data to it, so callers must fill it
   * themselves.
   */
  @NonNull
  public final HorizontalBarGraphView graphPersonalColor;

  @NonNull
  public final ImageView ivColor1;

  @NonNull
  public final ImageView ivColor2;

  @NonNull
  public final TextView tvColor1;

  @NonNull
  public final TextView tvColor1Ratio;

  @NonNull
  public final TextView tvColor2;

  @NonNull
  public final TextView tvColor2Ratio;

  /**
   * Holds the last value given to setFirstColor. It may be null, and then the Impl passes null for
   * both the label and the ratio.
   */
  @Bindable
  protected Pair<String, Integer> mFirstColor;

  @Bindable
  protected Pair<String, Integer> mSecondColor;

  /**
   * The views arrive already cast from the subclass's bindings array and are stored once.
   */
  protected LayoutBthebResultAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalBarGraphView graphPersonalColor, ImageView ivColor1,
      ImageView ivColor2, TextView tvColor1, TextView tvColor1Ratio, TextView tvColor2,
      TextView tvColor2Ratio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graphPersonalColor = graphPersonalColor;
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.tvColor1 = tvColor1;
    this.tvColor1Ratio = tvColor1Ratio;
    this.tvColor2 = tvColor2;
    this.tvColor2Ratio = tvColor2Ratio;
  }

  @NonNull
  public static LayoutBthebResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBthebResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBthebResultAnalysisBinding>inflateInternal(inflater, R.layout.layout_btheb_result_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBthebResultAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBthebResultAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBthebResultAnalysisBinding>inflateInternal(inflater, R.layout.layout_btheb_result_analysis, null, false, component);
  }

  /**
   * view must be the root of a layout_btheb_result_analysis layout that is already inflated.
   */
  public static LayoutBthebResultAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBthebResultAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBthebResultAnalysisBinding)bind(component, view, R.layout.layout_btheb_result_analysis);
  }

  @Nullable
  public Pair<String, Integer> getFirstColor() {
    return mFirstColor;
  }

  @Nullable
  public Pair<String, Integer> getSecondColor() {
    return mSecondColor;
  }

  /**
   * The Impl stores the pair, marks bit 0x2 and refreshes only ivColor1, tvColor1 and
   * tvColor1Ratio.
   */
  public abstract void setFirstColor(@Nullable Pair<String, Integer> FirstColor);

  public abstract void setSecondColor(@Nullable Pair<String, Integer> SecondColor);
}
