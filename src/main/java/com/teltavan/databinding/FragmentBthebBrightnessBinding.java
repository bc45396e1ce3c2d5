/*
 * Holds typed references to the views of the fragment_btheb_brightness layout: close, help, next
 * and previous buttons, a camera preview with a mask view, a brightness slider beside an image,
 * five brightness and four color radio buttons, a tip text and a nested stage binding. Both
 * inflate overloads end in bind. Bind finds each required child by id and only then calls the
 * private constructor. The object keeps no state beyond these final references, so one instance
 * belongs to one inflated view tree.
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

public final class FragmentBthebBrightnessBinding implements ViewBinding {
  /**
   * The same object handed to bind, cast to ConstraintLayout; getRoot returns it without copying.
   */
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
   * A nested binding rather than a view: bind finds the layout_stage view and passes it to
   * LayoutBthebStageBinding.bind.
   */
  @NonNull
  public final LayoutBthebStageBinding layoutStage;

  @NonNull
  public final PreviewView previewCamera;

  /**
   * Each radio button is found by its own id; the binding neither groups them nor enforces a
   * single selection.
   */
  @NonNull
  public final RadioButton rbBrightness1;

  @NonNull
  public final RadioButton rbBrightness2;

  @NonNull
  public final RadioButton rbBrightness3;

  @NonNull
  public final RadioButton rbBrightness4;

  @NonNull
  public final RadioButton rbBrightness5;

  @NonNull
  public final RadioButton rbColor1;

  @NonNull
  public final RadioButton rbColor2;

  @NonNull
  public final RadioButton rbColor3;

  @NonNull
  public final RadioButton rbColor4;

  @NonNull
  public final Slider sliderBrightness;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewCameraMask;

  /**
   * Private, so instances come only from bind or the inflate overloads; it stores each argument as
   * given and relies on bind having found every view.
   */
  private FragmentBthebBrightnessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnHelp,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnPrevious,
      @NonNull ImageView ivSlider, @NonNull ConstraintCheckableGroup layoutFooter,
      @NonNull ConstraintLayout layoutHeader, @NonNull ConstraintCheckableGroup layoutSlider,
      @NonNull LayoutBthebStageBinding layoutStage, @NonNull PreviewView previewCamera,
      @NonNull RadioButton rbBrightness1, @NonNull RadioButton rbBrightness2,
      @NonNull RadioButton rbBrightness3, @NonNull RadioButton rbBrightness4,
      @NonNull RadioButton rbBrightness5, @NonNull RadioButton rbColor1,
      @NonNull RadioButton rbColor2, @NonNull RadioButton rbColor3, @NonNull RadioButton rbColor4,
      @NonNull Slider sliderBrightness, @NonNull TextView tvTip, @NonNull View viewCameraMask) {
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
    this.rbBrightness1 = rbBrightness1;
    this.rbBrightness2 = rbBrightness2;
    this.rbBrightness3 = rbBrightness3;
    this.rbBrightness4 = rbBrightness4;
    this.rbBrightness5 = rbBrightness5;
    this.rbColor1 = rbColor1;
    this.rbColor2 = rbColor2;
    this.rbColor3 = rbColor3;
    this.rbColor4 = rbColor4;
    this.sliderBrightness = sliderBrightness;
    this.tvTip = tvTip;
    this.viewCameraMask = viewCameraMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBthebBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBthebBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the inflated view and not the parent that
    // LayoutInflater would otherwise return. A non-null parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_btheb_brightness, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing every required id; otherwise the final cast
   * throws ClassCastException or the error path below throws NullPointerException.
   */
  @NonNull
  public static FragmentBthebBrightnessBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still names the view that was missing.
    int id;
    // Any break skips the return and falls through to the error path, so only the first missing
    // view in lookup order is reported and later ones are never checked.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches inside rootView and returns null when no view has the id. Its
      // result is cast to the local variable's type, so a view of another class fails with
      // ClassCastException instead.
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
      View layoutStage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStage == null) {
        break missingId;
      }
      // The nested binding is built at once, before the preview, radio-button, slider, tip and
      // mask lookups run.
      LayoutBthebStageBinding binding_layoutStage = LayoutBthebStageBinding.bind(layoutStage);

      id = R.id.preview_camera;
      PreviewView previewCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewCamera == null) {
        break missingId;
      }

      id = R.id.rb_brightness1;
      RadioButton rbBrightness1 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrightness1 == null) {
        break missingId;
      }

      id = R.id.rb_brightness2;
      RadioButton rbBrightness2 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrightness2 == null) {
        break missingId;
      }

      id = R.id.rb_brightness3;
      RadioButton rbBrightness3 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrightness3 == null) {
        break missingId;
      }

      id = R.id.rb_brightness4;
      RadioButton rbBrightness4 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrightness4 == null) {
        break missingId;
      }

      id = R.id.rb_brightness5;
      RadioButton rbBrightness5 = ViewBindings.findChildViewById(rootView, id);
      if (rbBrightness5 == null) {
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

      id = R.id.slider_brightness;
      Slider sliderBrightness = ViewBindings.findChildViewById(rootView, id);
      if (sliderBrightness == null) {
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

      // Argument order must follow the constructor's parameters: many share a type, so a swapped
      // pair would still compile.
      return new FragmentBthebBrightnessBinding((ConstraintLayout) rootView, btnClose, btnHelp,
          btnNext, btnPrevious, ivSlider, layoutFooter, layoutHeader, layoutSlider,
          binding_layoutStage, previewCamera, rbBrightness1, rbBrightness2, rbBrightness3,
          rbBrightness4, rbBrightness5, rbColor1, rbColor2, rbColor3, rbColor4, sliderBrightness,
          tvTip, viewCameraMask);
    }
    // getResourceName yields the full package:id/entry name, for example one ending in id/btn_next
    // when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing ids therefore fail here at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
