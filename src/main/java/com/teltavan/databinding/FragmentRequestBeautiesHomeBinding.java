/*
 * Holds direct references to the back button, request button, floating button, tab strip and pager
 * of the fragment_request_beauties_home layout, so callers avoid repeated view lookups. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up each required child
 * by id and builds the immutable holder. getRoot returns the top ConstraintLayout for the caller
 * to install as its content view. A layout that lacks any of the five ids fails inside bind, not
 * later when a field is used.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRequestBeautiesHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequest;

  @NonNull
  public final FloatingActionButton fabRequestHome;

  @NonNull
  public final ImageButton ibBackBtn;

  @NonNull
  public final TabLayout layoutRequestBeauties;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentRequestBeautiesHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequest, @NonNull FloatingActionButton fabRequestHome,
      @NonNull ImageButton ibBackBtn, @NonNull TabLayout layoutRequestBeauties,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRequest = btnRequest;
    this.fabRequestHome = fabRequestHome;
    this.ibBackBtn = ibBackBtn;
    this.layoutRequestBeauties = layoutRequestBeauties;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBeautiesHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container's layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBeautiesHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so inflate returns the layout root rather
    // than the parent. The root is then added by hand, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_request_beauties_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBeautiesHomeBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it names the missing view for the exception
    // message.
    int id;
    missingId: {
      id = R.id.btn_request;
      AppCompatButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.fab_request_home;
      FloatingActionButton fabRequestHome = ViewBindings.findChildViewById(rootView, id);
      if (fabRequestHome == null) {
        break missingId;
      }

      id = R.id.ib_back_btn;
      ImageButton ibBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibBackBtn == null) {
        break missingId;
      }

      id = R.id.layout_request_beauties;
      TabLayout layoutRequestBeauties = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestBeauties == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentRequestBeautiesHomeBinding((ConstraintLayout) rootView, btnRequest,
          fabRequestHome, ibBackBtn, layoutRequestBeauties, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
