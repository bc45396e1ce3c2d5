/*
 * Declares the typed handle for the item_color_test_color_chart layout: four chart item cards, a
 * selector image and a title text. It also holds five bindable variables: the chart type, the view
 * model, an index, a checked flag and a title. Instances come from the static inflate or bind
 * methods, which pass this layout id to the ViewDataBinding helpers. Subclasses implement each
 * setter and decide how values reach the views, while each getter returns the last value stored by
 * its setter.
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
import com.teltavan.data.self_test.ColorChartType;
import com.teltavan.ui.test.color.ColorTestViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemColorTestColorChartBinding extends ViewDataBinding {
  /**
   * The four cards are separate fields rather than an array, so code that picks one by position
   * must map the position to a field itself.
   */
  @NonNull
  public final MaterialCardView cvColorChartItem1;

  @NonNull
  public final MaterialCardView cvColorChartItem2;

  @NonNull
  public final MaterialCardView cvColorChartItem3;

  @NonNull
  public final MaterialCardView cvColorChartItem4;

  @NonNull
  public final ImageView ivColorChartSelector;

  @NonNull
  public final TextView tvColorChartTitle;

  @Bindable
  protected ColorChartType mColorChartType;

  @Bindable
  protected ColorTestViewModel mColorTestViewModel;

  /**
   * A primitive int, so it reads 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  /**
   * Unlike the nullable Boolean in ItemCheckableProfileMediaBinding, this is a primitive. It reads
   * false before any set and has no null case.
   */
  @Bindable
  protected boolean mIsChecked;

  /**
   * May be null. It keeps whatever setTitle last stored.
   */
  @Bindable
  protected String mTitle;

  protected ItemColorTestColorChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvColorChartItem1, MaterialCardView cvColorChartItem2,
      MaterialCardView cvColorChartItem3, MaterialCardView cvColorChartItem4,
      ImageView ivColorChartSelector, TextView tvColorChartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorChartItem1 = cvColorChartItem1;
    this.cvColorChartItem2 = cvColorChartItem2;
    this.cvColorChartItem3 = cvColorChartItem3;
    this.cvColorChartItem4 = cvColorChartItem4;
    this.ivColorChartSelector = ivColorChartSelector;
    this.tvColorChartTitle = tvColorChartTitle;
  }

  @NonNull
  public static ItemColorTestColorChartBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, but uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorTestColorChartBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorTestColorChartBinding>inflateInternal(inflater, R.layout.item_color_test_color_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorTestColorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorTestColorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a container itself.
    return ViewDataBinding.<ItemColorTestColorChartBinding>inflateInternal(inflater, R.layout.item_color_test_color_chart, null, false, component);
  }

  public static ItemColorTestColorChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorTestColorChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tree was inflated from item_color_test_color_chart.
    return (ItemColorTestColorChartBinding)bind(component, view, R.layout.item_color_test_color_chart);
  }

  public abstract void setColorChartType(@Nullable ColorChartType ColorChartType);

  @Nullable
  public ColorChartType getColorChartType() {
    return mColorChartType;
  }

  public abstract void setColorTestViewModel(@Nullable ColorTestViewModel ColorTestViewModel);

  @Nullable
  public ColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  /**
   * Takes a primitive, so an index can never be cleared back to an unset state, only overwritten.
   */
  public abstract void setIndex(int Index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setIsChecked(boolean IsChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  /**
   * Null is accepted. What the title view shows for it depends on the subclass.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }
}
