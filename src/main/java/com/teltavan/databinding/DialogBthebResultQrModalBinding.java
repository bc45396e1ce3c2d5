/*
 * Holds direct references to the six views of the result QR dialog layout and to its
 * ConstraintLayout root. inflate creates the tree from the layout resource and hands it to bind.
 * bind looks up each required view by id in a fixed order and builds the holder only if all six
 * are found. Otherwise it stops at the first absent id and reports it by resource name.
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
import com.google.android.material.button.MaterialButton;

public final class DialogBthebResultQrModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBackToEntry;

  @NonNull
  public final MaterialButton btnBeauty;

  @NonNull
  public final ImageView ivDownloadQr;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogBthebResultQrModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBackToEntry, @NonNull MaterialButton btnBeauty,
      @NonNull ImageView ivDownloadQr, @NonNull TextView tvStep, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBackToEntry = btnBackToEntry;
    this.btnBeauty = btnBeauty;
    this.ivDownloadQr = ivDownloadQr;
    this.tvStep = tvStep;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBthebResultQrModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBthebResultQrModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout parameters while attachment stays
    // under this method's control. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.dialog_btheb_result_qr_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBthebResultQrModalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // seeking, so the error below names the first absent view in lookup order.
    missingId: {
      id = R.id.btn_back_to_entry;
      MaterialButton btnBackToEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToEntry == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      MaterialButton btnBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.iv_download_qr;
      ImageView ivDownloadQr = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadQr == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast directly, so a layout whose top view is not a ConstraintLayout fails here
      // with ClassCastException.
      return new DialogBthebResultQrModalBinding((ConstraintLayout) rootView, btnBackToEntry,
          btnBeauty, ivDownloadQr, tvStep, tvSubtitle, tvTitle);
    }
    // getResourceName converts the int id into a readable name, so the exception message
    // identifies the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
