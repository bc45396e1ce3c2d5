/*
 * Wraps dialog_background_edit_menu the same way: inflate only creates the tree and hands it to
 * bind, which searches rootView for five buttons in a fixed order and stops at the first one
 * absent. The constructor is private, so instances come only from bind and always hold all five
 * views.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.teltavan.R;

/**
 * Holds the views of dialog_background_edit_menu; every field is non-null once bind succeeds.
 */
public final class DialogBackgroundEditMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBucket;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final MaterialButton btnDefaultGradation;

  @NonNull
  public final MaterialButton btnDefaultIllustration;

  @NonNull
  public final MaterialButton btnDefaultProfile;

  private DialogBackgroundEditMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBucket,
      @NonNull MaterialButton btnCamera,
      @NonNull MaterialButton btnDefaultGradation,
      @NonNull MaterialButton btnDefaultIllustration,
      @NonNull MaterialButton btnDefaultProfile) {
    this.rootView = rootView;
    this.btnBucket = btnBucket;
    this.btnCamera = btnCamera;
    this.btnDefaultGradation = btnDefaultGradation;
    this.btnDefaultIllustration = btnDefaultIllustration;
    this.btnDefaultProfile = btnDefaultProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root.
   */
  @NonNull
  public static DialogBackgroundEditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackgroundEditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_background_edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackgroundEditMenuBinding bind(@NonNull View rootView) {
    // Lookups run btn_bucket, btn_camera, btn_default_gradation, btn_default_illustration,
    // btn_default_profile; if the first two exist but btn_default_gradation does not, id still
    // holds btn_default_gradation when the block is left.
    int id;
    missingId: {
      id = R.id.btn_bucket;
      MaterialButton btnBucket = ViewBindings.findChildViewById(rootView, id);
      if (btnBucket == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_default_gradation;
      MaterialButton btnDefaultGradation = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultGradation == null) {
        break missingId;
      }

      id = R.id.btn_default_illustration;
      MaterialButton btnDefaultIllustration = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultIllustration == null) {
        break missingId;
      }

      id = R.id.btn_default_profile;
      MaterialButton btnDefaultProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultProfile == null) {
        break missingId;
      }

      // All five lookups succeeded here; the cast requires the root to be a ConstraintLayout.
      return new DialogBackgroundEditMenuBinding((ConstraintLayout) rootView, btnBucket, btnCamera, btnDefaultGradation, btnDefaultIllustration, btnDefaultProfile);
    }
    // getResourceName turns the int id into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
