/*
 * Wraps the one ImageView of the item_magazine_detail_image layout and declares no binding
 * variables. The four inflate overloads and two bind overloads reduce to inflateInternal or bind
 * on ViewDataBinding, filling in the default component where none is passed.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemMagazineDetailImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivMagazineDetailImage;

    /**
     * Keeps the ImageView that the subclass found in the inflated layout; no other state is held.
     */
    protected ItemMagazineDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMagazineDetailImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMagazineDetailImage = ivMagazineDetailImage;
    }

    @NonNull
    public static ItemMagazineDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMagazineDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMagazineDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the image view to root, which must then be non-null.
        return ViewDataBinding.<ItemMagazineDetailImageBinding>inflateInternal(inflater, R.layout.item_magazine_detail_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMagazineDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and no attach, so the caller decides where the
        // image view goes.
        return ViewDataBinding.<ItemMagazineDetailImageBinding>inflateInternal(inflater, R.layout.item_magazine_detail_image, null, false, bindingComponent);
    }

    public static ItemMagazineDetailImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMagazineDetailImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view inflated elsewhere from item_magazine_detail_image; the cast assumes that
        // layout.
        return (ItemMagazineDetailImageBinding)bind(bindingComponent, view, R.layout.item_magazine_detail_image);
    }
}
