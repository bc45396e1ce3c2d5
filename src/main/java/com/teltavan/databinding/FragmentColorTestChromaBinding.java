/*
 * Base binding for the chroma color-test layout. It holds final references to the next button,
 * close button, toolbar, two guide texts, one camera item binding and five chart item bindings,
 * plus a bindable ColorTestViewModel. The static inflate and bind overloads create or attach an
 * instance for R.layout.fragment_color_test_chroma through ViewDataBinding and DataBindingUtil. A
 * concrete subclass supplies setColorTestViewModel and the update logic.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.test.color.ColorTestViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentColorTestChromaBinding extends ViewDataBinding {
  @NonNull
  public final Button btnColorTestChromaNext;

  @NonNull
  public final ItemColorTestCameraBinding cameraColorTestChroma;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestChroma1;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestChroma2;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestChroma3;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestChroma4;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestChroma5;

  @NonNull
  public final ImageButton ibColorTestChromaClose;

  @NonNull
  public final Toolbar toolbarColorTestChroma;

  @NonNull
  public final TextView tvColorTestChromaExtraGuide;

  @NonNull
  public final MaterialTextView tvColorTestChromaGuide;

  /**
   * Written by the subclass's setter; it stays null until a model is set, and the getter returns
   * it as is.
   */
  @Bindable
  protected ColorTestViewModel mColorTestViewModel;

  /**
   * _localFieldCount is the number of observable ids the subclass watches. The view fields are
   * assigned after super, so they are set before any subclass code runs.
   */
  protected FragmentColorTestChromaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnColorTestChromaNext, ItemColorTestCameraBinding cameraColorTestChroma,
      ItemColorTestColorChartBinding chartColorTestChroma1,
      ItemColorTestColorChartBinding chartColorTestChroma2,
      ItemColorTestColorChartBinding chartColorTestChroma3,
      ItemColorTestColorChartBinding chartColorTestChroma4,
      ItemColorTestColorChartBinding chartColorTestChroma5, ImageButton ibColorTestChromaClose,
      Toolbar toolbarColorTestChroma, TextView tvColorTestChromaExtraGuide,
      MaterialTextView tvColorTestChromaGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestChromaNext = btnColorTestChromaNext;
    this.cameraColorTestChroma = cameraColorTestChroma;
    this.chartColorTestChroma1 = chartColorTestChroma1;
    this.chartColorTestChroma2 = chartColorTestChroma2;
    this.chartColorTestChroma3 = chartColorTestChroma3;
    this.chartColorTestChroma4 = chartColorTestChroma4;
    this.chartColorTestChroma5 = chartColorTestChroma5;
    this.ibColorTestChromaClose = ibColorTestChromaClose;
    this.toolbarColorTestChroma = toolbarColorTestChroma;
    this.tvColorTestChromaExtraGuide = tvColorTestChromaExtraGuide;
    this.tvColorTestChromaGuide = tvColorTestChromaGuide;
  }

  public abstract void setColorTestViewModel(@Nullable ColorTestViewModel colorTestViewModel);

  @Nullable
  public ColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  @NonNull
  public static FragmentColorTestChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentColorTestChromaBinding>inflateInternal(inflater, R.layout.fragment_color_test_chroma, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTestChromaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view carries no parent layout params.
    return ViewDataBinding.<FragmentColorTestChromaBinding>inflateInternal(inflater, R.layout.fragment_color_test_chroma, null, false, component);
  }

  public static FragmentColorTestChromaBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorTestChromaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id and casts it to this type.
    return (FragmentColorTestChromaBinding)bind(component, view, R.layout.fragment_color_test_chroma);
  }
}
