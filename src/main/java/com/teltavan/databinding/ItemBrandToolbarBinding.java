/*
 * Holds typed references to the brand toolbar layout: a back button, a search text field and its
 * surrounding input layout, all under a ConstraintLayout root. inflate inflates without attaching,
 * optionally adds the root to the parent, then passes it to bind. bind resolves the three children
 * by id, or throws naming the first one that is missing.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemBrandToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final TextInputEditText etBeautySearch;

  @NonNull
  public final TextInputLayout layoutBrandSearch;

  private ItemBrandToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton arrowBack,
      @NonNull TextInputEditText etBeautySearch, @NonNull TextInputLayout layoutBrandSearch) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.etBeautySearch = etBeautySearch;
    this.layoutBrandSearch = layoutBrandSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens separately below, so bind
    // always receives the inflated view itself.
    View root = inflater.inflate(R.layout.item_brand_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrowBack, etBeautySearch, then layoutBrandSearch, and id is updated before each
    // one so a failure names that view.
    missingId: {
      id = R.id.arrow_back;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.et_beauty_search;
      TextInputEditText etBeautySearch = ViewBindings.findChildViewById(rootView, id);
      if (etBeautySearch == null) {
        break missingId;
      }

      id = R.id.layout_brand_search;
      TextInputLayout layoutBrandSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandSearch == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is
      // another type.
      return new ItemBrandToolbarBinding((ConstraintLayout) rootView, arrowBack, etBeautySearch,
          layoutBrandSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing view, for example one ending in
    // id/arrow_back when the back button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
