/*
 * Holds the confirm button, divider and message text view of the report-complete dialog, with a
 * ConstraintLayout root. inflate builds the view tree detached, attaches it only when asked, then
 * calls bind to resolve the three children by id. The holder is returned only if all three are
 * found; otherwise a NullPointerException names the first missing id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

public final class DialogReportCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialDivider dividerGuideLine;

  @NonNull
  public final TextView tvReportComplete;

  private DialogReportCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialDivider dividerGuideLine,
      @NonNull TextView tvReportComplete) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dividerGuideLine = dividerGuideLine;
    this.tvReportComplete = tvReportComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view this layout's own root. A given parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_report_complete, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookup order is confirm button, divider, then text, so the message names the earliest of
    // these that is missing.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider_guide_line;
      MaterialDivider dividerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuideLine == null) {
        break missingId;
      }

      id = R.id.tv_report_complete;
      TextView tvReportComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvReportComplete == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a ConstraintLayout.
      return new DialogReportCompleteBinding((ConstraintLayout) rootView, btnConfirm,
          dividerGuideLine, tvReportComplete);
    }
    // Reached only through a break, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
