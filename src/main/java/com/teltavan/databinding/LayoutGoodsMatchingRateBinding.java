/*
 * Declares the view handles and the two bindable variables, matchRate and available, for
 * R.layout.layout_goods_matching_rate. That layout holds a MatchRateGraphView, a button, a divider
 * and two texts. It also provides the factories that inflate or bind the layout. Overloads without
 * a component argument pass DataBindingUtil's default component to their deprecated Object-typed
 * counterparts, which pass the layout id to ViewDataBinding. The setters are abstract and
 * implemented by LayoutGoodsMatchingRateBindingImpl, which feeds both values to the graph and uses
 * available to show or hide the button.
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
import com.teltavan.util.customview.MatchRateGraphView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

/**
 * Callers hold this abstract type. LayoutGoodsMatchingRateBindingImpl supplies the dirty tracking
 * behind the setters.
 */
public abstract class LayoutGoodsMatchingRateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGoToDiagnosis;

  @NonNull
  public final MaterialDivider dividerMatchRate;

  @NonNull
  public final MatchRateGraphView graphMatchRate;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed so it can be null. The implementation unboxes null to 0 before passing it to the graph.
   */
  @Bindable
  protected Integer mMatchRate;

  /**
   * Null is treated as false by the implementation, which leaves btnGoToDiagnosis VISIBLE. True
   * hides it.
   */
  @Bindable
  protected Boolean mAvailable;

  /**
   * All six views are final and assigned once here. _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected LayoutGoodsMatchingRateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnGoToDiagnosis, MaterialDivider dividerMatchRate,
      MatchRateGraphView graphMatchRate, ConstraintLayout layoutRoot, TextView tvText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoToDiagnosis = btnGoToDiagnosis;
    this.dividerMatchRate = dividerMatchRate;
    this.graphMatchRate = graphMatchRate;
    this.layoutRoot = layoutRoot;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must set the value's dirty bit and request a rebind. getMatchRate returns only
   * the stored value.
   */
  public abstract void setMatchRate(@Nullable Integer MatchRate);

  @Nullable
  public Integer getMatchRate() {
    return mMatchRate;
  }

  public abstract void setAvailable(@Nullable Boolean Available);

  @Nullable
  public Boolean getAvailable() {
    return mAvailable;
  }

  /**
   * Passes the default component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static LayoutGoodsMatchingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGoodsMatchingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties these fields to the XML, so the layout must contain every view declared
    // above.
    return ViewDataBinding.<LayoutGoodsMatchingRateBinding>inflateInternal(inflater, R.layout.layout_goods_matching_rate, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGoodsMatchingRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutGoodsMatchingRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<LayoutGoodsMatchingRateBinding>inflateInternal(inflater, R.layout.layout_goods_matching_rate, null, false, component);
  }

  public static LayoutGoodsMatchingRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static LayoutGoodsMatchingRateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_goods_matching_rate.
    return (LayoutGoodsMatchingRateBinding)bind(component, view, R.layout.layout_goods_matching_rate);
  }
}
