/*
 * Declares the binding for the fragment_self_test_result layout: sixteen final view and
 * included-binding fields, a bindable SelfTestViewModel slot, and static inflate and bind
 * factories. All the factories resolve through ViewDataBinding with that layout id. The protected
 * constructor only stores the views a subclass has found. The view model is not a constructor
 * argument; it is set later through the abstract setViewModel, which the subclass implements to
 * mark the change and rebind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.teltavan.R;
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel;

public abstract class FragmentSelfTestResultBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel. It starts as null and getViewModel returns it
   * unchanged, so callers must allow for null before a model is set.
   */
  @Bindable
  protected SelfTestViewModel mViewModel;

  @NonNull
  public final TextView cautionDescription;

  @NonNull
  public final ImageView colorPaletteIcon;

  @NonNull
  public final ImageView colorPaletteImage;

  @NonNull
  public final Button makeReservationButton;

  @NonNull
  public final FragmentContainerView recommendContents;

  @NonNull
  public final TextView reservationDescription;

  /**
   * seasonBar and temperatureBar have the same ItemBarGraphBinding type but come from two separate
   * includes of the bar-graph layout, each with its own views.
   */
  @NonNull
  public final ItemBarGraphBinding seasonBar;

  @NonNull
  public final TextView shareLinkTitle;

  @NonNull
  public final ImageButton shareToKakaoLink;

  @NonNull
  public final ImageButton shareToUrlLink;

  @NonNull
  public final ItemBarGraphBinding temperatureBar;

  @NonNull
  public final Button testAgainButton;

  @NonNull
  public final TextView testResultColorPalette;

  @NonNull
  public final TextView testResultColorPaletteDescription;

  @NonNull
  public final ImageView testResultMainImage;

  @NonNull
  public final ItemXButtonToolbarBinding testResultToolBar;

  /**
   * FragmentSelfTestResultBindingImpl passes 4 as _localFieldCount: the tone LiveData plus the
   * three included bindings it watches.
   */
  protected FragmentSelfTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cautionDescription, ImageView colorPaletteIcon,
      ImageView colorPaletteImage, Button makeReservationButton,
      FragmentContainerView recommendContents, TextView reservationDescription,
      ItemBarGraphBinding seasonBar, TextView shareLinkTitle, ImageButton shareToKakaoLink,
      ImageButton shareToUrlLink, ItemBarGraphBinding temperatureBar, Button testAgainButton,
      TextView testResultColorPalette, TextView testResultColorPaletteDescription,
      ImageView testResultMainImage, ItemXButtonToolbarBinding testResultToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cautionDescription = cautionDescription;
    this.colorPaletteIcon = colorPaletteIcon;
    this.colorPaletteImage = colorPaletteImage;
    this.makeReservationButton = makeReservationButton;
    this.recommendContents = recommendContents;
    this.reservationDescription = reservationDescription;
    this.seasonBar = seasonBar;
    this.shareLinkTitle = shareLinkTitle;
    this.shareToKakaoLink = shareToKakaoLink;
    this.shareToUrlLink = shareToUrlLink;
    this.temperatureBar = temperatureBar;
    this.testAgainButton = testAgainButton;
    this.testResultColorPalette = testResultColorPalette;
    this.testResultColorPaletteDescription = testResultColorPaletteDescription;
    this.testResultMainImage = testResultMainImage;
    this.testResultToolBar = testResultToolBar;
  }

  /**
   * An implementation stores the model in mViewModel and requests a rebind;
   * FragmentSelfTestResultBindingImpl also notifies property listeners.
   */
  public abstract void setViewModel(@Nullable SelfTestViewModel viewModel);

  @Nullable
  public SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfTestResultBinding>inflateInternal(inflater, R.layout.fragment_self_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns the tree unattached, and the caller
    // adds getRoot() to its container.
    return ViewDataBinding.<FragmentSelfTestResultBinding>inflateInternal(inflater, R.layout.fragment_self_test_result, null, false, component);
  }

  public static FragmentSelfTestResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelfTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_self_test_result, the layout id passed
    // with it.
    return (FragmentSelfTestResultBinding)bind(component, view, R.layout.fragment_self_test_result);
  }
}
