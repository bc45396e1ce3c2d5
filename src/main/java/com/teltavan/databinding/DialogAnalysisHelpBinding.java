/*
 * Wraps the dialog_analysis_help layout for view binding, exposing its close button, title and
 * description text views and its FrameLayout root as fields. Both inflate overloads end in bind,
 * which resolves each child by id once and passes all references to the private constructor, so
 * callers read fields instead of calling findViewById.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class DialogAnalysisHelpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView description;

  @NonNull
  public final FrameLayout layoutDialog;

  @NonNull
  public final TextView title;

  private DialogAnalysisHelpBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnClose,
      @NonNull TextView description, @NonNull FrameLayout layoutDialog, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.description = description;
    this.layoutDialog = layoutDialog;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalysisHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout params.
   * When attachToParent is true, the view is then added with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static DialogAnalysisHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_analysis_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the FrameLayout root of this layout, because it is cast directly
   * and also serves as layoutDialog. The three children are searched for beneath it.
   */
  @NonNull
  public static DialogAnalysisHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      FrameLayout layoutDialog = (FrameLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAnalysisHelpBinding((FrameLayout) rootView, btnClose, description,
          layoutDialog, title);
    }
    // Example: if the title lookup returns null, id still holds R.id.title. getResourceName turns
    // it into its full "package:id/title" form, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
