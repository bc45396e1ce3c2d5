/*
 * Declares the binding for the color test tone layout. Public final fields hold the views and
 * included bindings handed to the constructor, and four @Bindable fields hold a view model, an
 * analysed flag, a nickname and a stage. The setters are abstract, so a subclass stores each value
 * and triggers rebinding, while each getter returns its field as it stands. The static inflate and
 * bind methods create instances for R.layout.fragment_color_test_tone, and the overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.teltavan.ui.test.color.ColorTestViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentColorTestToneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnColorTestToneNext;

  @NonNull
  public final ItemColorTestCameraBinding cameraColorTestTone;

  @NonNull
  public final ItemColorTestColorChartToneBinding chartColorTestTone1;

  @NonNull
  public final ItemColorTestColorChartToneBinding chartColorTestTone2;

  @NonNull
  public final ImageButton ibColorTestToneClose;

  @NonNull
  public final LinearLayout layoutColorTestAnalyse;

  @NonNull
  public final LottieAnimationView lottieColorTestAnalyse;

  @NonNull
  public final Toolbar toolbarColorTestTone;

  @NonNull
  public final TextView tvColorTestToneExtraGuide;

  @NonNull
  public final MaterialTextView tvColorTestToneGuide;

  @Bindable
  protected ColorTestViewModel mColorTestViewModel;

  @Bindable
  protected Boolean mIsAnalysed;

  @Bindable
  protected String mNickname;

  @Bindable
  protected Integer mStage;

  /**
   * Each view field is assigned once here and never changes afterward. _localFieldCount is passed
   * straight to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected FragmentColorTestToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnColorTestToneNext, ItemColorTestCameraBinding cameraColorTestTone,
      ItemColorTestColorChartToneBinding chartColorTestTone1,
      ItemColorTestColorChartToneBinding chartColorTestTone2, ImageButton ibColorTestToneClose,
      LinearLayout layoutColorTestAnalyse, LottieAnimationView lottieColorTestAnalyse,
      Toolbar toolbarColorTestTone, TextView tvColorTestToneExtraGuide,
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
    this.tvColorTestToneExtraGuide = tvColorTestToneExtraGuide;
    this.tvColorTestToneGuide = tvColorTestToneGuide;
  }

  public abstract void setColorTestViewModel(@Nullable ColorTestViewModel colorTestViewModel);

  @Nullable
  public ColorTestViewModel getColorTestViewModel() {
    // Returns the field as stored, which is null until a subclass setter assigns it.
    return mColorTestViewModel;
  }

  public abstract void setIsAnalysed(@Nullable Boolean isAnalysed);

  @Nullable
  public Boolean getIsAnalysed() {
    return mIsAnalysed;
  }

  public abstract void setNickname(@Nullable String nickname);

  @Nullable
  public String getNickname() {
    return mNickname;
  }

  public abstract void setStage(@Nullable Integer stage);

  @Nullable
  public Integer getStage() {
    return mStage;
  }

  @NonNull
  public static FragmentColorTestToneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentColorTestToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentColorTestToneBinding>inflateInternal(inflater, R.layout.fragment_color_test_tone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the inflated view is returned detached.
    return ViewDataBinding.<FragmentColorTestToneBinding>inflateInternal(inflater, R.layout.fragment_color_test_tone, null, false, component);
  }

  @NonNull
  public static FragmentColorTestToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestToneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one, using the component
    // given.
    return (FragmentColorTestToneBinding)bind(component, view, R.layout.fragment_color_test_tone);
  }
}
