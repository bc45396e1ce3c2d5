/*
 * Abstract data binding for the chroma colour-test screen, with the same structure as the
 * brightness binding: final fields for the toolbar, close button, chart row, guide text and next
 * button; six included bindings (one camera item and five chart items); and a bindable view-model
 * slot. The static inflate methods inflate R.layout.fragment_kiosk_color_test_chroma through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. A subclass assigns the fields
 * from its binding array and implements setColorTestViewModel.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps the same view
 * references for its whole life.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentKioskColorTestChromaBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnColorTestChromaNext;

  @NonNull
  public final ItemKioskColorTestCameraBinding cameraColorTestChroma;

  /**
   * Only the first chart uses the stroke variant of the chart item binding; charts 2 to 5 use the
   * plain one.
   */
  @NonNull
  public final ItemKioskColorTestColorChartStrokeBinding chartColorTestChroma1;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestChroma2;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestChroma3;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestChroma4;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestChroma5;

  @NonNull
  public final ImageButton ibColorTestChromaClose;

  @NonNull
  public final LinearLayout layoutColorChart;

  @NonNull
  public final Toolbar toolbarColorTestChroma;

  @NonNull
  public final TextView tvColorTestChromaExtraGuide;

  /**
   * Written by the subclass setter and returned by getColorTestViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected KioskColorTestViewModel mColorTestViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observer slots to reserve; the views follow in
   * field order, already cast by the caller.
   */
  protected FragmentKioskColorTestChromaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnColorTestChromaNext,
      ItemKioskColorTestCameraBinding cameraColorTestChroma,
      ItemKioskColorTestColorChartStrokeBinding chartColorTestChroma1,
      ItemKioskColorTestColorChartBinding chartColorTestChroma2,
      ItemKioskColorTestColorChartBinding chartColorTestChroma3,
      ItemKioskColorTestColorChartBinding chartColorTestChroma4,
      ItemKioskColorTestColorChartBinding chartColorTestChroma5,
      ImageButton ibColorTestChromaClose, LinearLayout layoutColorChart,
      Toolbar toolbarColorTestChroma, TextView tvColorTestChromaExtraGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestChromaNext = btnColorTestChromaNext;
    this.cameraColorTestChroma = cameraColorTestChroma;
    this.chartColorTestChroma1 = chartColorTestChroma1;
    this.chartColorTestChroma2 = chartColorTestChroma2;
    this.chartColorTestChroma3 = chartColorTestChroma3;
    this.chartColorTestChroma4 = chartColorTestChroma4;
    this.chartColorTestChroma5 = chartColorTestChroma5;
    this.ibColorTestChromaClose = ibColorTestChromaClose;
    this.layoutColorChart = layoutColorChart;
    this.toolbarColorTestChroma = toolbarColorTestChroma;
    this.tvColorTestChromaExtraGuide = tvColorTestChromaExtraGuide;
  }

  /**
   * Implementations are expected to store the model in mColorTestViewModel and request a rebind.
   */
  public abstract void setColorTestViewModel(KioskColorTestViewModel colorTestViewModel);

  /**
   * Returns the last model passed to the setter, or null before any was set.
   */
  public KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); root and attachToRoot have the usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentKioskColorTestChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fixed layout id fragment_kiosk_color_test_chroma decides which binding class
   * inflateInternal produces.
   */
  @NonNull
  @Deprecated
  public static FragmentKioskColorTestChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestChromaBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_chroma, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout parameters are not applied until the
   * view is attached.
   */
  @NonNull
  public static FragmentKioskColorTestChromaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is always a detached view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentKioskColorTestChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestChromaBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_chroma, null, false, component);
  }

  /**
   * The view must be the root of fragment_kiosk_color_test_chroma; the call uses the default
   * component.
   */
  public static FragmentKioskColorTestChromaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskColorTestChromaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because the layout id selects this binding type.
    return (FragmentKioskColorTestChromaBinding)bind(component, view, R.layout.fragment_kiosk_color_test_chroma);
  }
}
