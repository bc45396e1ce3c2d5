/*
 * Holds direct references to the four views of item_image and its ConstraintLayout root, each
 * found once by id with no bound variables. Every inflate path ends in bind, which checks each
 * required child in a fixed order. The holder is built only when all four children are present,
 * otherwise bind throws.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

/**
 * Holds the views of item_image; every field is non-null once bind succeeds.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addimg;

  @NonNull
  public final ImageButton ibCommunityWriteImageClose;

  @NonNull
  public final ImageView ivCommunityWriteImage;

  @NonNull
  public final ImageButton xbtn;

  private ItemImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addimg,
      @NonNull ImageButton ibCommunityWriteImageClose,
      @NonNull ImageView ivCommunityWriteImage,
      @NonNull ImageButton xbtn) {
    this.rootView = rootView;
    this.addimg = addimg;
    this.ibCommunityWriteImageClose = ibCommunityWriteImageClose;
    this.ivCommunityWriteImage = ivCommunityWriteImage;
    this.xbtn = xbtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and the view is added
    // afterwards if asked.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the failure path can name the last id that was
    // looked up.
    int id;
    missingId: {
      // The first missing view stops the search. If addimg exists but the close button does not,
      // id ends as ib_community_write_image_close, and that name goes into the message.
      id = R.id.addimg;
      ImageView addimg = ViewBindings.findChildViewById(rootView, id);
      if (addimg == null) {
        break missingId;
      }

      id = R.id.ib_community_write_image_close;
      ImageButton ibCommunityWriteImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ibCommunityWriteImageClose == null) {
        break missingId;
      }

      id = R.id.iv_community_write_image;
      ImageView ivCommunityWriteImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityWriteImage == null) {
        break missingId;
      }

      id = R.id.xbtn;
      ImageButton xbtn = ViewBindings.findChildViewById(rootView, id);
      if (xbtn == null) {
        break missingId;
      }

      // The cast means bind expects a root whose type is ConstraintLayout, as item_image inflates.
      return new ItemImageBinding((ConstraintLayout) rootView, addimg, ibCommunityWriteImageClose, ivCommunityWriteImage, xbtn);
    }
    // Reached only by a break. Resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
