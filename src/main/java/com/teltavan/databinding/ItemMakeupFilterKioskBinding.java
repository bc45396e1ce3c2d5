/*
 * Binds the kiosk variant of the makeup filter item. Its root MaterialCardView doubles as the
 * filter card, and a checker image, a preview image and a name label are found beneath it. The
 * lookups and fields match the standard filter item, but inflation uses
 * R.layout.item_makeup_filter_kiosk. Each inflate overload routes through bind, so a missing view
 * causes a failure at creation.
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

public final class ItemMakeupFilterKioskBinding implements ViewBinding {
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

  private ItemMakeupFilterKioskBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvFilter, @NonNull ImageView ivChecker, @NonNull ImageView ivImage,
      @NonNull TextView tvName) {
    // rootView and cvFilter end up as the same card object.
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
  public static ItemMakeupFilterKioskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeupFilterKioskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without being attached, so the card is returned; it is added to parent
    // only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_makeup_filter_kiosk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeupFilterKioskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup for the card: it is the inflated root, so the layout's top view must be a
      // MaterialCardView.
      MaterialCardView cvFilter = (MaterialCardView) rootView;

      // These ids share their names with the standard filter layout, but they are resolved inside
      // this layout's own tree.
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

      // Built only when every lookup returned a view.
      return new ItemMakeupFilterKioskBinding((MaterialCardView) rootView, cvFilter, ivChecker,
          ivImage, tvName);
    }
    // Reports the first absent view by resource name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
