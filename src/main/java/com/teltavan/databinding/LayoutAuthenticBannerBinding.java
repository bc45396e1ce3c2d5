/*
 * Holds typed references to an authentic banner card's sticker image, body text and title text,
 * along with the card itself. inflate builds the layout unattached, optionally adds it to the
 * parent and then calls bind. bind resolves the three children by id and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class LayoutAuthenticBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private LayoutAuthenticBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardBanner, @NonNull ImageView ivSticker, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.ivSticker = ivSticker;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthenticBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthenticBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes root the card itself, which bind requires.
    View root = inflater.inflate(R.layout.layout_authentic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthenticBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner card is the root view itself and needs no lookup, so cardBanner and rootView
      // are the same object.
      MaterialCardView cardBanner = (MaterialCardView) rootView;

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so a root of any other type fails with a
      // ClassCastException.
      return new LayoutAuthenticBannerBinding((MaterialCardView) rootView, cardBanner, ivSticker,
          tvText, tvTitle);
    }
    // id still holds the failed lookup's id, since each assignment comes just before its search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
