/*
 * Connects the shimmer_ai_profile_request layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up six child views by id and wraps them, with the root, in
 * a new instance. Each field is found once at construction and never reassigned.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ShimmerAiProfileRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView shimmerImage0;

  /**
   * shimmerText0 and shimmerText1 are plain View while shimmerText2 to 4 are TextView, so only the
   * latter three expose text methods.
   */
  @NonNull
  public final View shimmerText0;

  @NonNull
  public final View shimmerText1;

  @NonNull
  public final TextView shimmerText2;

  @NonNull
  public final TextView shimmerText3;

  @NonNull
  public final TextView shimmerText4;

  private ShimmerAiProfileRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView shimmerImage0, @NonNull View shimmerText0,
      @NonNull View shimmerText1, @NonNull TextView shimmerText2, @NonNull TextView shimmerText3,
      @NonNull TextView shimmerText4) {
    this.rootView = rootView;
    this.shimmerImage0 = shimmerImage0;
    this.shimmerText0 = shimmerText0;
    this.shimmerText1 = shimmerText1;
    this.shimmerText2 = shimmerText2;
    this.shimmerText3 = shimmerText3;
    this.shimmerText4 = shimmerText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAiProfileRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAiProfileRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params fit that container, but keeps attachToRoot false
    // and attaches by hand below.
    View root = inflater.inflate(R.layout.shimmer_ai_profile_request, parent, false);
    // When attachToParent is true, the root is added as the last child of parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAiProfileRequestBinding bind(@NonNull View rootView) {
    // id always holds the id currently being checked, so when a break leaves the block it names
    // the first missing view.
    int id;
    missingId: {
      id = R.id.shimmer_image0;
      ShapeableImageView shimmerImage0 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage0 == null) {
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
      TextView shimmerText2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText2 == null) {
        break missingId;
      }

      id = R.id.shimmer_text3;
      TextView shimmerText3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText3 == null) {
        break missingId;
      }

      id = R.id.shimmer_text4;
      TextView shimmerText4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerText4 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ShimmerAiProfileRequestBinding((ConstraintLayout) rootView, shimmerImage0,
          shimmerText0, shimmerText1, shimmerText2, shimmerText3, shimmerText4);
    }
    // Reached only through a break. It turns the numeric id into its resource name and fails with
    // a NullPointerException that names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
