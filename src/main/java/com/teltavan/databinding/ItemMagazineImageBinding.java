/*
 * Binding for the item_magazine_image layout, holding an ImageView, a TabLayout and a ViewPager2,
 * with no binding variables. Inflating and binding go through ViewDataBinding with that layout id,
 * and the default component is used when none is supplied.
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
import androidx.viewpager2.widget.ViewPager2;

import com.teltavan.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ItemMagazineImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TabLayout layoutIndicator;
    @NonNull
    public final ViewPager2 vpImage;

    /**
     * The three views arrive already found by the subclass and stay final for the binding's
     * lifetime.
     */
    protected ItemMagazineImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, TabLayout layoutIndicator, ViewPager2 vpImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.layoutIndicator = layoutIndicator;
        this.vpImage = vpImage;
    }

    @NonNull
    public static ItemMagazineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root supplies layout parameters even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMagazineImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMagazineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated layout to root, which must then be non-null.
        return ViewDataBinding.<ItemMagazineImageBinding>inflateInternal(inflater, R.layout.item_magazine_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMagazineImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: no parent and no attach.
        return ViewDataBinding.<ItemMagazineImageBinding>inflateInternal(inflater, R.layout.item_magazine_image, null, false, bindingComponent);
    }

    public static ItemMagazineImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMagazineImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_magazine_image.
        return (ItemMagazineImageBinding)bind(bindingComponent, view, R.layout.item_magazine_image);
    }
}
