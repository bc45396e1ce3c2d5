/*
 * Declares the view references and the selectedColor variable for the
 * layout_color_test_result_color_palette layout, leaving the binding logic to a subclass. It holds
 * sixteen views fixed at construction: two ConstraintLayout palette containers, ten plain views
 * named as first and second palette colors 1 to 5, a divider and three text views. The nullable
 * String selectedColor can be read through getSelectedColor, while setting it is left abstract.
 * Instances come from inflate, which passes R.layout.layout_color_test_result_color_palette to
 * ViewDataBinding.inflateInternal, or from bind on an existing view. The overloads without a
 * component pass the default component to the deprecated ones.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;

public abstract class LayoutColorTestResultColorPaletteBinding extends ViewDataBinding {
  @NonNull
  public final View firstPaletteColor1;

  @NonNull
  public final View firstPaletteColor2;

  @NonNull
  public final View firstPaletteColor3;

  @NonNull
  public final View firstPaletteColor4;

  @NonNull
  public final View firstPaletteColor5;

  @NonNull
  public final ConstraintLayout layoutFirstPalette;

  @NonNull
  public final ConstraintLayout layoutSecondPalette;

  @NonNull
  public final View secondPaletteColor1;

  @NonNull
  public final View secondPaletteColor2;

  @NonNull
  public final View secondPaletteColor3;

  @NonNull
  public final View secondPaletteColor4;

  @NonNull
  public final View secondPaletteColor5;

  @NonNull
  public final MaterialDivider skinDivider;

  @NonNull
  public final TextView tvPaletteFirstColor;

  @NonNull
  public final TextView tvPaletteSecondColor;

  @NonNull
  public final TextView tvPaletteTitle;

  /**
   * Holds the value set through setSelectedColor; getSelectedColor returns it as is, null
   * included.
   */
  @Bindable
  protected String mSelectedColor;

  /**
   * Stores every view as passed, so the arguments must follow this order; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutColorTestResultColorPaletteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstPaletteColor1, View firstPaletteColor2,
      View firstPaletteColor3, View firstPaletteColor4, View firstPaletteColor5,
      ConstraintLayout layoutFirstPalette, ConstraintLayout layoutSecondPalette,
      View secondPaletteColor1, View secondPaletteColor2, View secondPaletteColor3,
      View secondPaletteColor4, View secondPaletteColor5, MaterialDivider skinDivider,
      TextView tvPaletteFirstColor, TextView tvPaletteSecondColor, TextView tvPaletteTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPaletteColor1 = firstPaletteColor1;
    this.firstPaletteColor2 = firstPaletteColor2;
    this.firstPaletteColor3 = firstPaletteColor3;
    this.firstPaletteColor4 = firstPaletteColor4;
    this.firstPaletteColor5 = firstPaletteColor5;
    this.layoutFirstPalette = layoutFirstPalette;
    this.layoutSecondPalette = layoutSecondPalette;
    this.secondPaletteColor1 = secondPaletteColor1;
    this.secondPaletteColor2 = secondPaletteColor2;
    this.secondPaletteColor3 = secondPaletteColor3;
    this.secondPaletteColor4 = secondPaletteColor4;
    this.secondPaletteColor5 = secondPaletteColor5;
    this.skinDivider = skinDivider;
    this.tvPaletteFirstColor = tvPaletteFirstColor;
    this.tvPaletteSecondColor = tvPaletteSecondColor;
    this.tvPaletteTitle = tvPaletteTitle;
  }

  /**
   * For getSelectedColor to return the new value, an implementation has to write it into
   * mSelectedColor.
   */
  public abstract void setSelectedColor(@Nullable String selectedColor);

  public @Nullable String getSelectedColor() {
    return mSelectedColor;
  }

  public static LayoutColorTestResultColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultColorPaletteBinding>inflateInternal(inflater, R.layout.layout_color_test_result_color_palette, root, attachToRoot, component);
  }

  public static LayoutColorTestResultColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless variant that ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutColorTestResultColorPaletteBinding>inflateInternal(inflater, R.layout.layout_color_test_result_color_palette, null, false, component);
  }

  public static LayoutColorTestResultColorPaletteBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutColorTestResultColorPaletteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this binding type.
    return (LayoutColorTestResultColorPaletteBinding)bind(component, view, R.layout.layout_color_test_result_color_palette);
  }
}
