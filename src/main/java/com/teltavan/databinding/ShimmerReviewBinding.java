/*
 * Wraps the shimmer_review layout and exposes its six required child views as final fields. Both
 * inflate overloads end in bind, and bind can also be given a root that was inflated elsewhere.
 * bind looks up every child by ID before it builds the object, so a constructed instance never
 * holds a null view. If a child is missing, bind throws a NullPointerException instead of
 * returning a partial binding.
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
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final View shimmerMenu;

  @NonNull
  public final View shimmerNick;

  @NonNull
  public final View shimmerPersonal;

  @NonNull
  public final ShapeableImageView shimmerProfile;

  @NonNull
  public final View shimmerText;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private ShimmerReviewBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialDivider divider,
      @NonNull View shimmerMenu, @NonNull View shimmerNick, @NonNull View shimmerPersonal,
      @NonNull ShapeableImageView shimmerProfile, @NonNull View shimmerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.shimmerMenu = shimmerMenu;
    this.shimmerNick = shimmerNick;
    this.shimmerPersonal = shimmerPersonal;
    this.shimmerProfile = shimmerProfile;
    this.shimmerText = shimmerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent but still return the inflated root, which is the view bind needs. Attaching is done
    // separately below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shimmer_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerReviewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found. Checks run top to bottom, and only the first missing view is reported.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shimmer_menu;
      View shimmerMenu = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMenu == null) {
        break missingId;
      }

      id = R.id.shimmer_nick;
      View shimmerNick = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNick == null) {
        break missingId;
      }

      id = R.id.shimmer_personal;
      View shimmerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPersonal == null) {
        break missingId;
      }

      id = R.id.shimmer_profile;
      ShapeableImageView shimmerProfile = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProfile == null) {
        break missingId;
      }

      id = R.id.shimmer_text;
      View shimmerText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root passed to
      // bind throws ClassCastException here.
      return new ShimmerReviewBinding((ConstraintLayout) rootView, divider, shimmerMenu,
          shimmerNick, shimmerPersonal, shimmerProfile, shimmerText);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
