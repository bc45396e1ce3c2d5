/*
 * Wraps the require-feed-id dialog layout: inflate builds the view tree and passes it to bind,
 * which looks up the button, the Lottie animation view and two text views by id and keeps them as
 * final fields beside the root. A child that cannot be found stops binding with an exception
 * naming its resource id.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public final class DialogRequireFeedIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSetFeedId;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind creates instances, so every field holds a view found in the same tree.
   */
  private DialogRequireFeedIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetFeedId, @NonNull LottieAnimationView lottieAnim,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSetFeedId = btnSetFeedId;
    this.lottieAnim = lottieAnim;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequireFeedIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequireFeedIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params, then adds the view
    // itself; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_require_feed_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequireFeedIdBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in check order.
    missingId: {
      id = R.id.btn_set_feed_id;
      MaterialButton btnSetFeedId = ViewBindings.findChildViewById(rootView, id);
      if (btnSetFeedId == null) {
        break missingId;
      }

      id = R.id.lottie_anim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new DialogRequireFeedIdBinding((ConstraintLayout) rootView, btnSetFeedId, lottieAnim,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
