/*
 * Plain view binding for an event-banner screen: it holds typed references to a button, an image,
 * a scroll view and a toolbar under a ConstraintLayout root, with no data variables or rebinding.
 * Both inflate overloads end in bind, which looks up each required child by ID and throws if any
 * is missing.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class FragmentSnsEventBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final ImageView ivEventImage;

  @NonNull
  public final ScrollView scrollSnsEvent;

  @NonNull
  public final Toolbar toolbarSnsEvent;

  private FragmentSnsEventBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApply, @NonNull ImageView ivEventImage,
      @NonNull ScrollView scrollSnsEvent, @NonNull Toolbar toolbarSnsEvent) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivEventImage = ivEventImage;
    this.scrollSnsEvent = scrollSnsEvent;
    this.toolbarSnsEvent = toolbarSnsEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnsEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnsEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view manually. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sns_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnsEventBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before the null check. The first missing view breaks out of the
    // block, and the error below names that ID.
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.iv_event_image;
      ImageView ivEventImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEventImage == null) {
        break missingId;
      }

      id = R.id.scroll_sns_event;
      ScrollView scrollSnsEvent = ViewBindings.findChildViewById(rootView, id);
      if (scrollSnsEvent == null) {
        break missingId;
      }

      id = R.id.toolbar_sns_event;
      Toolbar toolbarSnsEvent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSnsEvent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of another type throws ClassCastException.
      return new FragmentSnsEventBannerBinding((ConstraintLayout) rootView, btnApply, ivEventImage,
          scrollSnsEvent, toolbarSnsEvent);
    }
    // Reached only through a break, so id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
