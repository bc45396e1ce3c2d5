/*
 * Declares the abstract data-binding type for the magazine list item. It exposes the thumbnail,
 * title and views-count views and a Magazine variable, while the concrete subclass supplies
 * setMagazine and the view updates. Every static inflate and bind method funnels into
 * ViewDataBinding with R.layout.item_magazine, filling in the default binding component when none
 * is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.magazine.Magazine;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemMagazineBinding extends ViewDataBinding {

    @NonNull
    public final ShapeableImageView ivMagazineThumbnail;
    @NonNull
    public final TextView tvMagazineTitle;
    @NonNull
    public final TextView tvMagazineViews;
    /**
     * Holds the last value given to setMagazine; it is null until one is set.
     */
    @Bindable
    protected Magazine mMagazine;
    protected ItemMagazineBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivMagazineThumbnail, TextView tvMagazineTitle, TextView tvMagazineViews) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMagazineThumbnail = ivMagazineThumbnail;
        this.tvMagazineTitle = tvMagazineTitle;
        this.tvMagazineViews = tvMagazineViews;
    }
    /**
     * The implementation stores the value and schedules a rebind; null is accepted.
     */
    public abstract void setMagazine(@Nullable Magazine Magazine);
    @Nullable
    public Magazine getMagazine() {
        return mMagazine;
    }
    @NonNull
    public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // not attaching.
        return ViewDataBinding.<ItemMagazineBinding>inflateInternal(inflater, R.layout.item_magazine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemMagazineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemMagazineBinding>inflateInternal(inflater, R.layout.item_magazine, null, false, bindingComponent);
    }
    public static ItemMagazineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMagazineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view; the cast assumes the view came from item_magazine.
        return (ItemMagazineBinding)bind(bindingComponent, view, R.layout.item_magazine);
    }
}
