/*
 * Abstract data binding for the brightness colour-test screen: it holds final references to the
 * layout's toolbar, close button, chart row, guide text and next button, plus six included
 * bindings (one camera item and five colour-chart items), and a bindable view-model slot. Callers
 * obtain an instance through the static inflate methods, which inflate
 * R.layout.fragment_kiosk_color_test_brightness via ViewDataBinding.inflateInternal, or through
 * bind, which wraps a view that is already inflated. The subclass selected for that layout fills
 * these fields from its binding array and implements setColorTestViewModel, which drives the
 * rebind.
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
 * Every view field is final and set only by the constructor, so a binding points at the same view
 * objects for its whole life.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentKioskColorTestBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnColorTestBrightnessNext;

  @NonNull
  public final ItemKioskColorTestCameraBinding cameraColorTestBrightness;

  /**
   * Unlike charts 2 to 5, the first chart is bound through the stroke variant of the chart item
   * layout.
   */
  @NonNull
  public final ItemKioskColorTestColorChartStrokeBinding chartColorTestBrightness1;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestBrightness2;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestBrightness3;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestBrightness4;

  @NonNull
  public final ItemKioskColorTestColorChartBinding chartColorTestBrightness5;

  @NonNull
  public final ImageButton ibColorTestBrightnessClose;

  @NonNull
  public final LinearLayout layoutColorChart;

  @NonNull
  public final Toolbar toolbarColorTestBrightness;

  @NonNull
  public final TextView tvColorTestBrightnessExtraGuide;

  /**
   * Written by the subclass setter and read back by getColorTestViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected KioskColorTestViewModel mColorTestViewModel;

  /**
   * _localFieldCount sizes the observer slots that ViewDataBinding keeps for this binding; the
   * subclass passes 7. The remaining arguments arrive already cast from the binding array, in the
   * same order as the fields.
   */
  protected FragmentKioskColorTestBrightnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnColorTestBrightnessNext,
      ItemKioskColorTestCameraBinding cameraColorTestBrightness,
      ItemKioskColorTestColorChartStrokeBinding chartColorTestBrightness1,
      ItemKioskColorTestColorChartBinding chartColorTestBrightness2,
      ItemKioskColorTestColorChartBinding chartColorTestBrightness3,
      ItemKioskColorTestColorChartBinding chartColorTestBrightness4,
      ItemKioskColorTestColorChartBinding chartColorTestBrightness5,
      ImageButton ibColorTestBrightnessClose, LinearLayout layoutColorChart,
      Toolbar toolbarColorTestBrightness, TextView tvColorTestBrightnessExtraGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestBrightnessNext = btnColorTestBrightnessNext;
    this.cameraColorTestBrightness = cameraColorTestBrightness;
    this.chartColorTestBrightness1 = chartColorTestBrightness1;
    this.chartColorTestBrightness2 = chartColorTestBrightness2;
    this.chartColorTestBrightness3 = chartColorTestBrightness3;
    this.chartColorTestBrightness4 = chartColorTestBrightness4;
    this.chartColorTestBrightness5 = chartColorTestBrightness5;
    this.ibColorTestBrightnessClose = ibColorTestBrightnessClose;
    this.layoutColorChart = layoutColorChart;
    this.toolbarColorTestBrightness = toolbarColorTestBrightness;
    this.tvColorTestBrightnessExtraGuide = tvColorTestBrightnessExtraGuide;
  }

  /**
   * Implementations must store the value in mColorTestViewModel and schedule a rebind so the
   * included items receive it.
   */
  public abstract void setColorTestViewModel(KioskColorTestViewModel colorTestViewModel);

  /**
   * Returns whatever the setter last stored, or null if none was set.
   */
  public KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so callers need no component of their
   * own.
   */
  @NonNull
  public static FragmentKioskColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root is used only for the layout parameters of the inflated view;
   * the layout id passed here fixes which binding class is produced.
   */
  @NonNull
  @Deprecated
  public static FragmentKioskColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestBrightnessBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_brightness, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the root element's layout parameters
   * until the view is added somewhere.
   */
  @NonNull
  public static FragmentKioskColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKioskColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestBrightnessBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_brightness, null, false, component);
  }

  /**
   * The view must be the root of fragment_kiosk_color_test_brightness; the call uses the default
   * component.
   */
  public static FragmentKioskColorTestBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKioskColorTestBrightnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects this binding type.
    return (FragmentKioskColorTestBrightnessBinding)bind(component, view, R.layout.fragment_kiosk_color_test_brightness);
  }
}
