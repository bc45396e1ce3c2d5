/*
 * Holds typed, non-null references to five views inside the fragment_edit_web_link layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and callers can also pass an
 * existing root to bind directly. bind looks up every child by resource id and only then runs the
 * private constructor, so an instance never exists with a view missing. getRoot returns the same
 * root view that was given to bind.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEditWebLinkBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns this exact instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final EditText etWebLinkUrl;

  @NonNull
  public final ConstraintLayout layoutWebLink;

  @NonNull
  public final Toolbar toolbarEditWebLink;

  @NonNull
  public final TextView tvWebLink;

  private FragmentEditWebLinkBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull EditText etWebLinkUrl, @NonNull ConstraintLayout layoutWebLink,
      @NonNull Toolbar toolbarEditWebLink, @NonNull TextView tvWebLink) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etWebLinkUrl = etWebLinkUrl;
    this.layoutWebLink = layoutWebLink;
    this.toolbarEditWebLink = toolbarEditWebLink;
    this.tvWebLink = tvWebLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWebLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWebLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the inflated root rather than the parent,
    // which is the view bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_edit_web_link, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWebLinkBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_web_link_url;
      EditText etWebLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWebLinkUrl == null) {
        break missingId;
      }

      id = R.id.layout_web_link;
      ConstraintLayout layoutWebLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebLink == null) {
        break missingId;
      }

      id = R.id.toolbar_edit_web_link;
      Toolbar toolbarEditWebLink = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditWebLink == null) {
        break missingId;
      }

      id = R.id.tv_web_link;
      TextView tvWebLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLink == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentEditWebLinkBinding((LinearLayout) rootView, btnSave, etWebLinkUrl,
          layoutWebLink, toolbarEditWebLink, tvWebLink);
    }
    // id still holds the last id tried, so getResourceName turns the lookup that failed into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
