/*
 * Wraps the views of one fragment layout: inflate inflates the layout and hands the root to bind,
 * which looks up a floating action button, a RecyclerView, a SwipeRefreshLayout and a toolbar by
 * id and keeps them as final fields. The lookups run in a fixed order and stop at the first id not
 * found, so the exception names only that first missing view. getRoot returns the ConstraintLayout
 * at the top of the layout, which is what the fragment hands back as its view.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.teltavan.R;

/**
 * Holds the views of fragment_home_after_service_community; every field is non-null once bind succeeds.
 */
public final class FragmentHomeAfterServiceCommunityBinding implements ViewBinding {
  /**
   * Root view given to bind; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabHomeAfterServiceCommunityWrite;

  @NonNull
  public final RecyclerView rvHomeAfterServiceCommunity;

  @NonNull
  public final SwipeRefreshLayout swipeHomeAfterServiceCommunity;

  @NonNull
  public final Toolbar toolbarHomeAfterServiceCommunity;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentHomeAfterServiceCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabHomeAfterServiceCommunityWrite,
      @NonNull RecyclerView rvHomeAfterServiceCommunity,
      @NonNull SwipeRefreshLayout swipeHomeAfterServiceCommunity,
      @NonNull Toolbar toolbarHomeAfterServiceCommunity) {
    this.rootView = rootView;
    this.fabHomeAfterServiceCommunityWrite = fabHomeAfterServiceCommunityWrite;
    this.rvHomeAfterServiceCommunity = rvHomeAfterServiceCommunity;
    this.swipeHomeAfterServiceCommunity = swipeHomeAfterServiceCommunity;
    this.toolbarHomeAfterServiceCommunity = toolbarHomeAfterServiceCommunity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAfterServiceCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAfterServiceCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater so the parent only supplies layout params; attaching happens
    // below instead, and parent must be non-null when attachToParent is true or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home_after_service_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAfterServiceCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, which
    // the code after the block turns into a readable name.
    missingId: {
      id = R.id.fab_home_after_service_community_write;
      // findChildViewById searches the root's descendants; null means the inflated layout has no
      // view with this id.
      FloatingActionButton fabHomeAfterServiceCommunityWrite = ViewBindings.findChildViewById(rootView, id);
      if (fabHomeAfterServiceCommunityWrite == null) {
        break missingId;
      }

      id = R.id.rv_home_after_service_community;
      RecyclerView rvHomeAfterServiceCommunity = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAfterServiceCommunity == null) {
        break missingId;
      }

      id = R.id.swipe_home_after_service_community;
      SwipeRefreshLayout swipeHomeAfterServiceCommunity = ViewBindings.findChildViewById(rootView, id);
      if (swipeHomeAfterServiceCommunity == null) {
        break missingId;
      }

      id = R.id.toolbar_home_after_service_community;
      Toolbar toolbarHomeAfterServiceCommunity = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHomeAfterServiceCommunity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentHomeAfterServiceCommunityBinding((ConstraintLayout) rootView, fabHomeAfterServiceCommunityWrite, rvHomeAfterServiceCommunity, swipeHomeAfterServiceCommunity, toolbarHomeAfterServiceCommunity);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals the null that would otherwise have landed in a @NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
