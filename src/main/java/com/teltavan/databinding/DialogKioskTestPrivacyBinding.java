/*
 * Holds typed references to the close button and three text views of the kiosk test privacy
 * dialog, rooted at a ConstraintLayout. Each inflate overload inflates the layout detached,
 * optionally adds it to the parent, then hands the root to bind. bind looks up each view by id and
 * builds the immutable holder, or throws naming the first id it cannot find.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class DialogKioskTestPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvKioskDialogDescription;

  @NonNull
  public final TextView tvKioskDialogText;

  @NonNull
  public final TextView tvKioskDialogTitle;

  private DialogKioskTestPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView tvKioskDialogDescription,
      @NonNull TextView tvKioskDialogText, @NonNull TextView tvKioskDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvKioskDialogDescription = tvKioskDialogDescription;
    this.tvKioskDialogText = tvKioskDialogText;
    this.tvKioskDialogTitle = tvKioskDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKioskTestPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKioskTestPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand means bind receives the inflated
    // root itself, not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_kiosk_test_privacy, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKioskTestPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked in field order. The labeled block exits at the first null, leaving id
    // set to that view's id for the message below.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_kiosk_dialog_description;
      TextView tvKioskDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_kiosk_dialog_text;
      TextView tvKioskDialogText = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskDialogText == null) {
        break missingId;
      }

      id = R.id.tv_kiosk_dialog_title;
      TextView tvKioskDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKioskDialogTitle == null) {
        break missingId;
      }

      // The cast expects the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogKioskTestPrivacyBinding((ConstraintLayout) rootView, btnClose,
          tvKioskDialogDescription, tvKioskDialogText, tvKioskDialogTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
