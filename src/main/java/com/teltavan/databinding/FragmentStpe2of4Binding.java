/*
 * Wraps the inflated fragment_stpe2of4 layout, a ConstraintLayout root holding two child views, so
 * callers reach them through fields instead of repeated lookups. Both inflate overloads end in
 * bind, which looks up each required child and fails at once if one is absent.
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
 * Holds the views of fragment_stpe2of4; every field is non-null once bind succeeds.
 */
public final class FragmentStpe2of4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View yellow1;

  @NonNull
  public final View yellow2;

  private FragmentStpe2of4Binding(@NonNull ConstraintLayout rootView,
      @NonNull View yellow1,
      @NonNull View yellow2) {
    this.rootView = rootView;
    this.yellow1 = yellow1;
    this.yellow2 = yellow2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStpe2of4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStpe2of4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand afterwards, so when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_stpe2of4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStpe2of4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets either failed lookup jump to the single error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.yellow1;
      View yellow1 = ViewBindings.findChildViewById(rootView, id);
      if (yellow1 == null) {
        break missingId;
      }

      id = R.id.yellow2;
      View yellow2 = ViewBindings.findChildViewById(rootView, id);
      if (yellow2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentStpe2of4Binding((ConstraintLayout) rootView, yellow1, yellow2);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
