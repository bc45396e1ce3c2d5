/*
 * View binding for the dialog_download_photo layout, holding its FrameLayout root and the single
 * RecyclerView inside it. Both inflate overloads inflate without attaching, optionally add the
 * root to the parent, then call bind. bind looks up the list by id and throws naming the id if it
 * is missing.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class DialogDownloadPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadPhoto;

  private DialogDownloadPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDownloadPhoto) {
    this.rootView = rootView;
    this.rvDownloadPhoto = rvDownloadPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view itself is returned. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_download_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block on a null lookup goes straight to the throw below.
    missingId: {
      id = R.id.rv_download_photo;
      RecyclerView rvDownloadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadPhoto == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout. Any other root type fails this cast.
      return new DialogDownloadPhotoBinding((FrameLayout) rootView, rvDownloadPhoto);
    }
    // id still holds R.id.rv_download_photo, the only id checked, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
