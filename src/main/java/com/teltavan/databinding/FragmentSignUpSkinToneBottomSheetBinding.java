/*
 * Plain view binding for the skin tone bottom sheet: it wraps the constraint layout root and the
 * binding of its included colors layout. Both inflate overloads end in bind, which looks up the
 * included view by id and then either builds the binding or throws an exception naming the missing
 * id.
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

import com.teltavan.R;

/**
 * Holds the views of fragment_sign_up_skin_tone_bottom_sheet; every field is non-null once bind succeeds.
 */
public final class FragmentSignUpSkinToneBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout, built by ItemSkinToneColorsBinding.bind over the included
   * view.
   */
  @NonNull
  public final ItemSkinToneColorsBinding layoutSkinToneColors;

  private FragmentSignUpSkinToneBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSkinToneColorsBinding layoutSkinToneColors) {
    this.rootView = rootView;
    this.layoutSkinToneColors = layoutSkinToneColors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpSkinToneBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpSkinToneBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that attachment happens only through addView below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_skin_tone_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpSkinToneBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this block leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.layout_skin_tone_colors;
      View layoutSkinToneColors = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkinToneColors == null) {
        break missingId;
      }
      // The included layout is bound over the found view, so its own required views are checked
      // there.
      ItemSkinToneColorsBinding binding_layoutSkinToneColors = ItemSkinToneColorsBinding.bind(layoutSkinToneColors);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSignUpSkinToneBottomSheetBinding((ConstraintLayout) rootView, binding_layoutSkinToneColors);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
