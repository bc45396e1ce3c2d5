/*
 * Wraps the color-test result screen's inflated layout: a ConstraintLayout root with two
 * MaterialButtons and a WebView. Both inflate overloads end in bind. bind looks up each child by
 * id in a fixed order and stops at the first one that is absent. It either returns a binding with
 * every field set or throws. Callers reach the views through the public fields and use getRoot as
 * the view to display.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.teltavan.R;

/**
 * Holds the views of fragment_my_page_color_test_result_web; every field is non-null once bind succeeds.
 */
public final class FragmentMyPageColorTestResultWebBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it typed as the ConstraintLayout the layout root
   * is cast to in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnMyPageColorTestResultShare;

  @NonNull
  public final MaterialButton btnMyPageColorTestResultStoryShare;

  @NonNull
  public final WebView webMyPageColorTestResult;

  private FragmentMyPageColorTestResultWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMyPageColorTestResultShare,
      @NonNull MaterialButton btnMyPageColorTestResultStoryShare,
      @NonNull WebView webMyPageColorTestResult) {
    this.rootView = rootView;
    this.btnMyPageColorTestResultShare = btnMyPageColorTestResultShare;
    this.btnMyPageColorTestResultStoryShare = btnMyPageColorTestResultStoryShare;
    this.webMyPageColorTestResult = webMyPageColorTestResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPageColorTestResultWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageColorTestResultWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_my_page_color_test_result_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageColorTestResultWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so after a break, id names the
    // missing view. For example, if the WebView is absent, both buttons are found and id ends as
    // web_my_page_color_test_result.
    missingId: {
      id = R.id.btn_my_page_color_test_result_share;
      MaterialButton btnMyPageColorTestResultShare = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPageColorTestResultShare == null) {
        break missingId;
      }

      id = R.id.btn_my_page_color_test_result_story_share;
      MaterialButton btnMyPageColorTestResultStoryShare = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPageColorTestResultStoryShare == null) {
        break missingId;
      }

      id = R.id.web_my_page_color_test_result;
      WebView webMyPageColorTestResult = ViewBindings.findChildViewById(rootView, id);
      if (webMyPageColorTestResult == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMyPageColorTestResultWebBinding((ConstraintLayout) rootView, btnMyPageColorTestResultShare, btnMyPageColorTestResultStoryShare, webMyPageColorTestResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
