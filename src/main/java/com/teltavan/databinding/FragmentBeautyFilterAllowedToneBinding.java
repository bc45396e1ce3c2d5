/*
 * Abstract data-binding base for fragment_beauty_filter_allowed_tone. It keeps eight tone
 * checkboxes and the bindable goodsFilter variable, while a concrete subclass implements
 * setGoodsFilter. The static inflate and bind methods delegate to ViewDataBinding with this layout
 * id and use the default binding component when none is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Data binding base for fragment_beauty_filter_allowed_tone; FragmentBeautyFilterAllowedToneBindingImpl holds the expressions and the variables goodsFilter.
 */
public abstract class FragmentBeautyFilterAllowedToneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAllowedToneAutumnDark;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneAutumnMute;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSpringBright;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSpringLight;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSummerLight;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneSummerMute;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneWinterBright;

  @NonNull
  public final android.widget.CheckBox cbAllowedToneWinterDark;

  /**
   * Written by the subclass through setGoodsFilter and read back by getGoodsFilter; it stays null
   * until set.
   */
  @Bindable
  protected com.teltavan.data.goods.GoodsFilter mGoodsFilter;

  /**
   * Protected, so only a subclass can build it; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentBeautyFilterAllowedToneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAllowedToneAutumnDark,
      android.widget.CheckBox cbAllowedToneAutumnMute,
      android.widget.CheckBox cbAllowedToneSpringBright,
      android.widget.CheckBox cbAllowedToneSpringLight,
      android.widget.CheckBox cbAllowedToneSummerLight,
      android.widget.CheckBox cbAllowedToneSummerMute,
      android.widget.CheckBox cbAllowedToneWinterBright,
      android.widget.CheckBox cbAllowedToneWinterDark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllowedToneAutumnDark = cbAllowedToneAutumnDark;
    this.cbAllowedToneAutumnMute = cbAllowedToneAutumnMute;
    this.cbAllowedToneSpringBright = cbAllowedToneSpringBright;
    this.cbAllowedToneSpringLight = cbAllowedToneSpringLight;
    this.cbAllowedToneSummerLight = cbAllowedToneSummerLight;
    this.cbAllowedToneSummerMute = cbAllowedToneSummerMute;
    this.cbAllowedToneWinterBright = cbAllowedToneWinterBright;
    this.cbAllowedToneWinterDark = cbAllowedToneWinterDark;
  }

  /**
   * The subclass decides how storing a new filter updates the checkboxes.
   */
  public abstract void setGoodsFilter(@Nullable com.teltavan.data.goods.GoodsFilter goodsFilter);

  @Nullable
  public com.teltavan.data.goods.GoodsFilter getGoodsFilter() {
    return mGoodsFilter;
  }

  @NonNull
  public static FragmentBeautyFilterAllowedToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which is null when no default
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyFilterAllowedToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding for its root; the type
    // argument fixes the return type.
    return ViewDataBinding.<FragmentBeautyFilterAllowedToneBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_allowed_tone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBeautyFilterAllowedToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBeautyFilterAllowedToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is built without a parent and is not attached.
    return ViewDataBinding.<FragmentBeautyFilterAllowedToneBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_allowed_tone, null, false, component);
  }

  public static FragmentBeautyFilterAllowedToneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBeautyFilterAllowedToneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (FragmentBeautyFilterAllowedToneBinding)bind(component, view, R.layout.fragment_beauty_filter_allowed_tone);
  }
}
