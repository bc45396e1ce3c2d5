/*
 * Declares the typed view handles and the single bound variable, an Account, for the
 * fragment_my_page_temperature_test_result layout. The fields are final references to the toolbar,
 * close button, scroll container, ad frame, images and the many text views of the result screen,
 * each filled once by the constructor. Callers obtain an instance through inflate or bind, then
 * hand it an Account with setAccount; the implementing subclass stores it in mAccount and decides
 * how the views are refreshed from it. getAccount only returns what setAccount last stored, or
 * null before the first call.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.user_account.Account;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentMyPageTemperatureTestResultBinding extends ViewDataBinding {
  /**
   * This field and those below are assigned once in the constructor and never reassigned, so each
   * stays non-null for the life of the binding.
   */
  @NonNull
  public final ImageButton ibMyPageTemperatureTestResultClose;

  @NonNull
  public final ImageView ivMyPageTemperatureTestResultBanner;

  @NonNull
  public final ImageView ivMyPageTemperatureTestResultBar;

  @NonNull
  public final ImageView ivMyPageTemperatureTestResultPalette;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final ConstraintLayout layoutMyPageTemperatureTestResultFooter;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final Toolbar toolbarMyPageTemperatureTestResult;

  /**
   * In the implementing class, the eight accessory text views all read the same input, the
   * account's temperature value, yet each is passed to its own adapter method.
   */
  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryChampagneGold;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryPinkGold;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryRoseGold;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessorySilver;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryVintageGold;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryVintageSilver;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryWhiteGold;

  @NonNull
  public final TextView tvMyPageTemperatureTestAccessoryYellowGold;

  @NonNull
  public final TextView tvMyPageTemperatureTestResultAccessoryTitle;

  @NonNull
  public final TextView tvMyPageTemperatureTestResultDescription;

  @NonNull
  public final TextView tvMyPageTemperatureTestResultFooter;

  @NonNull
  public final TextView tvMyPageTemperatureTestResultPaletteSubtitle;

  @NonNull
  public final TextView tvMyPageTemperatureTestResultPaletteTitle;

  /**
   * Typed as MaterialTextView rather than TextView, so the layout must declare that widget for
   * this id or the cast in the implementing constructor fails.
   */
  @NonNull
  public final MaterialTextView tvMyPageTemperatureTestResultPoint;

  @NonNull
  public final TextView tvTemperatureTestResult;

  @Bindable
  protected Account mAccount;

  /**
   * All views arrive positionally and many share the TextView type, so this parameter order must
   * match the argument order in the implementing constructor; a swap would still compile but wire
   * the wrong view to a field.
   */
  protected FragmentMyPageTemperatureTestResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ibMyPageTemperatureTestResultClose,
      ImageView ivMyPageTemperatureTestResultBanner, ImageView ivMyPageTemperatureTestResultBar,
      ImageView ivMyPageTemperatureTestResultPalette, FrameLayout layoutAdContainer,
      ConstraintLayout layoutMyPageTemperatureTestResultFooter, ScrollView layoutScroll,
      Toolbar toolbarMyPageTemperatureTestResult,
      TextView tvMyPageTemperatureTestAccessoryChampagneGold,
      TextView tvMyPageTemperatureTestAccessoryPinkGold,
      TextView tvMyPageTemperatureTestAccessoryRoseGold,
      TextView tvMyPageTemperatureTestAccessorySilver,
      TextView tvMyPageTemperatureTestAccessoryVintageGold,
      TextView tvMyPageTemperatureTestAccessoryVintageSilver,
      TextView tvMyPageTemperatureTestAccessoryWhiteGold,
      TextView tvMyPageTemperatureTestAccessoryYellowGold,
      TextView tvMyPageTemperatureTestResultAccessoryTitle,
      TextView tvMyPageTemperatureTestResultDescription,
      TextView tvMyPageTemperatureTestResultFooter,
      TextView tvMyPageTemperatureTestResultPaletteSubtitle,
      TextView tvMyPageTemperatureTestResultPaletteTitle,
      MaterialTextView tvMyPageTemperatureTestResultPoint, TextView tvTemperatureTestResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibMyPageTemperatureTestResultClose = ibMyPageTemperatureTestResultClose;
    this.ivMyPageTemperatureTestResultBanner = ivMyPageTemperatureTestResultBanner;
    this.ivMyPageTemperatureTestResultBar = ivMyPageTemperatureTestResultBar;
    this.ivMyPageTemperatureTestResultPalette = ivMyPageTemperatureTestResultPalette;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutMyPageTemperatureTestResultFooter = layoutMyPageTemperatureTestResultFooter;
    this.layoutScroll = layoutScroll;
    this.toolbarMyPageTemperatureTestResult = toolbarMyPageTemperatureTestResult;
    this.tvMyPageTemperatureTestAccessoryChampagneGold = tvMyPageTemperatureTestAccessoryChampagneGold;
    this.tvMyPageTemperatureTestAccessoryPinkGold = tvMyPageTemperatureTestAccessoryPinkGold;
    this.tvMyPageTemperatureTestAccessoryRoseGold = tvMyPageTemperatureTestAccessoryRoseGold;
    this.tvMyPageTemperatureTestAccessorySilver = tvMyPageTemperatureTestAccessorySilver;
    this.tvMyPageTemperatureTestAccessoryVintageGold = tvMyPageTemperatureTestAccessoryVintageGold;
    this.tvMyPageTemperatureTestAccessoryVintageSilver = tvMyPageTemperatureTestAccessoryVintageSilver;
    this.tvMyPageTemperatureTestAccessoryWhiteGold = tvMyPageTemperatureTestAccessoryWhiteGold;
    this.tvMyPageTemperatureTestAccessoryYellowGold = tvMyPageTemperatureTestAccessoryYellowGold;
    this.tvMyPageTemperatureTestResultAccessoryTitle = tvMyPageTemperatureTestResultAccessoryTitle;
    this.tvMyPageTemperatureTestResultDescription = tvMyPageTemperatureTestResultDescription;
    this.tvMyPageTemperatureTestResultFooter = tvMyPageTemperatureTestResultFooter;
    this.tvMyPageTemperatureTestResultPaletteSubtitle = tvMyPageTemperatureTestResultPaletteSubtitle;
    this.tvMyPageTemperatureTestResultPaletteTitle = tvMyPageTemperatureTestResultPaletteTitle;
    this.tvMyPageTemperatureTestResultPoint = tvMyPageTemperatureTestResultPoint;
    this.tvTemperatureTestResult = tvTemperatureTestResult;
  }

  /**
   * Abstract so the implementing class can mark the account dirty and schedule a rebind as well as
   * storing it.
   */
  public abstract void setAccount(@Nullable Account account);

  /**
   * Returns null until setAccount is called, and null again after null is set.
   */
  @Nullable
  public Account getAccount() {
    return mAccount;
  }

  @NonNull
  public static FragmentMyPageTemperatureTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPageTemperatureTestResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMyPageTemperatureTestResultBinding>inflateInternal(inflater, R.layout.fragment_my_page_temperature_test_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageTemperatureTestResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPageTemperatureTestResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentMyPageTemperatureTestResultBinding>inflateInternal(inflater, R.layout.fragment_my_page_temperature_test_result, null, false, component);
  }

  public static FragmentMyPageTemperatureTestResultBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMyPageTemperatureTestResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind picks the binding by layout id; the cast to this abstract type covers
    // the implementing class it returns.
    return (FragmentMyPageTemperatureTestResultBinding)bind(component, view, R.layout.fragment_my_page_temperature_test_result);
  }
}
