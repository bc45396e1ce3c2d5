/*
 * Abstract binding for layout_temperature. It holds final references to a seven-step scale (three
 * cool steps, one neutral, three warm), each with a shaped image, an indicator image and a label.
 * It also holds six my-temperature texts for the non-neutral steps and a description text. Two
 * bindable strings, temperature and myTemperature, are set through abstract setters and read back
 * through getters that return the stored fields. Instances come from inflate or bind, like the
 * other layout bindings.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutTemperatureBinding extends ViewDataBinding {
  /**
   * ConstraintLayout places a Barrier at the outermost edge of the views it references, so views
   * constrained to it follow the widest or tallest of them.
   */
  @NonNull
  public final Barrier barrierIndicator;

  @NonNull
  public final Barrier barrierLabel;

  /**
   * Guidelines are invisible ConstraintLayout helpers that other views attach to; they draw
   * nothing.
   */
  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  /**
   * Shaped images for cool steps 1 to 3; ivNeutral and ivWarm1 to ivWarm3 complete the seven.
   */
  @NonNull
  public final ShapeableImageView ivCool1;

  @NonNull
  public final ShapeableImageView ivCool2;

  @NonNull
  public final ShapeableImageView ivCool3;

  /**
   * One indicator per step, seven in total, matching the seven shaped images.
   */
  @NonNull
  public final ImageView ivIndicatorCool1;

  @NonNull
  public final ImageView ivIndicatorCool2;

  @NonNull
  public final ImageView ivIndicatorCool3;

  @NonNull
  public final ImageView ivIndicatorNeutral;

  @NonNull
  public final ImageView ivIndicatorWarm1;

  @NonNull
  public final ImageView ivIndicatorWarm2;

  @NonNull
  public final ImageView ivIndicatorWarm3;

  @NonNull
  public final ShapeableImageView ivNeutral;

  @NonNull
  public final ShapeableImageView ivWarm1;

  @NonNull
  public final ShapeableImageView ivWarm2;

  @NonNull
  public final ShapeableImageView ivWarm3;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final TextView tvDescription;

  /**
   * Seven labels, one per step including neutral.
   */
  @NonNull
  public final TextView tvLabelCool1;

  @NonNull
  public final TextView tvLabelCool2;

  @NonNull
  public final TextView tvLabelCool3;

  @NonNull
  public final TextView tvLabelNeutral;

  @NonNull
  public final TextView tvLabelWarm1;

  @NonNull
  public final TextView tvLabelWarm2;

  @NonNull
  public final TextView tvLabelWarm3;

  /**
   * Six texts, for Cool1 to Cool3 and Warm1 to Warm3 only; no neutral counterpart exists.
   */
  @NonNull
  public final TextView tvMyTemperatureCool1;

  @NonNull
  public final TextView tvMyTemperatureCool2;

  @NonNull
  public final TextView tvMyTemperatureCool3;

  @NonNull
  public final TextView tvMyTemperatureWarm1;

  @NonNull
  public final TextView tvMyTemperatureWarm2;

  @NonNull
  public final TextView tvMyTemperatureWarm3;

  /**
   * Both strings are nullable, and how they reach the views is left to the subclass.
   */
  @Bindable
  protected String mTemperature;

  @Bindable
  protected String mMyTemperature;

  /**
   * Views are handed in already resolved from the inflated hierarchy, in the same order as the
   * fields, and are only assigned here.
   */
  protected LayoutTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierIndicator, Barrier barrierLabel, Guideline guideEnd, Guideline guideStart,
      ShapeableImageView ivCool1, ShapeableImageView ivCool2, ShapeableImageView ivCool3,
      ImageView ivIndicatorCool1, ImageView ivIndicatorCool2, ImageView ivIndicatorCool3,
      ImageView ivIndicatorNeutral, ImageView ivIndicatorWarm1, ImageView ivIndicatorWarm2,
      ImageView ivIndicatorWarm3, ShapeableImageView ivNeutral, ShapeableImageView ivWarm1,
      ShapeableImageView ivWarm2, ShapeableImageView ivWarm3, ConstraintLayout layoutContainer,
      TextView tvDescription, TextView tvLabelCool1, TextView tvLabelCool2, TextView tvLabelCool3,
      TextView tvLabelNeutral, TextView tvLabelWarm1, TextView tvLabelWarm2, TextView tvLabelWarm3,
      TextView tvMyTemperatureCool1, TextView tvMyTemperatureCool2, TextView tvMyTemperatureCool3,
      TextView tvMyTemperatureWarm1, TextView tvMyTemperatureWarm2, TextView tvMyTemperatureWarm3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierIndicator = barrierIndicator;
    this.barrierLabel = barrierLabel;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.ivCool1 = ivCool1;
    this.ivCool2 = ivCool2;
    this.ivCool3 = ivCool3;
    this.ivIndicatorCool1 = ivIndicatorCool1;
    this.ivIndicatorCool2 = ivIndicatorCool2;
    this.ivIndicatorCool3 = ivIndicatorCool3;
    this.ivIndicatorNeutral = ivIndicatorNeutral;
    this.ivIndicatorWarm1 = ivIndicatorWarm1;
    this.ivIndicatorWarm2 = ivIndicatorWarm2;
    this.ivIndicatorWarm3 = ivIndicatorWarm3;
    this.ivNeutral = ivNeutral;
    this.ivWarm1 = ivWarm1;
    this.ivWarm2 = ivWarm2;
    this.ivWarm3 = ivWarm3;
    this.layoutContainer = layoutContainer;
    this.tvDescription = tvDescription;
    this.tvLabelCool1 = tvLabelCool1;
    this.tvLabelCool2 = tvLabelCool2;
    this.tvLabelCool3 = tvLabelCool3;
    this.tvLabelNeutral = tvLabelNeutral;
    this.tvLabelWarm1 = tvLabelWarm1;
    this.tvLabelWarm2 = tvLabelWarm2;
    this.tvLabelWarm3 = tvLabelWarm3;
    this.tvMyTemperatureCool1 = tvMyTemperatureCool1;
    this.tvMyTemperatureCool2 = tvMyTemperatureCool2;
    this.tvMyTemperatureCool3 = tvMyTemperatureCool3;
    this.tvMyTemperatureWarm1 = tvMyTemperatureWarm1;
    this.tvMyTemperatureWarm2 = tvMyTemperatureWarm2;
    this.tvMyTemperatureWarm3 = tvMyTemperatureWarm3;
  }

  /**
   * getTemperature only returns mTemperature, so an implementation must store the value in that
   * field for the getter to see it.
   */
  public abstract void setTemperature(@Nullable String temperature);

  @Nullable
  public String getTemperature() {
    return mTemperature;
  }

  public abstract void setMyTemperature(@Nullable String myTemperature);

  @Nullable
  public String getMyTemperature() {
    return mMyTemperature;
  }

  @NonNull
  public static LayoutTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_temperature through ViewDataBinding; when attachToRoot is true, the root is
    // also added to the given parent.
    return ViewDataBinding.<LayoutTemperatureBinding>inflateInternal(inflater, R.layout.layout_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached for the caller to add.
    return ViewDataBinding.<LayoutTemperatureBinding>inflateInternal(inflater, R.layout.layout_temperature, null, false, component);
  }

  public static LayoutTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_temperature for the cast to hold.
    return (LayoutTemperatureBinding)bind(component, view, R.layout.layout_temperature);
  }
}
