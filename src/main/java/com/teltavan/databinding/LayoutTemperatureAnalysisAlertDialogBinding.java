/*
 * View binding for layout_temperature_analysis_alert_dialog, with a ConstraintLayout root and
 * three required children: a close ImageView, an inner ConstraintLayout and a title TextView.
 * inflate always inflates detached and adds the view to the parent itself when asked, and then
 * hands the view to bind. bind returns a binding only when every child is found, and otherwise
 * throws NullPointerException.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class LayoutTemperatureAnalysisAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ConstraintLayout layoutAlertDialog;

  @NonNull
  public final TextView tvAlertTitle;

  private LayoutTemperatureAnalysisAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseButton, @NonNull ConstraintLayout layoutAlertDialog,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
    this.layoutAlertDialog = layoutAlertDialog;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTemperatureAnalysisAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTemperatureAnalysisAlertDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the inflated root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_temperature_analysis_alert_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTemperatureAnalysisAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_close_button;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_alert_dialog;
      ConstraintLayout layoutAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutAlertDialog == null) {
        break missingId;
      }

      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The cast expects the view passed in to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new LayoutTemperatureAnalysisAlertDialogBinding((ConstraintLayout) rootView,
          ivCloseButton, layoutAlertDialog, tvAlertTitle);
    }
    // id still holds the last id tried, so the message names the first missing child; if only the
    // title is absent, its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
