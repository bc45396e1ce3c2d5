/*
 * Wraps the views of the favorite-home layout so callers reach them as typed fields instead of
 * repeated lookups: a root ConstraintLayout holding a divider, a tab strip, a toolbar and a
 * ViewPager2. Both inflate overloads funnel into bind. bind resolves every child by id and either
 * builds the binding or fails fast, naming the resource of the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;

public final class FragmentFavoriteHomeBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot. The other views are public final fields, and each is
   * non-null once bind succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider dividerTab;

  @NonNull
  public final TabLayout layoutFavoriteHome;

  @NonNull
  public final Toolbar toolbarFavorite;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFavoriteHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider dividerTab, @NonNull TabLayout layoutFavoriteHome,
      @NonNull Toolbar toolbarFavorite, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dividerTab = dividerTab;
    this.layoutFavoriteHome = layoutFavoriteHome;
    this.toolbarFavorite = toolbarFavorite;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from a container are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself,
    // then attaches it by hand. attachToParent true therefore needs a non-null parent, since
    // parent.addView is called directly.
    View root = inflater.inflate(R.layout.fragment_favorite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider_tab;
      MaterialDivider dividerTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerTab == null) {
        break missingId;
      }

      id = R.id.layout_favorite_home;
      TabLayout layoutFavoriteHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteHome == null) {
        break missingId;
      }

      id = R.id.toolbar_favorite;
      Toolbar toolbarFavorite = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFavorite == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's ConstraintLayout root. Any other root type
      // throws ClassCastException here.
      return new FragmentFavoriteHomeBinding((ConstraintLayout) rootView, dividerTab,
          layoutFavoriteHome, toolbarFavorite, viewPager);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
