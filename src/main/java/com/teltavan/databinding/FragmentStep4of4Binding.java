/*
 * View binding for the fourth-step screen that holds its constraint layout root and two child
 * views. inflate creates the layout and hands it to bind, which looks up both children by id, in
 * order, and throws an exception naming the first one it cannot find.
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
 * Holds the views of fragment_step4of4; every field is non-null once bind succeeds.
 */
public final class FragmentStep4of4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blue1;

  @NonNull
  public final View blue2;

  private FragmentStep4of4Binding(@NonNull ConstraintLayout rootView,
      @NonNull View blue1,
      @NonNull View blue2) {
    this.rootView = rootView;
    this.blue1 = blue1;
    this.blue2 = blue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStep4of4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStep4of4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so addView attaches it only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_step4of4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStep4of4Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the message after the block names the view that is
    // missing.
    missingId: {
      id = R.id.blue1;
      View blue1 = ViewBindings.findChildViewById(rootView, id);
      if (blue1 == null) {
        break missingId;
      }

      id = R.id.blue2;
      View blue2 = ViewBindings.findChildViewById(rootView, id);
      if (blue2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentStep4of4Binding((ConstraintLayout) rootView, blue1, blue2);
    }
    // Converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
