/*
 * Holds direct references to the views of the item_ai_profile_request layout: an image, two
 * more-icons and five text views under a ConstraintLayout root. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and either returns a binding holding all of
 * them or throws, naming the first id it could not find.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemAiProfileRequestBinding implements ViewBinding {
  /**
   * The inflated root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivImageMore;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCompleteCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvImageType;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ItemAiProfileRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull ImageView ivImageMore,
      @NonNull ImageView ivMore, @NonNull TextView tvCompleteCount, @NonNull TextView tvDate,
      @NonNull TextView tvImageCount, @NonNull TextView tvImageType, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImageMore = ivImageMore;
    this.ivMore = ivMore;
    this.tvCompleteCount = tvCompleteCount;
    this.tvDate = tvDate;
    this.tvImageCount = tvImageCount;
    this.tvImageType = tvImageType;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  public static ItemAiProfileRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiProfileRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.item_ai_profile_request, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiProfileRequestBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so that after a break the error names the view that
    // was missing.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below. Reaching the
    // return means all eight views exist.
    missingId: {
      id = R.id.iv_image;
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_image_more;
      ImageView ivImageMore = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMore == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_complete_count;
      TextView tvCompleteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_image_count;
      TextView tvImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImageCount == null) {
        break missingId;
      }

      id = R.id.tv_image_type;
      TextView tvImageType = ViewBindings.findChildViewById(rootView, id);
      if (tvImageType == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAiProfileRequestBinding((ConstraintLayout) rootView, ivImage, ivImageMore,
          ivMore, tvCompleteCount, tvDate, tvImageCount, tvImageType, tvState);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
