/*
 * Wraps the similar-goods item layout, whose root is a single ShapeableImageView. inflate inflates
 * without attaching, optionally adds the root to the parent, and then bind checks the root and
 * casts it.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBthebGoodsSimilarBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  private ItemBthebGoodsSimilarBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBthebGoodsSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBthebGoodsSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_btheb_goods_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBthebGoodsSimilarBinding bind(@NonNull View rootView) {
    // Although rootView is annotated @NonNull, null is still checked here and reported as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivImage is the root view itself, so getRoot and ivImage refer to the same object.
    ShapeableImageView ivImage = (ShapeableImageView) rootView;

    return new ItemBthebGoodsSimilarBinding((ShapeableImageView) rootView, ivImage);
  }
}
