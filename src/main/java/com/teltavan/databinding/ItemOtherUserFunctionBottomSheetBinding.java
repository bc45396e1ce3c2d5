/*
 * Wraps a ConstraintLayout inflated from item_other_user_function_bottom_sheet and exposes its
 * block and report text views as typed fields. Both inflate overloads end in bind, which looks up
 * each child by id and builds the holder only when every lookup succeeds.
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

import com.teltavan.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemOtherUserFunctionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnUserBlock;

  @NonNull
  public final MaterialTextView btnUserReport;

  private ItemOtherUserFunctionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnUserBlock, @NonNull MaterialTextView btnUserReport) {
    this.rootView = rootView;
    this.btnUserBlock = btnUserBlock;
    this.btnUserReport = btnUserReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherUserFunctionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherUserFunctionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater size the root from its layout params, while false leaves
    // attaching to the check below.
    View root = inflater.inflate(R.layout.item_other_user_function_bottom_sheet, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherUserFunctionBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing view's id, so the code after
    // the block can name it in the exception.
    missingId: {
      id = R.id.btn_user_block;
      MaterialTextView btnUserBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUserBlock == null) {
        break missingId;
      }

      id = R.id.btn_user_report;
      MaterialTextView btnUserReport = ViewBindings.findChildViewById(rootView, id);
      if (btnUserReport == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemOtherUserFunctionBottomSheetBinding((ConstraintLayout) rootView, btnUserBlock,
          btnUserReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
