/*
 * Binds a makeup type item whose whole layout is a single TextView, so there are no child views to
 * look up.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavan.R;

public final class ItemMakeupTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMakeupTypeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_makeup_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeupTypeBinding bind(@NonNull View rootView) {
    // A null root fails at once with the message rootView, instead of producing a binding that
    // wraps nothing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's only view to be a TextView, otherwise it throws
    // ClassCastException.
    return new ItemMakeupTypeBinding((TextView) rootView);
  }
}
