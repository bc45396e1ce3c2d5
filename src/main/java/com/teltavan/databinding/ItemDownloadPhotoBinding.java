/*
 * Holds typed references to the FrameLayout root of item_download_photo, its download button and
 * its photo view. inflate inflates detached, adds the view to the parent itself if asked and then
 * calls bind. bind looks up btn_download first and then iv_photo, and stops at the first view
 * absent with a NullPointerException naming that id's resource.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemDownloadPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final ShapeableImageView ivPhoto;

  private ItemDownloadPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull ShapeableImageView ivPhoto) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root while the parent still shapes its layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id searched, so after a break it names the missing view; if both
    // are absent, only btn_download is reported.
    missingId: {
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast fails.
      return new ItemDownloadPhotoBinding((FrameLayout) rootView, btnDownload, ivPhoto);
    }
    // The resource name makes the message readable instead of showing a raw id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
