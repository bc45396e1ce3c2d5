/*
 * Holds direct references to the views of the fragment_color_palette layout, plus three bindable
 * inputs: a colours array, a checked index and a season string. The static inflate and bind
 * methods build an instance either by inflating that layout or by wrapping a view already inflated
 * from it. Each overload without a component argument forwards to its deprecated twin, passing the
 * default component from DataBindingUtil. The setters for the three inputs are abstract, so a
 * concrete subclass decides how they mark state and refresh the views, while the getters here only
 * return the stored fields.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

/**
 * The class is abstract and its constructor protected, so instances come only from the static
 * factories below through a subclass.
 */
public abstract class FragmentColorPaletteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialDivider dividerColorPalette;

  @NonNull
  public final ImageButton ibColorPaletteCameraChange;

  /**
   * The chip fields are declared in string order, so chip 10 to chip 15 sit between chip 1 and
   * chip 2. The constructor parameters follow the same order, and swapping two ImageButton
   * arguments would compile but wire the wrong button to a field.
   */
  @NonNull
  public final ImageButton ibColorPaletteChip1;

  @NonNull
  public final ImageButton ibColorPaletteChip10;

  @NonNull
  public final ImageButton ibColorPaletteChip11;

  @NonNull
  public final ImageButton ibColorPaletteChip12;

  @NonNull
  public final ImageButton ibColorPaletteChip13;

  @NonNull
  public final ImageButton ibColorPaletteChip14;

  @NonNull
  public final ImageButton ibColorPaletteChip15;

  @NonNull
  public final ImageButton ibColorPaletteChip2;

  @NonNull
  public final ImageButton ibColorPaletteChip3;

  @NonNull
  public final ImageButton ibColorPaletteChip4;

  @NonNull
  public final ImageButton ibColorPaletteChip5;

  @NonNull
  public final ImageButton ibColorPaletteChip6;

  @NonNull
  public final ImageButton ibColorPaletteChip7;

  @NonNull
  public final ImageButton ibColorPaletteChip8;

  @NonNull
  public final ImageButton ibColorPaletteChip9;

  @NonNull
  public final ImageView ivColorPaletteMask;

  @NonNull
  public final FrameLayout layoutAdContainer;

  @NonNull
  public final ConstraintLayout layoutColorPaletteMask;

  @NonNull
  public final PreviewView previewColorPalette;

  @NonNull
  public final TabLayout tabColorPaletteSeason;

  @NonNull
  public final Toolbar toolbarColorPalette;

  /**
   * These backing fields stay null until a setter runs, and the getters below return them
   * unchanged, with no copy.
   */
  @Bindable
  protected String[] mColors;

  @Bindable
  protected Integer mCheckIndex;

  @Bindable
  protected String mSeason;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
   * of the same name, so callers must pass views in exactly the declared parameter order.
   */
  protected FragmentColorPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialDivider dividerColorPalette, ImageButton ibColorPaletteCameraChange,
      ImageButton ibColorPaletteChip1, ImageButton ibColorPaletteChip10,
      ImageButton ibColorPaletteChip11, ImageButton ibColorPaletteChip12,
      ImageButton ibColorPaletteChip13, ImageButton ibColorPaletteChip14,
      ImageButton ibColorPaletteChip15, ImageButton ibColorPaletteChip2,
      ImageButton ibColorPaletteChip3, ImageButton ibColorPaletteChip4,
      ImageButton ibColorPaletteChip5, ImageButton ibColorPaletteChip6,
      ImageButton ibColorPaletteChip7, ImageButton ibColorPaletteChip8,
      ImageButton ibColorPaletteChip9, ImageView ivColorPaletteMask, FrameLayout layoutAdContainer,
      ConstraintLayout layoutColorPaletteMask, PreviewView previewColorPalette,
      TabLayout tabColorPaletteSeason, Toolbar toolbarColorPalette) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerColorPalette = dividerColorPalette;
    this.ibColorPaletteCameraChange = ibColorPaletteCameraChange;
    this.ibColorPaletteChip1 = ibColorPaletteChip1;
    this.ibColorPaletteChip10 = ibColorPaletteChip10;
    this.ibColorPaletteChip11 = ibColorPaletteChip11;
    this.ibColorPaletteChip12 = ibColorPaletteChip12;
    this.ibColorPaletteChip13 = ibColorPaletteChip13;
    this.ibColorPaletteChip14 = ibColorPaletteChip14;
    this.ibColorPaletteChip15 = ibColorPaletteChip15;
    this.ibColorPaletteChip2 = ibColorPaletteChip2;
    this.ibColorPaletteChip3 = ibColorPaletteChip3;
    this.ibColorPaletteChip4 = ibColorPaletteChip4;
    this.ibColorPaletteChip5 = ibColorPaletteChip5;
    this.ibColorPaletteChip6 = ibColorPaletteChip6;
    this.ibColorPaletteChip7 = ibColorPaletteChip7;
    this.ibColorPaletteChip8 = ibColorPaletteChip8;
    this.ibColorPaletteChip9 = ibColorPaletteChip9;
    this.ivColorPaletteMask = ivColorPaletteMask;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutColorPaletteMask = layoutColorPaletteMask;
    this.previewColorPalette = previewColorPalette;
    this.tabColorPaletteSeason = tabColorPaletteSeason;
    this.toolbarColorPalette = toolbarColorPalette;
  }

  /**
   * The annotation allows null. Whatever a subclass does with the value, getColors returns the
   * mColors field.
   */
  public abstract void setColors(@Nullable String[] colors);

  @Nullable
  public String[] getColors() {
    return mColors;
  }

  public abstract void setCheckIndex(@Nullable Integer checkIndex);

  @Nullable
  public Integer getCheckIndex() {
    return mCheckIndex;
  }

  public abstract void setSeason(@Nullable String season);

  @Nullable
  public String getSeason() {
    return mSeason;
  }

  /**
   * This delegates with the default binding component. Root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_color_palette and returns its binding typed as
    // this class. The type argument relies on that layout producing this binding.
    return ViewDataBinding.<FragmentColorPaletteBinding>inflateInternal(inflater, R.layout.fragment_color_palette, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the no-parent form. The caller must attach the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached.
    return ViewDataBinding.<FragmentColorPaletteBinding>inflateInternal(inflater, R.layout.fragment_color_palette, null, false, component);
  }

  /**
   * Use this form when the view was inflated elsewhere rather than through inflate.
   */
  public static FragmentColorPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentColorPaletteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_color_palette, which is the layout id passed
    // along here.
    return (FragmentColorPaletteBinding)bind(component, view, R.layout.fragment_color_palette);
  }
}
