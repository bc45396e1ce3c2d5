/*
 * Declares the image-edit layout binding. It exposes as final fields the cancel and done buttons,
 * three rotate buttons, a ZoomableImageView and two crop overlays (circle and rectangle). Each
 * overlay comes with a margin view plus one view per side, held in two ConstraintLayouts between
 * vertical guidelines. One bindable string, mEditType, is set through the abstract setEditType and
 * read through getEditType. The static inflate and bind overloads follow the same pattern as the
 * other bindings, with R.layout.fragment_edit_profile_image.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.customview.ZoomableImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentEditProfileImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialButton btnRotateLeft;

  @NonNull
  public final MaterialButton btnRotateOriginal;

  @NonNull
  public final MaterialButton btnRotateRight;

  @NonNull
  public final MaterialDivider dividerToolbar;

  @NonNull
  public final Guideline guideVerticalEnd;

  @NonNull
  public final Guideline guideVerticalStart;

  /**
   * Two ShapeableImageView overlays, one circular and one rectangular, stored side by side.
   */
  @NonNull
  public final ShapeableImageView ivCropCircle;

  @NonNull
  public final ShapeableImageView ivCropRectangle;

  @NonNull
  public final ZoomableImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutMarginBackground;

  @NonNull
  public final ConstraintLayout layoutMarginImage;

  /**
   * The circle overlay's margin view and its four side views, held separately from the rectangle's
   * five.
   */
  @NonNull
  public final View viewMarginCircle;

  @NonNull
  public final View viewMarginCircleBottom;

  @NonNull
  public final View viewMarginCircleLeft;

  @NonNull
  public final View viewMarginCircleRight;

  @NonNull
  public final View viewMarginCircleTop;

  @NonNull
  public final View viewMarginRectangle;

  @NonNull
  public final View viewMarginRectangleBottom;

  @NonNull
  public final View viewMarginRectangleLeft;

  @NonNull
  public final View viewMarginRectangleRight;

  @NonNull
  public final View viewMarginRectangleTop;

  /**
   * Null until setEditType supplies a value. getEditType returns it unchanged.
   */
  @Bindable
  protected String mEditType;

  protected FragmentEditProfileImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnDone,
      MaterialButton btnRotateLeft, MaterialButton btnRotateOriginal, MaterialButton btnRotateRight,
      MaterialDivider dividerToolbar, Guideline guideVerticalEnd, Guideline guideVerticalStart,
      ShapeableImageView ivCropCircle, ShapeableImageView ivCropRectangle, ZoomableImageView ivImage,
      ConstraintLayout layoutMarginBackground, ConstraintLayout layoutMarginImage,
      View viewMarginCircle, View viewMarginCircleBottom, View viewMarginCircleLeft,
      View viewMarginCircleRight, View viewMarginCircleTop, View viewMarginRectangle,
      View viewMarginRectangleBottom, View viewMarginRectangleLeft, View viewMarginRectangleRight,
      View viewMarginRectangleTop) {
    // After the superclass is set up, all 23 views are stored. The subclass must pass them in this
    // parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateOriginal = btnRotateOriginal;
    this.btnRotateRight = btnRotateRight;
    this.dividerToolbar = dividerToolbar;
    this.guideVerticalEnd = guideVerticalEnd;
    this.guideVerticalStart = guideVerticalStart;
    this.ivCropCircle = ivCropCircle;
    this.ivCropRectangle = ivCropRectangle;
    this.ivImage = ivImage;
    this.layoutMarginBackground = layoutMarginBackground;
    this.layoutMarginImage = layoutMarginImage;
    this.viewMarginCircle = viewMarginCircle;
    this.viewMarginCircleBottom = viewMarginCircleBottom;
    this.viewMarginCircleLeft = viewMarginCircleLeft;
    this.viewMarginCircleRight = viewMarginCircleRight;
    this.viewMarginCircleTop = viewMarginCircleTop;
    this.viewMarginRectangle = viewMarginRectangle;
    this.viewMarginRectangleBottom = viewMarginRectangleBottom;
    this.viewMarginRectangleLeft = viewMarginRectangleLeft;
    this.viewMarginRectangleRight = viewMarginRectangleRight;
    this.viewMarginRectangleTop = viewMarginRectangleTop;
  }

  /**
   * Abstract. The concrete binding decides how the value is stored and which views it changes.
   */
  public abstract void setEditType(@Nullable String editType);

  @Nullable
  public String getEditType() {
    return mEditType;
  }

  @NonNull
  public static FragmentEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditProfileImageBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot leave the returned root unattached.
    return ViewDataBinding.<FragmentEditProfileImageBinding>inflateInternal(inflater, R.layout.fragment_edit_profile_image, null, false, component);
  }

  @NonNull
  public static FragmentEditProfileImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view inflated from
    // fragment_edit_profile_image.
    return (FragmentEditProfileImageBinding)bind(component, view, R.layout.fragment_edit_profile_image);
  }
}
