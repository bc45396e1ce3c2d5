/*
 * Abstract binding for the image processing screen, exposing toolbar buttons, a tab layout, an
 * image preview and four nested bindings for the color, editor, rotator and slider sections. It
 * also holds two bindable strings, the current view and the title, in protected fields that a
 * subclass writes through the abstract setters and the getters read back. Every static inflate and
 * bind overload ends in a ViewDataBinding helper called with layout_image_processing, and the
 * overloads without a component use the default one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class LayoutImageProcessingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final MaterialButton btnEditCancel;

  @NonNull
  public final MaterialButton btnEditComplete;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImage;

  /**
   * Nested binding for an included section, so its own views are reached through it, for example
   * layoutColor.slider.
   */
  @NonNull
  public final LayoutImageColorBinding layoutColor;

  @NonNull
  public final LayoutImageEditorBinding layoutEditor;

  @NonNull
  public final LayoutImageRotatorBinding layoutRotator;

  @NonNull
  public final LayoutImageSlidersBinding layoutSliders;

  @NonNull
  public final TabItem tabEditor;

  @NonNull
  public final TabLayout tabImageProcessing;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mCurrentView;

  /**
   * Read by getTitle and written only through setTitle; it is null until the first call.
   */
  @Bindable
  protected String mTitle;

  protected LayoutImageProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnComplete,
      MaterialButton btnEditCancel, MaterialButton btnEditComplete,
      MaterialDivider dividerToolbar, Guideline guideline, ImageView ivImage,
      LayoutImageColorBinding layoutColor, LayoutImageEditorBinding layoutEditor,
      LayoutImageRotatorBinding layoutRotator, LayoutImageSlidersBinding layoutSliders,
      TabItem tabEditor, TabLayout tabImageProcessing, TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnComplete = btnComplete;
    this.btnEditCancel = btnEditCancel;
    this.btnEditComplete = btnEditComplete;
    this.dividerToolbar = dividerToolbar;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.layoutColor = layoutColor;
    this.layoutEditor = layoutEditor;
    this.layoutRotator = layoutRotator;
    this.layoutSliders = layoutSliders;
    this.tabEditor = tabEditor;
    this.tabImageProcessing = tabImageProcessing;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so only a concrete subclass decides how storing the value triggers a rebind.
   */
  public abstract void setCurrentView(@Nullable String CurrentView);

  @Nullable
  public String getCurrentView() {
    // Returns the last value given to setCurrentView, or null if it was never set.
    return mCurrentView;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    // Returns the last value given to setTitle, or null if it was never set.
    return mTitle;
  }

  @NonNull
  public static LayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_image_processing into root, attaching it only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<LayoutImageProcessingBinding>inflateInternal(inflater, R.layout.layout_image_processing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching yields a detached view whose parent-dependent XML layout
    // parameters are not applied.
    return ViewDataBinding.<LayoutImageProcessingBinding>inflateInternal(inflater, R.layout.layout_image_processing, null, false, component);
  }

  public static LayoutImageProcessingBinding bind(@NonNull View view) {
    // Fills in the default binding component for the lookup below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageProcessingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from layout_image_processing, the layout
    // id passed to the lookup.
    return (LayoutImageProcessingBinding)bind(component, view, R.layout.layout_image_processing);
  }
}
