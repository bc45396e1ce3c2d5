/*
 * Binds the self-test result layout. It holds one final field per view with an id; three of these
 * are bindings for included layouts, a toolbar and two bar graphs. It also keeps a bindable
 * SelfTestViewModel, whose tone drives the palette and main images. The protected constructor only
 * stores the views it receives. setViewModel is left to the subclass, which must flag the change
 * and request a rebind, and getViewModel returns whatever was last stored. The static inflate and
 * bind overloads all go through ViewDataBinding with this layout's resource id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.teltavan.R;
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel;

public abstract class FragmentMyPageSelfTestResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView cautionDescription;

  @NonNull
  public final ImageView colorPaletteIcon;

  @NonNull
  public final ImageView colorPaletteImage;

  @NonNull
  public final Button makeReservationButton;

  @NonNull
  public final ConstraintLayout myTestResultLayout;

  @NonNull
  public final FragmentContainerView recommendContents;

  @NonNull
  public final TextView reservationDescription;

  /**
   * This is the binding of an included bar-graph layout, not a plain view, so the graph's own
   * views are reached through its fields.
   */
  @NonNull
  public final ItemBarGraphBinding seasonBar;

  @NonNull
  public final TextView shareLinkTitle;

  @NonNull
  public final ImageButton shareToKakaoLink;

  @NonNull
  public final ImageButton shareToUrlLink;

  /**
   * A second include of the same bar-graph layout; it is a separate ItemBarGraphBinding instance,
   * independent of seasonBar.
   */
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

  /**
   * Binding of the included toolbar layout, which carries its own dirty state and lifecycle owner.
   */
  @NonNull
  public final ItemXButtonToolbarBinding testResultToolBar;

  /**
   * This is null until a model is set. Writes should go through setViewModel, because a direct
   * assignment raises no dirty bit and schedules no refresh.
   */
  @Bindable
  protected SelfTestViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses. Every view
   * argument is stored unchanged in the matching field.
   */
  protected FragmentMyPageSelfTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cautionDescription, ImageView colorPaletteIcon,
      ImageView colorPaletteImage, Button makeReservationButton,
      ConstraintLayout myTestResultLayout, FragmentContainerView recommendContents,
      TextView reservationDescription, ItemBarGraphBinding seasonBar, TextView shareLinkTitle,
      ImageButton shareToKakaoLink, ImageButton shareToUrlLink, ItemBarGraphBinding temperatureBar,
      Button testAgainButton, TextView testResultColorPalette,
      TextView testResultColorPaletteDescription, ImageView testResultMainImage,
      ItemXButtonToolbarBinding testResultToolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cautionDescription = cautionDescription;
    this.colorPaletteIcon = colorPaletteIcon;
    this.colorPaletteImage = colorPaletteImage;
    this.makeReservationButton = makeReservationButton;
    this.myTestResultLayout = myTestResultLayout;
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
   * The implementation in FragmentMyPageSelfTestResultBindingImpl stores the model, sets its dirty
   * bit, notifies property id 32 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SelfTestViewModel viewModel);

  @Nullable
  public SelfTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyPageSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers without custom adapters need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the new tree is attached to it only when
    // attachToRoot is true, as LayoutInflater does.
    return ViewDataBinding.<FragmentMyPageSelfTestResultBinding>inflateInternal(inflater, R.layout.fragment_my_page_self_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageSelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageSelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentMyPageSelfTestResultBinding>inflateInternal(inflater, R.layout.fragment_my_page_self_test_result, null, false, component);
  }

  public static FragmentMyPageSelfTestResultBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageSelfTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id selects which binding is built for the view before the cast.
    return (FragmentMyPageSelfTestResultBinding)bind(component, view, R.layout.fragment_my_page_self_test_result);
  }
}
