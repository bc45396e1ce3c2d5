/*
 * Holds typed references to the views of the fragment_color_test_property layout, so callers reach
 * them without looking each one up by id. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout. The two without a component pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The bind overloads
 * wrap a view that is already inflated. The protected constructor takes every view from a subclass
 * and stores it in a final field, so the references stay fixed for the life of the binding.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Abstract, so instances come only through the static inflate and bind methods, which return a
 * subclass for this layout.
 */
public abstract class FragmentColorTestPropertyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnColorTestPropertyNext;

  @NonNull
  public final ImageButton ibColorTestPropertyClose;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final LinearLayout layoutColorTestPropertyHair;

  @NonNull
  public final ScrollView layoutScroll;

  @NonNull
  public final RadioButton rbColorTestPropertyHair1;

  @NonNull
  public final RadioButton rbColorTestPropertyHair2;

  @NonNull
  public final RadioButton rbColorTestPropertyHair3;

  @NonNull
  public final RadioButton rbColorTestPropertyHair4;

  @NonNull
  public final RadioButton rbColorTestPropertyHair5;

  @NonNull
  public final RadioGroup rgColorTestPropertyHair;

  /**
   * A nested binding object for an included layout, not a plain view; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ItemSkinToneColorsRadioBinding rgSkinTone;

  @NonNull
  public final Toolbar toolbarColorTestProperty;

  @NonNull
  public final TextView tvColorTestPropertyHair;

  @NonNull
  public final TextView tvColorTestPropertyHairDetail;

  @NonNull
  public final TextView tvColorTestPropertySkin;

  @NonNull
  public final TextView tvColorTestPropertySkinDescription;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields.
   * Every other argument is stored unchanged in the field of the same name.
   */
  protected FragmentColorTestPropertyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnColorTestPropertyNext, ImageButton ibColorTestPropertyClose,
      FrameLayout layoutAdContainer, LinearLayout layoutColorTestPropertyHair,
      ScrollView layoutScroll, RadioButton rbColorTestPropertyHair1,
      RadioButton rbColorTestPropertyHair2, RadioButton rbColorTestPropertyHair3,
      RadioButton rbColorTestPropertyHair4, RadioButton rbColorTestPropertyHair5,
      RadioGroup rgColorTestPropertyHair, ItemSkinToneColorsRadioBinding rgSkinTone,
      Toolbar toolbarColorTestProperty, TextView tvColorTestPropertyHair,
      TextView tvColorTestPropertyHairDetail, TextView tvColorTestPropertySkin,
      TextView tvColorTestPropertySkinDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnColorTestPropertyNext = btnColorTestPropertyNext;
    this.ibColorTestPropertyClose = ibColorTestPropertyClose;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutColorTestPropertyHair = layoutColorTestPropertyHair;
    this.layoutScroll = layoutScroll;
    this.rbColorTestPropertyHair1 = rbColorTestPropertyHair1;
    this.rbColorTestPropertyHair2 = rbColorTestPropertyHair2;
    this.rbColorTestPropertyHair3 = rbColorTestPropertyHair3;
    this.rbColorTestPropertyHair4 = rbColorTestPropertyHair4;
    this.rbColorTestPropertyHair5 = rbColorTestPropertyHair5;
    this.rgColorTestPropertyHair = rgColorTestPropertyHair;
    this.rgSkinTone = rgSkinTone;
    this.toolbarColorTestProperty = toolbarColorTestProperty;
    this.tvColorTestPropertyHair = tvColorTestPropertyHair;
    this.tvColorTestPropertyHairDetail = tvColorTestPropertyHairDetail;
    this.tvColorTestPropertySkin = tvColorTestPropertySkin;
    this.tvColorTestPropertySkinDescription = tvColorTestPropertySkinDescription;
  }

  @NonNull
  public static FragmentColorTestPropertyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestPropertyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated hierarchy is added to
    // root, with false root only supplies layout parameters.
    return ViewDataBinding.<FragmentColorTestPropertyBinding>inflateInternal(inflater, R.layout.fragment_color_test_property, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorTestPropertyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentColorTestPropertyBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null root and attachToRoot false. The result has no parent and no parent
    // layout parameters, and the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentColorTestPropertyBinding>inflateInternal(inflater, R.layout.fragment_color_test_property, null, false, component);
  }

  public static FragmentColorTestPropertyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentColorTestPropertyBinding bind(@NonNull View view, Object component) {
    // The cast assumes the binding found for this view belongs to this layout type.
    return (FragmentColorTestPropertyBinding)bind(component, view, R.layout.fragment_color_test_property);
  }
}
