/*
 * View binding for the fifth-step screen that keeps its constraint layout root and two child
 * views. Both inflate overloads pass the inflated root to bind, which checks each child by id, in
 * order, and throws as soon as one is absent, naming that id.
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

/**
 * Holds the views of fragment_step5of4; every field is non-null once bind succeeds.
 */
public final class FragmentStep5of4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View brown1;

  @NonNull
  public final View brown2;

  private FragmentStep5of4Binding(@NonNull ConstraintLayout rootView,
      @NonNull View brown1,
      @NonNull View brown2) {
    this.rootView = rootView;
    this.brown1 = brown1;
    this.brown2 = brown2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep5of4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep5of4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; addView below performs the attachment, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_step5of4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep5of4Binding bind(@NonNull View rootView) {
    int id;
    // The current id is set before each search, so a break leaves the missing view's id for the
    // message below.
    missingId: {
      id = R.id.brown1;
      View brown1 = ViewBindings.findChildViewById(rootView, id);
      if (brown1 == null) {
        break missingId;
      }

      id = R.id.brown2;
      View brown2 = ViewBindings.findChildViewById(rootView, id);
      if (brown2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStep5of4Binding((ConstraintLayout) rootView, brown1, brown2);
    }
    // Uses the resource name rather than the raw number in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
