/*
 * Holds typed references to the views of the layout_goods_texture layout (four Group containers
 * plus sixteen image and text pairs) and two nullable String properties, category and texture,
 * that drive those views. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding. The concrete subclass implements the two abstract setters, which store into
 * mCategory and mTexture and then schedule a rebind. The getters only return the stored fields, so
 * a read reflects the last setter call even before the views have been rebound.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract so that the setters, dirty tracking and view updates live in
 * LayoutGoodsTextureBindingImpl, while callers hold and use this type.
 */
public abstract class LayoutGoodsTextureBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its own visibility to the views it references; the subclass
   * sets these four Groups from the category value.
   */
  @NonNull
  public final Group groupTextureBlush;

  @NonNull
  public final Group groupTextureLip;

  @NonNull
  public final Group groupTexturePalette;

  @NonNull
  public final Group groupTextureShadow;

  /**
   * Each image view has a TextView with the same suffix, and during binding both members of a pair
   * receive the same active flag.
   */
  @NonNull
  public final ShapeableImageView ivTextureBlushCreamy;

  @NonNull
  public final ShapeableImageView ivTextureBlushGlow;

  @NonNull
  public final ShapeableImageView ivTextureBlushMatte;

  @NonNull
  public final ShapeableImageView ivTextureBlushSatin;

  @NonNull
  public final ShapeableImageView ivTextureLipGlossy;

  @NonNull
  public final ShapeableImageView ivTextureLipMatte;

  @NonNull
  public final ShapeableImageView ivTextureLipOily;

  @NonNull
  public final ShapeableImageView ivTextureLipSatin;

  @NonNull
  public final ShapeableImageView ivTextureLipSemiMatte;

  @NonNull
  public final ShapeableImageView ivTexturePaletteMatte;

  @NonNull
  public final ShapeableImageView ivTexturePaletteMix;

  @NonNull
  public final ShapeableImageView ivTexturePalettePearl;

  @NonNull
  public final ShapeableImageView ivTextureShadowGlitter;

  @NonNull
  public final ShapeableImageView ivTextureShadowGlow;

  @NonNull
  public final ShapeableImageView ivTextureShadowMatte;

  @NonNull
  public final ShapeableImageView ivTextureShadowSatin;

  @NonNull
  public final TextView tvTextureBlushCreamy;

  @NonNull
  public final TextView tvTextureBlushGlow;

  @NonNull
  public final TextView tvTextureBlushMatte;

  @NonNull
  public final TextView tvTextureBlushSatin;

  @NonNull
  public final TextView tvTextureLipGlossy;

  @NonNull
  public final TextView tvTextureLipMatte;

  @NonNull
  public final TextView tvTextureLipOily;

  @NonNull
  public final TextView tvTextureLipSatin;

  @NonNull
  public final TextView tvTextureLipSemiMatte;

  @NonNull
  public final TextView tvTexturePaletteMatte;

  @NonNull
  public final TextView tvTexturePaletteMix;

  @NonNull
  public final TextView tvTexturePalettePearl;

  @NonNull
  public final TextView tvTextureShadowGlitter;

  @NonNull
  public final TextView tvTextureShadowGlow;

  @NonNull
  public final TextView tvTextureShadowMatte;

  @NonNull
  public final TextView tvTextureShadowSatin;

  /**
   * Last value passed to setCategory; it is null until set, and binding treats null as matching no
   * category.
   */
  @Bindable
  protected String mCategory;

  /**
   * Last value passed to setTexture; a null texture matches none of the texture choices.
   */
  @Bindable
  protected String mTexture;

  /**
   * Receives views the subclass has already located. The order of the parameters, not the order of
   * views in the layout, decides which view lands in which field, so the subclass must pass them
   * in exactly this sequence.
   */
  protected LayoutGoodsTextureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupTextureBlush, Group groupTextureLip, Group groupTexturePalette,
      Group groupTextureShadow, ShapeableImageView ivTextureBlushCreamy,
      ShapeableImageView ivTextureBlushGlow, ShapeableImageView ivTextureBlushMatte,
      ShapeableImageView ivTextureBlushSatin, ShapeableImageView ivTextureLipGlossy,
      ShapeableImageView ivTextureLipMatte, ShapeableImageView ivTextureLipOily,
      ShapeableImageView ivTextureLipSatin, ShapeableImageView ivTextureLipSemiMatte,
      ShapeableImageView ivTexturePaletteMatte, ShapeableImageView ivTexturePaletteMix,
      ShapeableImageView ivTexturePalettePearl, ShapeableImageView ivTextureShadowGlitter,
      ShapeableImageView ivTextureShadowGlow, ShapeableImageView ivTextureShadowMatte,
      ShapeableImageView ivTextureShadowSatin, TextView tvTextureBlushCreamy,
      TextView tvTextureBlushGlow, TextView tvTextureBlushMatte, TextView tvTextureBlushSatin,
      TextView tvTextureLipGlossy, TextView tvTextureLipMatte, TextView tvTextureLipOily,
      TextView tvTextureLipSatin, TextView tvTextureLipSemiMatte, TextView tvTexturePaletteMatte,
      TextView tvTexturePaletteMix, TextView tvTexturePalettePearl, TextView tvTextureShadowGlitter,
      TextView tvTextureShadowGlow, TextView tvTextureShadowMatte, TextView tvTextureShadowSatin) {
    // The subclass passes 0 for _localFieldCount because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTextureBlush = groupTextureBlush;
    this.groupTextureLip = groupTextureLip;
    this.groupTexturePalette = groupTexturePalette;
    this.groupTextureShadow = groupTextureShadow;
    this.ivTextureBlushCreamy = ivTextureBlushCreamy;
    this.ivTextureBlushGlow = ivTextureBlushGlow;
    this.ivTextureBlushMatte = ivTextureBlushMatte;
    this.ivTextureBlushSatin = ivTextureBlushSatin;
    this.ivTextureLipGlossy = ivTextureLipGlossy;
    this.ivTextureLipMatte = ivTextureLipMatte;
    this.ivTextureLipOily = ivTextureLipOily;
    this.ivTextureLipSatin = ivTextureLipSatin;
    this.ivTextureLipSemiMatte = ivTextureLipSemiMatte;
    this.ivTexturePaletteMatte = ivTexturePaletteMatte;
    this.ivTexturePaletteMix = ivTexturePaletteMix;
    this.ivTexturePalettePearl = ivTexturePalettePearl;
    this.ivTextureShadowGlitter = ivTextureShadowGlitter;
    this.ivTextureShadowGlow = ivTextureShadowGlow;
    this.ivTextureShadowMatte = ivTextureShadowMatte;
    this.ivTextureShadowSatin = ivTextureShadowSatin;
    this.tvTextureBlushCreamy = tvTextureBlushCreamy;
    this.tvTextureBlushGlow = tvTextureBlushGlow;
    this.tvTextureBlushMatte = tvTextureBlushMatte;
    this.tvTextureBlushSatin = tvTextureBlushSatin;
    this.tvTextureLipGlossy = tvTextureLipGlossy;
    this.tvTextureLipMatte = tvTextureLipMatte;
    this.tvTextureLipOily = tvTextureLipOily;
    this.tvTextureLipSatin = tvTextureLipSatin;
    this.tvTextureLipSemiMatte = tvTextureLipSemiMatte;
    this.tvTexturePaletteMatte = tvTexturePaletteMatte;
    this.tvTexturePaletteMix = tvTexturePaletteMix;
    this.tvTexturePalettePearl = tvTexturePalettePearl;
    this.tvTextureShadowGlitter = tvTextureShadowGlitter;
    this.tvTextureShadowGlow = tvTextureShadowGlow;
    this.tvTextureShadowMatte = tvTextureShadowMatte;
    this.tvTextureShadowSatin = tvTextureShadowSatin;
  }

  /**
   * Implemented in the subclass, which stores the value, marks category dirty and requests a
   * rebind, so the view changes apply on a later pass rather than on return.
   */
  public abstract void setCategory(@Nullable String Category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  /**
   * Same contract as setCategory, but it only affects the image and text pairs, never the Groups.
   */
  public abstract void setTexture(@Nullable String Texture);

  @Nullable
  public String getTexture() {
    return mTexture;
  }

  /**
   * Inflates R.layout.layout_goods_texture with the default component. When root is non-null it
   * supplies layout params even if attachToRoot is false.
   */
  @NonNull
  public static LayoutGoodsTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; every other inflate path ends in
   * this call or in the two-argument variant.
   */
  @NonNull
  @Deprecated
  public static LayoutGoodsTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsTextureBinding>inflateInternal(inflater, R.layout.layout_goods_texture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the binding's root view
   * to a container.
   */
  @NonNull
  public static LayoutGoodsTextureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGoodsTextureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGoodsTextureBinding>inflateInternal(inflater, R.layout.layout_goods_texture, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the result of ViewDataBinding.bind is
   * cast to this type.
   */
  public static LayoutGoodsTextureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the lookup is matched against layout_goods_texture before the cast.
   */
  @Deprecated
  public static LayoutGoodsTextureBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGoodsTextureBinding)bind(component, view, R.layout.layout_goods_texture);
  }
}
