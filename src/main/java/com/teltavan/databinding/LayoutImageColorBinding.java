/*
 * Abstract binding for the image color layout, exposing eight swatch images and a slider. Every
 * static inflate and bind overload ends in a ViewDataBinding helper called with
 * layout_image_color. The overloads that take no component fill in DataBindingUtil's default
 * component. A subclass supplies the views through the protected constructor.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;

public abstract class LayoutImageColorBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivColor1;

  @NonNull
  public final ShapeableImageView ivColor2;

  @NonNull
  public final ShapeableImageView ivColor3;

  @NonNull
  public final ShapeableImageView ivColor4;

  @NonNull
  public final ShapeableImageView ivColor5;

  @NonNull
  public final ShapeableImageView ivColor6;

  @NonNull
  public final ShapeableImageView ivColor7;

  @NonNull
  public final ShapeableImageView ivColor8;

  @NonNull
  public final Slider slider;

  protected LayoutImageColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivColor1, ShapeableImageView ivColor2, ShapeableImageView ivColor3,
      ShapeableImageView ivColor4, ShapeableImageView ivColor5, ShapeableImageView ivColor6,
      ShapeableImageView ivColor7, ShapeableImageView ivColor8, Slider slider) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColor1 = ivColor1;
    this.ivColor2 = ivColor2;
    this.ivColor3 = ivColor3;
    this.ivColor4 = ivColor4;
    this.ivColor5 = ivColor5;
    this.ivColor6 = ivColor6;
    this.ivColor7 = ivColor7;
    this.ivColor8 = ivColor8;
    this.slider = slider;
  }

  @NonNull
  public static LayoutImageColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_image_color into root, attaching it only when attachToRoot
    // is true, and returns its binding typed by the explicit type argument.
    return ViewDataBinding.<LayoutImageColorBinding>inflateInternal(inflater, R.layout.layout_image_color, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching gives a detached view whose parent-dependent XML layout
    // parameters are not applied.
    return ViewDataBinding.<LayoutImageColorBinding>inflateInternal(inflater, R.layout.layout_image_color, null, false, component);
  }

  public static LayoutImageColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_image_color, which is the
    // layout id passed to the lookup.
    return (LayoutImageColorBinding)bind(component, view, R.layout.layout_image_color);
  }
}
