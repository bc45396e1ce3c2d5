/*
 * Wraps the item_goods_detail_image layout, whose root is a single ImageView, and exposes that
 * view as the binding root with no variables or update logic.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavan.R;

public final class ItemGoodsDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemGoodsDetailImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from the parent, then adds the view
    // by hand; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_goods_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDetailImageBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView, and a root that is not an ImageView fails the
    // cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGoodsDetailImageBinding((ImageView) rootView);
  }
}
