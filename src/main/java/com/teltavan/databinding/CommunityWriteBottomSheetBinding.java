/*
 * Wraps the community_write_bottom_sheet layout. inflate builds the view tree and passes it to
 * bind, which looks up both category buttons by id and either returns a binding holding them or
 * throws with the name of the first id not found.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.teltavan.R;

/**
 * Holds the views of community_write_bottom_sheet; every field is non-null once bind succeeds.
 */
public final class CommunityWriteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCategoryBeauty;

  @NonNull
  public final MaterialButton btnCategoryFree;

  private CommunityWriteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCategoryBeauty,
      @NonNull MaterialButton btnCategoryFree) {
    this.rootView = rootView;
    this.btnCategoryBeauty = btnCategoryBeauty;
    this.btnCategoryFree = btnCategoryFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityWriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityWriteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only afterwards, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.community_write_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityWriteBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the missing view; for
    // example, a missing btn_category_free puts its resource name in the message.
    missingId: {
      id = R.id.btn_category_beauty;
      MaterialButton btnCategoryBeauty = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryBeauty == null) {
        break missingId;
      }

      id = R.id.btn_category_free;
      MaterialButton btnCategoryFree = ViewBindings.findChildViewById(rootView, id);
      if (btnCategoryFree == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be the layout's ConstraintLayout
      // root, or the cast throws.
      return new CommunityWriteBottomSheetBinding((ConstraintLayout) rootView, btnCategoryBeauty, btnCategoryFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
