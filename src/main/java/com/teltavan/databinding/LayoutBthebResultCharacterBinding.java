/*
 * Wraps an inflated result layout whose root is a LinearLayout and exposes its one required
 * TextView. Both inflate overloads build the view tree and pass its root to bind. bind looks the
 * child up by ID and returns a binding holding the root and that view; if the child is absent, it
 * throws a NullPointerException naming the missing resource.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class LayoutBthebResultCharacterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvDescription;

  private LayoutBthebResultCharacterBinding(LinearLayout rootView, TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  public static LayoutBthebResultCharacterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBthebResultCharacterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent, so
    // bind receives the LinearLayout; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_btheb_result_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBthebResultCharacterBinding bind(View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast assumes the root view itself is a LinearLayout; any other root type throws
      // ClassCastException here, after the lookup succeeds.
      return new LayoutBthebResultCharacterBinding((LinearLayout) rootView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
