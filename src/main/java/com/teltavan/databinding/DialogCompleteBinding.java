/*
 * View binding for the dialog_complete layout. It locates the divider, the confirm container and
 * the completion text once, and keeps them with the root ConstraintLayout. Both inflate overloads
 * end in bind, which checks the three ids in a fixed order. The first id it cannot find causes it
 * to throw with that id's resource name, so the binding is never built with a null view.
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
import com.google.android.material.divider.MaterialDivider;

public final class DialogCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerGuideLine;

  @NonNull
  public final ConstraintLayout layoutConfirm;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private so that instances only come from bind, which has already confirmed every view is
   * non-null.
   */
  private DialogCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerGuideLine, @NonNull ConstraintLayout layoutConfirm,
      @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.dividerGuideLine = dividerGuideLine;
    this.layoutConfirm = layoutConfirm;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the layout is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so the returned root is the
    // inflated layout itself. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompleteBinding bind(@NonNull View rootView) {
    // id holds the view id that was last looked up, for the error message
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor and
    // reaching the throw below.
    missingId: {
      id = R.id.divider_guide_line;
      MaterialDivider dividerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerGuideLine == null) {
        break missingId;
      }

      id = R.id.layout_confirm;
      ConstraintLayout layoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfirm == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Another root type
      // throws ClassCastException here.
      return new DialogCompleteBinding((ConstraintLayout) rootView, dividerGuideLine,
          layoutConfirm, tvComplete);
    }
    // For example, if layout_confirm is absent, the divider check passes, id holds
    // R.id.layout_confirm, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
