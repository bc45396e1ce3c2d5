/*
 * Declares the binding for the kiosk colour tone test layout. It holds final references to the
 * toolbar, the close and next controls, the guide text, and the analysis panel with its Lottie
 * animation. It also holds one included camera binding, two included tone-chart bindings and four
 * bindable variables. The concrete subclass writes the variables through its setters, and the
 * getters here only return what was stored. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_kiosk_color_test_tone. The overloads
 * that take no component pass DataBindingUtil's default one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentKioskColorTestToneBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnColorTestToneNext;

  /**
   * This is an included-layout binding, not a View. The concrete subclass pushes the chart type
   * and the view model into it during its binding pass.
   */
  @NonNull
  public final ItemKioskColorTestCameraBinding cameraColorTestTone;

  /**
   * Both chart fields use the same included layout type. The concrete subclass tells them apart
   * only by the index (1 or 2) and the title it gives each one.
   */
  @NonNull
  public final ItemKioskColorTestColorChartToneBinding chartColorTestTone1;

  @NonNull
  public final ItemKioskColorTestColorChartToneBinding chartColorTestTone2;

  @NonNull
  public final ImageButton ibColorTestToneClose;

  @NonNull
  public final LinearLayout layoutColorTestAnalyse;

  @NonNull
  public final LottieAnimationView lottieColorTestAnalyse;

  @NonNull
  public final Toolbar toolbarColorTestTone;

  @NonNull
  public final MaterialTextView tvColorTestToneGuide;

  /**
   * These backing fields are protected so the subclass setters can write them. The getters below
   * return them as stored, so each one is null until its setter runs.
   */
  @Bindable
  protected String mNickname;

  @Bindable
  protected Boolean mIsAnalysed;

  @Bindable
  protected Integer mStage;

  @Bindable
  protected KioskColorTestViewModel mColorTestViewModel;

  /**
   * Receives the views and included bindings that the subclass pulled from the mapped layout. Each
   * argument lands in the same-named field, so the argument order must match the subclass's super
   * call.
   */
  protected FragmentKioskColorTestToneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnColorTestToneNext,
      ItemKioskColorTestCameraBinding cameraColorTestTone,
      ItemKioskColorTestColorChartToneBinding chartColorTestTone1,
      ItemKioskColorTestColorChartToneBinding chartColorTestTone2,
      ImageButton ibColorTestToneClose, LinearLayout layoutColorTestAnalyse,
      LottieAnimationView lottieColorTestAnalyse, Toolbar toolbarColorTestTone,
      MaterialTextView tvColorTestToneGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestToneNext = btnColorTestToneNext;
    this.cameraColorTestTone = cameraColorTestTone;
    this.chartColorTestTone1 = chartColorTestTone1;
    this.chartColorTestTone2 = chartColorTestTone2;
    this.ibColorTestToneClose = ibColorTestToneClose;
    this.layoutColorTestAnalyse = layoutColorTestAnalyse;
    this.lottieColorTestAnalyse = lottieColorTestAnalyse;
    this.toolbarColorTestTone = toolbarColorTestTone;
    this.tvColorTestToneGuide = tvColorTestToneGuide;
  }

  /**
   * Declared abstract so the subclass can add dirty-flag and notification work around storing the
   * value.
   */
  public abstract void setNickname(@Nullable String nickname);

  public abstract void setIsAnalysed(@Nullable Boolean isAnalysed);

  public abstract void setStage(@Nullable Integer stage);

  public abstract void setColorTestViewModel(@Nullable KioskColorTestViewModel colorTestViewModel);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  @Nullable
  public Boolean getIsAnalysed() {
    return mIsAnalysed;
  }

  @Nullable
  public Integer getStage() {
    return mStage;
  }

  @Nullable
  public KioskColorTestViewModel getColorTestViewModel() {
    return mColorTestViewModel;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout params and the inflated
   * view is not added to it.
   */
  @NonNull
  public static FragmentKioskColorTestToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_kiosk_color_test_tone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKioskColorTestToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestToneBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_tone, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is neither attached nor given layout params by a
   * container.
   */
  @NonNull
  public static FragmentKioskColorTestToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_kiosk_color_test_tone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKioskColorTestToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKioskColorTestToneBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_tone, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentKioskColorTestToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentKioskColorTestToneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentKioskColorTestToneBinding)bind(component, view, R.layout.fragment_kiosk_color_test_tone);
  }
}
