/*
 * Binds the makeup filter item layout, whose top view is a MaterialCardView that also serves as
 * the filter card. bind finds a checker image, a preview image and a name label under it and
 * throws if any is missing. The inflate overloads create the view without attaching it during
 * inflation and then run the same bind.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemMakeupFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final ImageView ivChecker;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private ItemMakeupFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvFilter, @NonNull ImageView ivChecker, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    // rootView and cvFilter hold the same card object, since bind obtains both from one cast.
    this.rootView = rootView;
    this.cvFilter = cvFilter;
    this.ivChecker = ivChecker;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself. The parent, when given, still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.item_makeup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeupFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, not a child looked up by id. A root of any other type throws
      // ClassCastException here.
      MaterialCardView cvFilter = (MaterialCardView) rootView;

      id = R.id.iv_checker;
      ImageView ivChecker = ViewBindings.findChildViewById(rootView, id);
      if (ivChecker == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view under the card.
      return new ItemMakeupFilterBinding((MaterialCardView) rootView, cvFilter, ivChecker, ivImage,
          tvName);
    }
    // id still holds the lookup that failed. If tv_name was missing, for example, the message ends
    // in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
