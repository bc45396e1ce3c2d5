/*
 * View binding for full_screen_progress_bar. inflate creates the layout, and bind looks up its one
 * required child, a ProgressBar, throwing NullPointerException with the missing id's resource name
 * if the child is absent. The root is cast to ConstraintLayout, so bind must receive the root of
 * this layout.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

/**
 * A view binding class for the layout {@code full_screen_progress_bar.xml}.
 */
public final class FullScreenProgressBarBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private FullScreenProgressBarBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout.
   */
  @NonNull
  public static FullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout.
   */
  @NonNull
  public static FullScreenProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, using parent only for layout params, and adds the view
    // afterwards. When attachToParent is true, parent must be non-null for addView to be called.
    final View root = inflater.inflate(R.layout.full_screen_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenProgressBarBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the break skips the return and falls into the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a ConstraintLayout.
      return new FullScreenProgressBarBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, progressBar);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
