/*
 * Holds typed references to a LinearLayout root and its six placeholder child views from the
 * item_community_shimmer layout. inflate always inflates detached, adds the view to the parent
 * itself if asked, then hands the root to bind. bind looks up the six ids in order, and the first
 * one absent stops the lookup with a NullPointerException that names that id's resource.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class ItemCommunityShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View shimmer1;

  @NonNull
  public final View shimmer2;

  @NonNull
  public final View shimmer3;

  @NonNull
  public final View shimmer4;

  @NonNull
  public final View shimmer5;

  @NonNull
  public final View shimmer6;

  private ItemCommunityShimmerBinding(@NonNull LinearLayout rootView, @NonNull View shimmer1,
      @NonNull View shimmer2, @NonNull View shimmer3, @NonNull View shimmer4, @NonNull View shimmer5,
      @NonNull View shimmer6) {
    this.rootView = rootView;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.shimmer3 = shimmer3;
    this.shimmer4 = shimmer4;
    this.shimmer5 = shimmer5;
    this.shimmer6 = shimmer6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item's own root rather than the parent, while
    // the parent still shapes its layout params; attaching with attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_community_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break the variable id still names the
    // view that was not found.
    missingId: {
      id = R.id.shimmer1;
      View shimmer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer1 == null) {
        break missingId;
      }

      id = R.id.shimmer2;
      View shimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer2 == null) {
        break missingId;
      }

      id = R.id.shimmer3;
      View shimmer3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer3 == null) {
        break missingId;
      }

      id = R.id.shimmer4;
      View shimmer4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer4 == null) {
        break missingId;
      }

      id = R.id.shimmer5;
      View shimmer5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer5 == null) {
        break missingId;
      }

      id = R.id.shimmer6;
      View shimmer6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmer6 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here.
      return new ItemCommunityShimmerBinding((LinearLayout) rootView, shimmer1, shimmer2, shimmer3,
          shimmer4, shimmer5, shimmer6);
    }
    // The id is turned into its resource name, so the message reads as a name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
