/*
 * Binds fragment_color_test_recommend with plain id lookups: inflate loads the layout, and bind
 * then finds two RecyclerViews, a Toolbar and a ViewPager2 under the root and keeps them in final
 * fields. A missing view stops bind with a NullPointerException that names that view's resource,
 * so a layout change that drops or renames one of these ids fails at bind time.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;

/**
 * Holds the views of fragment_color_test_recommend; every field is non-null once bind succeeds.
 */
public final class FragmentColorTestRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColorTestRecommendContents;

  @NonNull
  public final RecyclerView rvColorTestRecommendCosmetic;

  @NonNull
  public final Toolbar toolbarColorTestRecommend;

  @NonNull
  public final ViewPager2 vpColorTestRecommendImage;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private FragmentColorTestRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColorTestRecommendContents,
      @NonNull RecyclerView rvColorTestRecommendCosmetic,
      @NonNull Toolbar toolbarColorTestRecommend,
      @NonNull ViewPager2 vpColorTestRecommendImage) {
    this.rootView = rootView;
    this.rvColorTestRecommendContents = rvColorTestRecommendContents;
    this.rvColorTestRecommendCosmetic = rvColorTestRecommendCosmetic;
    this.toolbarColorTestRecommend = toolbarColorTestRecommend;
    this.vpColorTestRecommendImage = vpColorTestRecommendImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentColorTestRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentColorTestRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_color_test_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentColorTestRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the first view that
    // was missing, and the lookups stop at that gap.
    missingId: {
      id = R.id.rv_color_test_recommend_contents;
      RecyclerView rvColorTestRecommendContents = ViewBindings.findChildViewById(rootView, id);
      if (rvColorTestRecommendContents == null) {
        break missingId;
      }

      id = R.id.rv_color_test_recommend_cosmetic;
      RecyclerView rvColorTestRecommendCosmetic = ViewBindings.findChildViewById(rootView, id);
      if (rvColorTestRecommendCosmetic == null) {
        break missingId;
      }

      id = R.id.toolbar_color_test_recommend;
      Toolbar toolbarColorTestRecommend = ViewBindings.findChildViewById(rootView, id);
      if (toolbarColorTestRecommend == null) {
        break missingId;
      }

      id = R.id.vp_color_test_recommend_image;
      ViewPager2 vpColorTestRecommendImage = ViewBindings.findChildViewById(rootView, id);
      if (vpColorTestRecommendImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so calling bind on a view of another type throws
      // ClassCastException.
      return new FragmentColorTestRecommendBinding((ConstraintLayout) rootView, rvColorTestRecommendContents, rvColorTestRecommendCosmetic, toolbarColorTestRecommend, vpColorTestRecommendImage);
    }
    // getResourceName turns the numeric id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
