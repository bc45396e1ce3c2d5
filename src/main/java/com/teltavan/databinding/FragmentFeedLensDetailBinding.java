/*
 * Plain view binding for fragment_feed_lens_detail with no variables and no rebinding: it looks up
 * four child views by id and exposes them along with the root. inflate always inflates without
 * attaching and then adds the view to the parent itself if asked. bind looks up each id in turn
 * and throws on the first one it cannot find, naming that id's resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;

public final class FragmentFeedLensDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbarFeedLens;

  /**
   * Private, so instances are created only by bind after all four lookups succeed.
   */
  private FragmentFeedLensDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull RecyclerView rvFeeds,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull Toolbar toolbarFeedLens) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.rvFeeds = rvFeeds;
    this.swipeRefresh = swipeRefresh;
    this.toolbarFeedLens = toolbarFeedLens;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedLensDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedLensDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout root itself; it is attached to
    // the parent by hand below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_feed_lens_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedLensDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, with id still
    // holding the id that was missing. Example: if rv_feeds is absent, id is R.id.rv_feeds when
    // the exception is built.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.rv_feeds;
      RecyclerView rvFeeds = ViewBindings.findChildViewById(rootView, id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_feed_lens;
      Toolbar toolbarFeedLens = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFeedLens == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentFeedLensDetailBinding((ConstraintLayout) rootView, lottieView, rvFeeds,
          swipeRefresh, toolbarFeedLens);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
