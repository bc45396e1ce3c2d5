/*
 * Binds the fragment_ai_profile_history layout to its root ConstraintLayout and three children: a
 * ShimmerFrameLayout, a RecyclerView and a Toolbar. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then call bind(). bind() checks each child id in turn and
 * builds the object only when all three are found.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The fields are final and set only by the private constructor, so a binding always refers to the
 * views found at bind time.
 */
public final class FragmentAiProfileHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final RecyclerView rvAiProfileRequest;

  @NonNull
  public final Toolbar toolbarAiProfileHistory;

  private FragmentAiProfileHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout layoutShimmer, @NonNull RecyclerView rvAiProfileRequest,
      @NonNull Toolbar toolbarAiProfileHistory) {
    this.rootView = rootView;
    this.layoutShimmer = layoutShimmer;
    this.rvAiProfileRequest = rvAiProfileRequest;
    this.toolbarAiProfileHistory = toolbarAiProfileHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiProfileHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiProfileHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the parent only supplies layout params, and adding the view is left
    // to the next step, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_ai_profile_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiProfileHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run shimmer, list, toolbar; if both the list and the toolbar are missing, only
    // rv_ai_profile_request is reported.
    missingId: {
      id = R.id.layout_shimmer;
      ShimmerFrameLayout layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }

      id = R.id.rv_ai_profile_request;
      RecyclerView rvAiProfileRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvAiProfileRequest == null) {
        break missingId;
      }

      id = R.id.toolbar_ai_profile_history;
      Toolbar toolbarAiProfileHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAiProfileHistory == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a top element that is not a ConstraintLayout throws
      // a ClassCastException.
      return new FragmentAiProfileHistoryBinding((ConstraintLayout) rootView, layoutShimmer,
          rvAiProfileRequest, toolbarAiProfileHistory);
    }
    // Reached only through a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
