/*
 * Declares the views of the color-chart item and the fields that back its five bound inputs. The
 * setters are abstract, so storing a value and scheduling a rebind are left to the subclass. The
 * getters only return the last stored value. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout id, using the app's default component when none is passed.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for item_kiosk_color_test_color_chart; ItemKioskColorTestColorChartBindingImpl holds the expressions and the variables isChecked, colorChartType, index, title, colorTestViewModel.
 */
public abstract class ItemKioskColorTestColorChartBinding extends ViewDataBinding {
  /**
   * The four chart cards are stored in the order the subclass passes them to the constructor.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvColorChartItem1;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvColorChartItem2;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvColorChartItem3;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cvColorChartItem4;

  @NonNull
  public final android.widget.ImageView ivColorChartSelector;

  @NonNull
  public final android.widget.TextView tvColorChartTitle;

  /**
   * The primitive fields start as false and 0 until their setters run, and the reference fields
   * start as null.
   */
  @Bindable
  protected boolean mIsChecked;

  @Bindable
  protected com.teltavan.data.self_test.ColorChartType mColorChartType;

  /**
   * Because it starts at 0, an item that never receives an index reads as index 0.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected java.lang.String mTitle;

  @Bindable
  protected com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel mColorTestViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected ItemKioskColorTestColorChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvColorChartItem1,
      com.google.android.material.card.MaterialCardView cvColorChartItem2,
      com.google.android.material.card.MaterialCardView cvColorChartItem3,
      com.google.android.material.card.MaterialCardView cvColorChartItem4,
      android.widget.ImageView ivColorChartSelector,
      android.widget.TextView tvColorChartTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorChartItem1 = cvColorChartItem1;
    this.cvColorChartItem2 = cvColorChartItem2;
    this.cvColorChartItem3 = cvColorChartItem3;
    this.cvColorChartItem4 = cvColorChartItem4;
    this.ivColorChartSelector = ivColorChartSelector;
    this.tvColorChartTitle = tvColorChartTitle;
  }

  /**
   * The subclass stores the value and schedules a rebind. This class only exposes the field
   * through the getter.
   */
  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setColorChartType(@Nullable com.teltavan.data.self_test.ColorChartType colorChartType);

  @Nullable
  public com.teltavan.data.self_test.ColorChartType getColorChartType() {
    return mColorChartType;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  /**
   * A null title is allowed by the annotation and is returned as null by getTitle.
   */
  public abstract void setTitle(@Nullable java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  public abstract void setColorTestViewModel(@Nullable com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel);

  @Nullable
  public com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  @NonNull
  public static ItemKioskColorTestColorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKioskColorTestColorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflated layout take its params from the container even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemKioskColorTestColorChartBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_color_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKioskColorTestColorChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKioskColorTestColorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemKioskColorTestColorChartBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_color_chart, null, false, component);
  }

  public static ItemKioskColorTestColorChartBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKioskColorTestColorChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_kiosk_color_test_color_chart, since bind
    // picks the binding by that layout id.
    return (ItemKioskColorTestColorChartBinding)bind(component, view, R.layout.item_kiosk_color_test_color_chart);
  }
}
