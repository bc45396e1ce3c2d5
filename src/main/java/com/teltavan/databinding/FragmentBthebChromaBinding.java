/*
 * Binds the fragment_btheb_chroma layout to typed final fields: close, help, next and previous
 * buttons, a camera preview under a mask view, a chroma slider beside an image, five chroma and
 * four color radio buttons, a tip text and a nested stage binding. Callers either inflate through
 * one of the two inflate overloads or hand an already inflated tree to bind. Every route ends in
 * bind, which resolves each id before the private constructor runs. Apart from these references
 * the object holds nothing.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.teltavan.util.customview.ConstraintCheckableGroup;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

/**
 * Through ViewBinding, generic code can reach the root with getRoot without knowing this class.
 */
public final class FragmentBthebChromaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnHelp;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final ImageView ivSlider;

  @NonNull
  public final ConstraintCheckableGroup layoutFooter;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintCheckableGroup layoutSlider;

  /**
   * Stores the nested binding created for the layout_stage view, not the view itself.
   */
  @NonNull
  public final LayoutBthebStageBinding layoutStage;

  @NonNull
  public final PreviewView previewCamera;

  /**
   * Five chroma buttons, then four color buttons below, each a separate field; nothing in this
   * class makes them mutually exclusive.
   */
  @NonNull
  public final RadioButton rbChroma1;

  @NonNull
  public final RadioButton rbChroma2;

  @NonNull
  public final RadioButton rbChroma3;

  @NonNull
  public final RadioButton rbChroma4;

  @NonNull
  public final RadioButton rbChroma5;

  @NonNull
  public final RadioButton rbColor1;

  @NonNull
  public final RadioButton rbColor2;

  @NonNull
  public final RadioButton rbColor3;

  @NonNull
  public final RadioButton rbColor4;

  @NonNull
  public final Slider sliderChroma;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewCameraMask;

  private FragmentBthebChromaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnHelp,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull ImageView ivSlider, @NonNull ConstraintCheckableGroup layoutFooter,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintCheckableGroup layoutSlider,
      @NonNull LayoutBthebStageBinding layoutStage, @NonNull PreviewView previewCamera,
      @NonNull RadioButton rbChroma1, @NonNull RadioButton rbChroma2,
      @NonNull RadioButton rbChroma3, @NonNull RadioButton rbChroma4,
      @NonNull RadioButton rbChroma5, @NonNull RadioButton rbColor1, @NonNull RadioButton rbColor2,
      @NonNull RadioButton rbColor3, @NonNull RadioButton rbColor4, @NonNull Slider sliderChroma,
      @NonNull TextView tvTip, @NonNull View viewCameraMask) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ivSlider = ivSlider;
    this.layoutFooter = layoutFooter;
    this.layoutHeader = layoutHeader;
    this.layoutSlider = layoutSlider;
    this.layoutStage = layoutStage;
    this.previewCamera = previewCamera;
    this.rbChroma1 = rbChroma1;
    this.rbChroma2 = rbChroma2;
    this.rbChroma3 = rbChroma3;
    this.rbChroma4 = rbChroma4;
    this.rbChroma5 = rbChroma5;
    this.rbColor1 = rbColor1;
    this.rbColor2 = rbColor2;
    this.rbColor3 = rbColor3;
    this.rbColor4 = rbColor4;
    this.sliderChroma = sliderChroma;
    this.tvTip = tvTip;
    this.viewCameraMask = viewCameraMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the ConstraintLayout given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentBthebChromaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBthebChromaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the return value is the inflated root; a parent,
    // when given, only supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_btheb_chroma, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent leads to NullPointerException on addView.
      parent.addView(root);
    }
    // Lookup failures surface here, after any attaching has already taken place.
    return bind(root);
  }

  /**
   * Resolves views in a fixed order, with the stage layout ninth and the slider, tip and mask
   * last; the first missing one decides the exception.
   */
  @NonNull
  public static FragmentBthebChromaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the
    // missing view.
    int id;
    // break missingId exits this block without reaching the return, so control goes straight to
    // the lines that build the error.
    missingId: {
      id = R.id.btn_close;
      // A null result means no view inside rootView has this id; the checks run one by one, so
      // later ids are not looked up once one fails.
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_help;
      MaterialButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_previous;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintCheckableGroup layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_slider;
      ConstraintCheckableGroup layoutSlider = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlider == null) {
        break missingId;
      }

      id = R.id.layout_stage;
      // Kept as a plain View since it is only passed on to the nested bind call.
      View layoutStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStage == null) {
        break missingId;
      }
      // Bound right away, so the nested binding exists before the remaining thirteen lookups.
      LayoutBthebStageBinding binding_layoutStage = LayoutBthebStageBinding.bind(layoutStage);

      id = R.id.preview_camera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.rb_chroma1;
      RadioButton rbChroma1 = ViewBindings.findChildViewById(rootView, id);
      if (rbChroma1 == null) {
        break missingId;
      }

      id = R.id.rb_chroma2;
      RadioButton rbChroma2 = ViewBindings.findChildViewById(rootView, id);
      if (rbChroma2 == null) {
        break missingId;
      }

      id = R.id.rb_chroma3;
      RadioButton rbChroma3 = ViewBindings.findChildViewById(rootView, id);
      if (rbChroma3 == null) {
        break missingId;
      }

      id = R.id.rb_chroma4;
      RadioButton rbChroma4 = ViewBindings.findChildViewById(rootView, id);
      if (rbChroma4 == null) {
        break missingId;
      }

      id = R.id.rb_chroma5;
      RadioButton rbChroma5 = ViewBindings.findChildViewById(rootView, id);
      if (rbChroma5 == null) {
        break missingId;
      }

      id = R.id.rb_color1;
      RadioButton rbColor1 = ViewBindings.findChildViewById(rootView, id);
      if (rbColor1 == null) {
        break missingId;
      }

      id = R.id.rb_color2;
      RadioButton rbColor2 = ViewBindings.findChildViewById(rootView, id);
      if (rbColor2 == null) {
        break missingId;
      }

      id = R.id.rb_color3;
      RadioButton rbColor3 = ViewBindings.findChildViewById(rootView, id);
      if (rbColor3 == null) {
        break missingId;
      }

      id = R.id.rb_color4;
      RadioButton rbColor4 = ViewBindings.findChildViewById(rootView, id);
      if (rbColor4 == null) {
        break missingId;
      }

      id = R.id.slider_chroma;
      Slider sliderChroma = ViewBindings.findChildViewById(rootView, id);
      if (sliderChroma == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_camera_mask;
      View viewCameraMask = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraMask == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all views were found.
      return new FragmentBthebChromaBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnNext, btnPrevious, ivSlider, layoutFooter, layoutHeader, layoutSlider,
          binding_layoutStage, previewCamera, rbChroma1, rbChroma2, rbChroma3, rbChroma4, rbChroma5,
          rbColor1, rbColor2, rbColor3, rbColor4, sliderChroma, tvTip, viewCameraMask);
    }
    // Turns the numeric id into its package:id/entry name, so the message is readable; for
    // example, the name ends in id/rb_chroma3 when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, matching the non-null contract the fields would otherwise
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
