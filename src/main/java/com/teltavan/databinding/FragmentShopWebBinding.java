/*
 * Holds the WebView of fragment_shop_web for view binding. inflate creates the tree and hands it
 * to bind, which looks the WebView up under the root and throws if it is missing.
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

import com.teltavan.R;

/**
 * Holds the views of fragment_shop_web; every field is non-null once bind succeeds.
 */
public final class FragmentShopWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webShop;

  private FragmentShopWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView webShop) {
    this.rootView = rootView;
    this.webShop = webShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching is done by hand, so attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopWebBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early when the view is missing, so the single error path below can
    // report the id.
    missingId: {
      id = R.id.web_shop;
      WebView webShop = ViewBindings.findChildViewById(rootView, id);
      if (webShop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new FragmentShopWebBinding((ConstraintLayout) rootView, webShop);
    }
    // The exception message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
