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
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * Data binding for one tone swatch: unlike the four-card chart row it shows a single card whose
 * stage is itself a bound variable.
 */
public abstract class ItemKioskColorTestColorChartToneBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvColorChartToneItem;

  @NonNull
  public final ImageView ivColorChartToneSelector;

  @NonNull
  public final TextView tvColorChartToneTitle;

  @Bindable
  protected ColorChartType mColorChartType;

  /**
   * Passed with the stage and chart type to the view model to pick a color; the swatch shows
   * nothing useful until all three are set.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mIsChecked;

  /**
   * Selects which color stage this single card shows and reports when clicked.
   */
  @Bindable
  protected int mStage;

  @Bindable
  protected KioskColorTestViewModel mColorTestViewModel;

  protected ItemKioskColorTestColorChartToneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvColorChartToneItem,
      ImageView ivColorChartToneSelector, TextView tvColorChartToneTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvColorChartToneItem = cvColorChartToneItem;
    this.ivColorChartToneSelector = ivColorChartToneSelector;
    this.tvColorChartToneTitle = tvColorChartToneTitle;
  }

  public abstract void setColorChartType(@Nullable ColorChartType colorChartType);

  @Nullable
  public ColorChartType getColorChartType() {
    return mColorChartType;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsChecked(boolean isChecked);

  public boolean getIsChecked() {
    return mIsChecked;
  }

  public abstract void setStage(int stage);

  public int getStage() {
    return mStage;
  }

  public abstract void setColorTestViewModel(@Nullable KioskColorTestViewModel colorTestViewModel);

  @Nullable
  public KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  @NonNull
  public static ItemKioskColorTestColorChartToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overloads taking a component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKioskColorTestColorChartToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemKioskColorTestColorChartToneBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_color_chart_tone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemKioskColorTestColorChartToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemKioskColorTestColorChartToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ItemKioskColorTestColorChartToneBinding>inflateInternal(inflater, R.layout.item_kiosk_color_test_color_chart_tone, null, false, component);
  }

  public static ItemKioskColorTestColorChartToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemKioskColorTestColorChartToneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_kiosk_color_test_color_chart_tone, or the cast and mapping do not
    // match.
    return (ItemKioskColorTestColorChartToneBinding)bind(component, view, R.layout.item_kiosk_color_test_color_chart_tone);
  }
}
