/*
 * Declares the view handles and bindable variables of the temperature-test result layout, plus
 * static factories that inflate that layout or bind an existing view to it. The constructor
 * assigns every public view field once from positional arguments, and a subclass supplies the
 * concrete setters for the nickname and the view model. The getters return the stored fields. The
 * factories without a component argument pass the default data-binding component to the deprecated
 * overloads, which do the inflating or binding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Every view field is final and non-null, assigned once in the constructor from the view slots the
 * subclass resolves.
 */
public abstract class FragmentTemperatureTestResultBinding extends ViewDataBinding {

    /**
     * Eight accessory text views, all styled from the same temperature tone value by the subclass.
     */
    @NonNull public final android.widget.TextView btnAccessoryChampagneGold;
    @NonNull public final android.widget.TextView btnAccessoryPinkGold;
    @NonNull public final android.widget.TextView btnAccessoryRoseGold;
    @NonNull public final android.widget.TextView btnAccessorySilver;
    @NonNull public final android.widget.TextView btnAccessoryVintageGold;
    @NonNull public final android.widget.TextView btnAccessoryVintageSilver;
    @NonNull public final android.widget.TextView btnAccessoryWhiteGold;
    @NonNull public final android.widget.TextView btnAccessoryYellowGold;
    /**
     * These views have ids but no binding expressions; they are exposed only so callers can attach
     * listeners or content.
     */
    @NonNull public final com.google.android.material.button.MaterialButton btnTemperatureTestResultMoveMyPage;
    @NonNull public final com.google.android.material.button.MaterialButton btnTemperatureTestResultRetry;
    @NonNull public final android.widget.ImageButton ibTemperatureTestResultClose;
    @NonNull public final android.widget.ImageView ivTemperatureTestResultBanner;
    @NonNull public final android.widget.ImageView ivTemperatureTestResultBar;
    @NonNull public final android.widget.ImageView ivTemperatureTestResultPalette;
    /**
     * Container exposed for callers to fill with content; the binding itself sets nothing in it.
     */
    @NonNull public final android.widget.FrameLayout layoutAdContainer;
    @NonNull public final android.widget.ScrollView layoutScroll;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layoutTemperatureTestResultFooter;
    @NonNull public final androidx.appcompat.widget.Toolbar toolbarTemperatureTestResult;
    @NonNull public final android.widget.TextView tvTemperatureTestResult;
    @NonNull public final android.widget.TextView tvTemperatureTestResultAccessoryTitle;
    @NonNull public final android.widget.TextView tvTemperatureTestResultDescription;
    @NonNull public final android.widget.TextView tvTemperatureTestResultFooter;
    @NonNull public final android.widget.TextView tvTemperatureTestResultPaletteSubtitle;
    @NonNull public final android.widget.TextView tvTemperatureTestResultPaletteTitle;
    @NonNull public final com.google.android.material.textview.MaterialTextView tvTemperatureTestResultPoint;
    /**
     * Setting this field directly raises no dirty bit and requests no rebind; only the subclass
     * setter does both.
     */
    @Bindable
    protected java.lang.String mNickname;
    /**
     * Like mNickname, a plain assignment here does not refresh the views; use
     * setTemperatureTestViewModel.
     */
    @Bindable
    protected com.teltavan.ui.test.temperature.TemperatureTestViewModel mTemperatureTestViewModel;
    /**
     * Every view is passed by position, and many of the arguments share the TextView type, so
     * swapping two of them still compiles while binding the wrong views; the order must match the
     * subclass's super call.
     */
    protected FragmentTemperatureTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnAccessoryChampagneGold
        , android.widget.TextView btnAccessoryPinkGold
        , android.widget.TextView btnAccessoryRoseGold
        , android.widget.TextView btnAccessorySilver
        , android.widget.TextView btnAccessoryVintageGold
        , android.widget.TextView btnAccessoryVintageSilver
        , android.widget.TextView btnAccessoryWhiteGold
        , android.widget.TextView btnAccessoryYellowGold
        , com.google.android.material.button.MaterialButton btnTemperatureTestResultMoveMyPage
        , com.google.android.material.button.MaterialButton btnTemperatureTestResultRetry
        , android.widget.ImageButton ibTemperatureTestResultClose
        , android.widget.ImageView ivTemperatureTestResultBanner
        , android.widget.ImageView ivTemperatureTestResultBar
        , android.widget.ImageView ivTemperatureTestResultPalette
        , android.widget.FrameLayout layoutAdContainer
        , android.widget.ScrollView layoutScroll
        , androidx.constraintlayout.widget.ConstraintLayout layoutTemperatureTestResultFooter
        , androidx.appcompat.widget.Toolbar toolbarTemperatureTestResult
        , android.widget.TextView tvTemperatureTestResult
        , android.widget.TextView tvTemperatureTestResultAccessoryTitle
        , android.widget.TextView tvTemperatureTestResultDescription
        , android.widget.TextView tvTemperatureTestResultFooter
        , android.widget.TextView tvTemperatureTestResultPaletteSubtitle
        , android.widget.TextView tvTemperatureTestResultPaletteTitle
        , com.google.android.material.textview.MaterialTextView tvTemperatureTestResultPoint
    ) {
        // _localFieldCount sets how many observed fields the base class tracks; the subclass
        // passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccessoryChampagneGold = btnAccessoryChampagneGold;
        this.btnAccessoryPinkGold = btnAccessoryPinkGold;
        this.btnAccessoryRoseGold = btnAccessoryRoseGold;
        this.btnAccessorySilver = btnAccessorySilver;
        this.btnAccessoryVintageGold = btnAccessoryVintageGold;
        this.btnAccessoryVintageSilver = btnAccessoryVintageSilver;
        this.btnAccessoryWhiteGold = btnAccessoryWhiteGold;
        this.btnAccessoryYellowGold = btnAccessoryYellowGold;
        this.btnTemperatureTestResultMoveMyPage = btnTemperatureTestResultMoveMyPage;
        this.btnTemperatureTestResultRetry = btnTemperatureTestResultRetry;
        this.ibTemperatureTestResultClose = ibTemperatureTestResultClose;
        this.ivTemperatureTestResultBanner = ivTemperatureTestResultBanner;
        this.ivTemperatureTestResultBar = ivTemperatureTestResultBar;
        this.ivTemperatureTestResultPalette = ivTemperatureTestResultPalette;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutScroll = layoutScroll;
        this.layoutTemperatureTestResultFooter = layoutTemperatureTestResultFooter;
        this.toolbarTemperatureTestResult = toolbarTemperatureTestResult;
        this.tvTemperatureTestResult = tvTemperatureTestResult;
        this.tvTemperatureTestResultAccessoryTitle = tvTemperatureTestResultAccessoryTitle;
        this.tvTemperatureTestResultDescription = tvTemperatureTestResultDescription;
        this.tvTemperatureTestResultFooter = tvTemperatureTestResultFooter;
        this.tvTemperatureTestResultPaletteSubtitle = tvTemperatureTestResultPaletteSubtitle;
        this.tvTemperatureTestResultPaletteTitle = tvTemperatureTestResultPaletteTitle;
        this.tvTemperatureTestResultPoint = tvTemperatureTestResultPoint;
    }
    /**
     * Implementations store the value, mark the nickname dirty and schedule a rebind.
     */
    public abstract void setNickname(@Nullable java.lang.String NickName);
    /**
     * Returns the last value passed to setNickname, or null before any call.
     */
    @Nullable
    public java.lang.String getNickname() {
        return mNickname;
    }
    public abstract void setTemperatureTestViewModel(@Nullable com.teltavan.ui.test.temperature.TemperatureTestViewModel TemperatureTestViewModel);
    @Nullable
    public com.teltavan.ui.test.temperature.TemperatureTestViewModel getTemperatureTestViewModel() {
        return mTemperatureTestViewModel;
    }
    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentTemperatureTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the result layout by its resource id and returns the binding created for that
        // layout.
        return androidx.databinding.ViewDataBinding.<FragmentTemperatureTestResultBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_result, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTemperatureTestResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureTestResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentTemperatureTestResultBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_result, null, false, component);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static FragmentTemperatureTestResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTemperatureTestResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call looks up the binding by layout id, and the result is cast to this
        // type.
        return (FragmentTemperatureTestResultBinding)bind(component, view, R.layout.fragment_temperature_test_result);
    }
}
