/*
 * Declares the view holder for the item_review_photo_add layout. It carries one bindable value, a
 * photo size, and exposes no views as fields. setPhotoSize is left to a subclass that turns the
 * value into view content, and getPhotoSize returns what was last stored. All the static inflate
 * and bind methods resolve to the ViewDataBinding helpers with R.layout.item_review_photo_add.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemReviewPhotoAddBinding extends ViewDataBinding {
    /**
     * A boxed Integer, so it is null until the first set and users must allow for null.
     */
    @Bindable
    protected Integer mPhotoSize;

    /**
     * Takes no view parameters because no view of this layout is exposed as a field.
     */
    protected ItemReviewPhotoAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPhotoSize(@Nullable Integer PhotoSize);

    @Nullable
    public Integer getPhotoSize() {
        return mPhotoSize;
    }

    @NonNull
    public static ItemReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view stays detached.
        return ViewDataBinding.<ItemReviewPhotoAddBinding>inflateInternal(inflater, R.layout.item_review_photo_add, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewPhotoAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemReviewPhotoAddBinding>inflateInternal(inflater, R.layout.item_review_photo_add, null, false, component);
    }

    public static ItemReviewPhotoAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewPhotoAddBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast fails unless the view came from
        // item_review_photo_add.
        return (ItemReviewPhotoAddBinding)bind(component, view, R.layout.item_review_photo_add);
    }
}
