/*
 * Wraps the single toolbar of a fragment layout: inflate inflates the layout and passes the root
 * to bind, which finds the toolbar by id or throws a NullPointerException naming that id.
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

import com.teltavan.R;

/**
 * Holds the views of fragment_home_after_service_information; every field is non-null once bind succeeds.
 */
public final class FragmentHomeAfterServiceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbarHomeAfterServiceInformation;

  private FragmentHomeAfterServiceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolbarHomeAfterServiceInformation) {
    this.rootView = rootView;
    this.toolbarHomeAfterServiceInformation = toolbarHomeAfterServiceInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAfterServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAfterServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; when attachToParent is true,
    // parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home_after_service_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAfterServiceInformationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, so the message below can name
    // the view.
    missingId: {
      id = R.id.toolbar_home_after_service_information;
      Toolbar toolbarHomeAfterServiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeAfterServiceInformation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentHomeAfterServiceInformationBinding((ConstraintLayout) rootView, toolbarHomeAfterServiceInformation);
    }
    // Reached only when the toolbar lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
