/*
 * Wraps the upload-photo layout, whose root view is itself the single ShapeableImageView, so
 * ivUploadImage and getRoot return the same object. inflate builds the view without attaching it,
 * adds it to the parent only when asked, and hands it to bind, which casts the root.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltavan.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemUploadPhotoBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView rootView;

    @NonNull
    public final ShapeableImageView ivUploadImage;

    private ItemUploadPhotoBinding(@NonNull ShapeableImageView rootView,
            @NonNull ShapeableImageView ivUploadImage) {
        this.rootView = rootView;
        this.ivUploadImage = ivUploadImage;
    }

    @Override
    @NonNull
    public ShapeableImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand keeps the returned view
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.item_upload_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUploadPhotoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the given view is not a ShapeableImageView.
        ShapeableImageView ivUploadImage = (ShapeableImageView) rootView;

        return new ItemUploadPhotoBinding((ShapeableImageView) rootView, ivUploadImage);
    }
}
