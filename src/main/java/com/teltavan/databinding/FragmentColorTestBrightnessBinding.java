/*
 * Gives typed access to the views of the fragment_color_test_brightness layout, plus a bindable
 * ColorTestViewModel. The camera item and the five color chart items come from included layouts,
 * so their fields are binding objects rather than plain views. As with other bindings, the inflate
 * overloads create the layout, and bind wraps an existing view tree. Overloads without a component
 * use DataBindingUtil's default one. The view model is written through an abstract setter, which a
 * concrete subclass implements, and is read back through getColorTestViewModel.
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

public abstract class FragmentColorTestBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnColorTestBrightnessNext;

  /**
   * An included layout is exposed as its own binding, so its views are reached through this object
   * rather than directly from this class.
   */
  @NonNull
  public final ItemColorTestCameraBinding cameraColorTestBrightness;

  /**
   * The five chart fields, numbered 1 to 5, each hold a separate instance of the same included
   * chart binding type.
   */
  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestBrightness1;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestBrightness2;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestBrightness3;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestBrightness4;

  @NonNull
  public final ItemColorTestColorChartBinding chartColorTestBrightness5;

  @NonNull
  public final ImageButton ibColorTestBrightnessClose;

  @NonNull
  public final Toolbar toolbarColorTestBrightness;

  @NonNull
  public final TextView tvColorTestBrightnessExtraGuide;

  @NonNull
  public final MaterialTextView tvColorTestBrightnessGuide;

  @Bindable
  protected ColorTestViewModel mColorTestViewModel;

  /**
   * Stores each view and included binding unchanged in its final field. The local field count
   * passed to ViewDataBinding comes from the subclass.
   */
  protected FragmentColorTestBrightnessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnColorTestBrightnessNext,
      ItemColorTestCameraBinding cameraColorTestBrightness,
      ItemColorTestColorChartBinding chartColorTestBrightness1,
      ItemColorTestColorChartBinding chartColorTestBrightness2,
      ItemColorTestColorChartBinding chartColorTestBrightness3,
      ItemColorTestColorChartBinding chartColorTestBrightness4,
      ItemColorTestColorChartBinding chartColorTestBrightness5,
      ImageButton ibColorTestBrightnessClose, Toolbar toolbarColorTestBrightness,
      TextView tvColorTestBrightnessExtraGuide, MaterialTextView tvColorTestBrightnessGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestBrightnessNext = btnColorTestBrightnessNext;
    this.cameraColorTestBrightness = cameraColorTestBrightness;
    this.chartColorTestBrightness1 = chartColorTestBrightness1;
    this.chartColorTestBrightness2 = chartColorTestBrightness2;
    this.chartColorTestBrightness3 = chartColorTestBrightness3;
    this.chartColorTestBrightness4 = chartColorTestBrightness4;
    this.chartColorTestBrightness5 = chartColorTestBrightness5;
    this.ibColorTestBrightnessClose = ibColorTestBrightnessClose;
    this.toolbarColorTestBrightness = toolbarColorTestBrightness;
    this.tvColorTestBrightnessExtraGuide = tvColorTestBrightnessExtraGuide;
    this.tvColorTestBrightnessGuide = tvColorTestBrightnessGuide;
  }

  public abstract void setColorTestViewModel(@Nullable ColorTestViewModel colorTestViewModel);

  @Nullable
  public ColorTestViewModel getColorTestViewModel() {
    // Returns whatever was last stored, which is null before any model has been set.
    return mColorTestViewModel;
  }

  @NonNull
  public static FragmentColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the inflated tree is added to
    // root or only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_color_test_brightness and returns the binding ViewDataBinding
    // creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_test_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag produce a detached tree, which the caller must place in a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_color_test_brightness, null, false, component);
  }

  public static FragmentColorTestBrightnessBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorTestBrightnessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding find the matching binding. The cast succeeds only if the
    // view came from fragment_color_test_brightness.
    return (FragmentColorTestBrightnessBinding)bind(component, view, R.layout.fragment_color_test_brightness);
  }
}
