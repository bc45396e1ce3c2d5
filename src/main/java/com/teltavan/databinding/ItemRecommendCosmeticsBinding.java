/*
 * Looks up the four views of the cosmetics item by id and keeps them together with the
 * ConstraintLayout root. If any lookup fails, it throws with the missing view's resource name.
 * Both inflate overloads end in bind, which is the only code that builds an instance.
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

/**
 * Holds the views of item_recommend_cosmetics; every field is non-null once bind succeeds.
 */
public final class ItemRecommendCosmeticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView recommendCosmeticBrandName;

  @NonNull
  public final TextView recommendCosmeticColor;

  @NonNull
  public final ImageView recommendCosmeticImage;

  @NonNull
  public final TextView recommendDetailTone;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private ItemRecommendCosmeticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView recommendCosmeticBrandName,
      @NonNull TextView recommendCosmeticColor,
      @NonNull ImageView recommendCosmeticImage,
      @NonNull TextView recommendDetailTone) {
    this.rootView = rootView;
    this.recommendCosmeticBrandName = recommendCosmeticBrandName;
    this.recommendCosmeticColor = recommendCosmeticColor;
    this.recommendCosmeticImage = recommendCosmeticImage;
    this.recommendDetailTone = recommendDetailTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendCosmeticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to resolve the root's layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendCosmeticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout parameters, and adding the view happens
    // below. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recommend_cosmetics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendCosmeticsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found, so the code after the block knows which view is missing.
    missingId: {
      id = R.id.recommend_cosmetic_brand_name;
      TextView recommendCosmeticBrandName = ViewBindings.findChildViewById(rootView, id);
      if (recommendCosmeticBrandName == null) {
        break missingId;
      }

      id = R.id.recommend_cosmetic_color;
      TextView recommendCosmeticColor = ViewBindings.findChildViewById(rootView, id);
      if (recommendCosmeticColor == null) {
        break missingId;
      }

      id = R.id.recommend_cosmetic_image;
      ImageView recommendCosmeticImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendCosmeticImage == null) {
        break missingId;
      }

      id = R.id.recommend_detail_tone;
      TextView recommendDetailTone = ViewBindings.findChildViewById(rootView, id);
      if (recommendDetailTone == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemRecommendCosmeticsBinding((ConstraintLayout) rootView, recommendCosmeticBrandName, recommendCosmeticColor, recommendCosmeticImage, recommendDetailTone);
    }
    // For example, if the brand name is found but the colour view is not, id still holds
    // recommend_cosmetic_color, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
