/*
 * View binding for self_test_dialog, whose root is a RelativeLayout holding six required children:
 * a CardView, a Button, three TextViews and a ConstraintLayout. inflate builds the hierarchy
 * detached, adds it to the parent when asked, and passes it to bind. bind looks up each id in a
 * fixed order and creates the binding only when all six are present.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class SelfTestDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final Button exit;

  @NonNull
  public final TextView mytype;

  @NonNull
  public final TextView t;

  @NonNull
  public final ConstraintLayout textLay;

  @NonNull
  public final TextView tt;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every field is non-null.
   */
  private SelfTestDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull Button exit, @NonNull TextView mytype, @NonNull TextView t,
      @NonNull ConstraintLayout textLay, @NonNull TextView tt) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.exit = exit;
    this.mytype = mytype;
    this.t = t;
    this.textLay = textLay;
    this.tt = tt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that was passed to bind, which is the view to attach or display.
    return rootView;
  }

  @NonNull
  public static SelfTestDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfTestDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the root is returned and bind can check it;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.self_test_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfTestDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break jumps past the return to the error path, with id holding the lookup that failed.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.exit;
      Button exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.mytype;
      TextView mytype = ViewBindings.findChildViewById(rootView, id);
      if (mytype == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both t and tt are missing, only t is
      // named.
      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.text_lay;
      ConstraintLayout textLay = ViewBindings.findChildViewById(rootView, id);
      if (textLay == null) {
        break missingId;
      }

      id = R.id.tt;
      TextView tt = ViewBindings.findChildViewById(rootView, id);
      if (tt == null) {
        break missingId;
      }

      // The cast expects the view passed in to be a RelativeLayout, and any other type throws
      // ClassCastException.
      return new SelfTestDialogBinding((RelativeLayout) rootView, cardview, exit, mytype, t,
          textLay, tt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full resource name; if the Button is absent, the message ends in
    // id/exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
