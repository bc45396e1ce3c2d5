/*
 * Looks up the button and toolbar of fragment_apply_creator under a root view and keeps them in
 * final fields, failing at once if either is absent. Both inflate overloads end in bind, so every
 * instance passes through the same check of both views before it is built.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.teltavan.R;

/**
 * Holds the views of fragment_apply_creator; every field is non-null once bind succeeds.
 */
public final class FragmentApplyCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final Toolbar toolbarApplyCreator;

  /**
   * Only bind calls this, and only after both lookups returned views, so the fields are never
   * null.
   */
  private FragmentApplyCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApply,
      @NonNull Toolbar toolbarApplyCreator) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.toolbarApplyCreator = toolbarApplyCreator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root rather than the
    // parent. Attaching is done by addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyCreatorBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that it still holds the lookup that failed when
    // a break lands below. For example, if btn_apply is found but toolbar_apply_creator is not, id
    // is R.id.toolbar_apply_creator.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.toolbar_apply_creator;
      Toolbar toolbarApplyCreator = ViewBindings.findChildViewById(rootView, id);
      if (toolbarApplyCreator == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentApplyCreatorBinding((ConstraintLayout) rootView, btnApply, toolbarApplyCreator);
    }
    // This is reached only through a break, and the resource name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
