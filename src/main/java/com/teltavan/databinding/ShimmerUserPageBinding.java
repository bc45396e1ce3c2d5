/*
 * Wraps the shimmer_user_page layout and exposes its sixteen required child views as final fields:
 * a button, a divider, eleven image placeholders and three text placeholders. Both inflate
 * overloads end in bind, and bind also accepts a root inflated elsewhere. bind finds every child
 * by ID before it calls the private constructor, so no field of a built instance is null. The
 * first child that cannot be found makes bind throw a NullPointerException naming that ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerUserPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shimmerButton0;

  @NonNull
  public final View shimmerDivider0;

  /**
   * The eleven image fields are numbered 0 to 10. They are declared, passed and looked up in text
   * order (0, 1, 10, 2, ... 9), not in numeric order.
   */
  @NonNull
  public final ShapeableImageView shimmerImage0;

  @NonNull
  public final ShapeableImageView shimmerImage1;

  @NonNull
  public final ShapeableImageView shimmerImage10;

  @NonNull
  public final ShapeableImageView shimmerImage2;

  @NonNull
  public final ShapeableImageView shimmerImage3;

  @NonNull
  public final ShapeableImageView shimmerImage4;

  @NonNull
  public final ShapeableImageView shimmerImage5;

  @NonNull
  public final ShapeableImageView shimmerImage6;

  @NonNull
  public final ShapeableImageView shimmerImage7;

  @NonNull
  public final ShapeableImageView shimmerImage8;

  @NonNull
  public final ShapeableImageView shimmerImage9;

  @NonNull
  public final View shimmerText0;

  @NonNull
  public final View shimmerText1;

  @NonNull
  public final View shimmerText2;

  /**
   * Parameter order must match the argument order in bind exactly. Several parameters share a
   * type, so a swap would still compile but put the wrong view in a field.
   */
  private ShimmerUserPageBinding(@NonNull ConstraintLayout rootView, @NonNull View shimmerButton0,
      @NonNull View shimmerDivider0, @NonNull ShapeableImageView shimmerImage0,
      @NonNull ShapeableImageView shimmerImage1, @NonNull ShapeableImageView shimmerImage10,
      @NonNull ShapeableImageView shimmerImage2, @NonNull ShapeableImageView shimmerImage3,
      @NonNull ShapeableImageView shimmerImage4, @NonNull ShapeableImageView shimmerImage5,
      @NonNull ShapeableImageView shimmerImage6, @NonNull ShapeableImageView shimmerImage7,
      @NonNull ShapeableImageView shimmerImage8, @NonNull ShapeableImageView shimmerImage9,
      @NonNull View shimmerText0, @NonNull View shimmerText1, @NonNull View shimmerText2) {
    this.rootView = rootView;
    this.shimmerButton0 = shimmerButton0;
    this.shimmerDivider0 = shimmerDivider0;
    this.shimmerImage0 = shimmerImage0;
    this.shimmerImage1 = shimmerImage1;
    this.shimmerImage10 = shimmerImage10;
    this.shimmerImage2 = shimmerImage2;
    this.shimmerImage3 = shimmerImage3;
    this.shimmerImage4 = shimmerImage4;
    this.shimmerImage5 = shimmerImage5;
    this.shimmerImage6 = shimmerImage6;
    this.shimmerImage7 = shimmerImage7;
    this.shimmerImage8 = shimmerImage8;
    this.shimmerImage9 = shimmerImage9;
    this.shimmerText0 = shimmerText0;
    this.shimmerText1 = shimmerText1;
    this.shimmerText2 = shimmerText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params from it. Attach is false
    // so that the returned view is the layout root rather than the parent. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shimmer_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUserPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the
    // missing view. Lookups run in the order written and stop at the first failure. For example,
    // if shimmer_image10 and shimmer_image2 are both absent, only shimmer_image10 is reported,
    // because it is checked first.
    missingId: {
      id = R.id.shimmer_button0;
      View shimmerButton0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButton0 == null) {
        break missingId;
      }

      id = R.id.shimmer_divider0;
      View shimmerDivider0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDivider0 == null) {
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

      id = R.id.shimmer_image10;
      ShapeableImageView shimmerImage10 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage10 == null) {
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

      id = R.id.shimmer_image6;
      ShapeableImageView shimmerImage6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage6 == null) {
        break missingId;
      }

      id = R.id.shimmer_image7;
      ShapeableImageView shimmerImage7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage7 == null) {
        break missingId;
      }

      id = R.id.shimmer_image8;
      ShapeableImageView shimmerImage8 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage8 == null) {
        break missingId;
      }

      id = R.id.shimmer_image9;
      ShapeableImageView shimmerImage9 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage9 == null) {
        break missingId;
      }

      id = R.id.shimmer_text0;
      View shimmerText0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText0 == null) {
        break missingId;
      }

      id = R.id.shimmer_text1;
      View shimmerText1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText1 == null) {
        break missingId;
      }

      id = R.id.shimmer_text2;
      View shimmerText2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding a different root type
      // throws ClassCastException. Arguments follow the constructor's parameter order, including
      // image10 placed between image1 and image2.
      return new ShimmerUserPageBinding((ConstraintLayout) rootView, shimmerButton0,
          shimmerDivider0, shimmerImage0, shimmerImage1, shimmerImage10, shimmerImage2,
          shimmerImage3, shimmerImage4, shimmerImage5, shimmerImage6, shimmerImage7,
          shimmerImage8, shimmerImage9, shimmerText0, shimmerText1, shimmerText2);
    }
    // The numeric ID is converted to its resource name so the message identifies which view is
    // absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
