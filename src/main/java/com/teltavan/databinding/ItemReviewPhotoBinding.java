/*
 * Declares the view holder for the item_review_photo layout. It exposes a remove button and the
 * photo image view as fields and holds one bindable image string. The abstract setImage leaves it
 * to a subclass to load the string into the image view, and getImage returns the last stored
 * value. The button is exposed directly, since no bindable value here drives it.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;

public abstract class ItemReviewPhotoBinding extends ViewDataBinding {
    /**
     * Reachable from outside so click handling can be attached to it.
     */
    @NonNull
    public final MaterialButton btnReviewPhotoRemove;
    @NonNull
    public final ImageView ivReviewPhoto;

    /**
     * The last value passed to setImage. It is null until then.
     */
    @Bindable
    protected String mImage;

    /**
     * Both views arrive already resolved. The button comes first and the image second, so a
     * subclass must pass them in that order.
     */
    protected ItemReviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnReviewPhotoRemove, ImageView ivReviewPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReviewPhotoRemove = btnReviewPhotoRemove;
        this.ivReviewPhoto = ivReviewPhoto;
    }

    /**
     * Abstract, so how the string reaches ivReviewPhoto is decided by the subclass.
     */
    public abstract void setImage(@Nullable String Image);

    @Nullable
    public String getImage() {
        return mImage;
    }

    @NonNull
    public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<ItemReviewPhotoBinding>inflateInternal(inflater, R.layout.item_review_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated detached.
        return ViewDataBinding.<ItemReviewPhotoBinding>inflateInternal(inflater, R.layout.item_review_photo, null, false, component);
    }

    public static ItemReviewPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast fails unless the view came from item_review_photo.
        return (ItemReviewPhotoBinding)bind(component, view, R.layout.item_review_photo);
    }
}
