/*
 * Binds the shimmer_magazine layout to typed references for a divider, a button, six image
 * placeholders, a LinearLayout container and two text bars. inflate creates the tree from
 * R.layout.shimmer_magazine and passes the root to bind. bind looks up the eleven ids in sequence
 * and stops at the first that returns null. It then throws a NullPointerException with that id's
 * resource name; otherwise it wraps the views in a binding whose fields are all non-null.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerMagazineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerFeed;

  @NonNull
  public final View shimmerButton;

  @NonNull
  public final ShapeableImageView shimmerImage0;

  @NonNull
  public final ShapeableImageView shimmerImage1;

  @NonNull
  public final ShapeableImageView shimmerImage2;

  @NonNull
  public final ShapeableImageView shimmerImage3;

  @NonNull
  public final ShapeableImageView shimmerImage4;

  @NonNull
  public final ShapeableImageView shimmerImage5;

  /**
   * Unlike the placeholder fields, this is typed as a LinearLayout. bind therefore requires the
   * view under shimmer_magazines to be a LinearLayout or subclass, or the assignment fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout shimmerMagazines;

  @NonNull
  public final View shimmerSubtitle;

  @NonNull
  public final View shimmerTitle;

  /**
   * Arguments go straight into final fields, so the binding never changes after bind creates it.
   * Several arguments share a type, so the order must match the call in bind.
   */
  private ShimmerMagazineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerFeed, @NonNull View shimmerButton,
      @NonNull ShapeableImageView shimmerImage0, @NonNull ShapeableImageView shimmerImage1,
      @NonNull ShapeableImageView shimmerImage2, @NonNull ShapeableImageView shimmerImage3,
      @NonNull ShapeableImageView shimmerImage4, @NonNull ShapeableImageView shimmerImage5,
      @NonNull LinearLayout shimmerMagazines, @NonNull View shimmerSubtitle,
      @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.dividerFeed = dividerFeed;
    this.shimmerButton = shimmerButton;
    this.shimmerImage0 = shimmerImage0;
    this.shimmerImage1 = shimmerImage1;
    this.shimmerImage2 = shimmerImage2;
    this.shimmerImage3 = shimmerImage3;
    this.shimmerImage4 = shimmerImage4;
    this.shimmerImage5 = shimmerImage5;
    this.shimmerMagazines = shimmerMagazines;
    this.shimmerSubtitle = shimmerSubtitle;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMagazineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root keeps no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMagazineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching the view, so root is the layout root itself. parent is
    // used only for layout parameters here.
    View root = inflater.inflate(R.layout.shimmer_magazine, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMagazineBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the error path can name the view that was missing.
    int id;
    // Checks run from divider_feed to shimmer_title. For a layout lacking shimmer_image3 and
    // shimmer_subtitle, only shimmer_image3 would appear in the exception.
    missingId: {
      id = R.id.divider_feed;
      MaterialDivider dividerFeed = ViewBindings.findChildViewById(rootView, id);
      if (dividerFeed == null) {
        break missingId;
      }

      id = R.id.shimmer_button;
      View shimmerButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton == null) {
        break missingId;
      }

      id = R.id.shimmer_image0;
      ShapeableImageView shimmerImage0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage0 == null) {
        break missingId;
      }

      id = R.id.shimmer_image1;
      ShapeableImageView shimmerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage1 == null) {
        break missingId;
      }

      id = R.id.shimmer_image2;
      ShapeableImageView shimmerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage2 == null) {
        break missingId;
      }

      id = R.id.shimmer_image3;
      ShapeableImageView shimmerImage3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage3 == null) {
        break missingId;
      }

      id = R.id.shimmer_image4;
      ShapeableImageView shimmerImage4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage4 == null) {
        break missingId;
      }

      id = R.id.shimmer_image5;
      ShapeableImageView shimmerImage5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage5 == null) {
        break missingId;
      }

      id = R.id.shimmer_magazines;
      // findChildViewById infers LinearLayout here from the variable type. A view of an unrelated
      // type under this id would throw a ClassCastException instead of producing null.
      LinearLayout shimmerMagazines = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMagazines == null) {
        break missingId;
      }

      id = R.id.shimmer_subtitle;
      View shimmerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSubtitle == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // Only reached after all eleven lookups succeed. The cast additionally requires the layout's
      // root element to be a ConstraintLayout.
      return new ShimmerMagazineBinding((ConstraintLayout) rootView, dividerFeed, shimmerButton,
          shimmerImage0, shimmerImage1, shimmerImage2, shimmerImage3, shimmerImage4, shimmerImage5,
          shimmerMagazines, shimmerSubtitle, shimmerTitle);
    }
    // Looks up the resource name of the id left by the failing check, so the message is readable
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
