/*
 * Binding for the item_magazine_head layout. It exposes one TextView and no binding variables, and
 * its static helpers either inflate that layout or attach to an existing view, using the default
 * binding component when none is given.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class ItemMagazineHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected ItemMagazineHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stores the TextView handed over by the subclass after it has mapped the layout's views.
        this.textView = textView;
    }

    @NonNull
    public static ItemMagazineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMagazineHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMagazineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here with R.layout.item_magazine_head; attachToRoot true
        // adds the result to root, which must then be non-null.
        return ViewDataBinding.<ItemMagazineHeadBinding>inflateInternal(inflater, R.layout.item_magazine_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMagazineHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMagazineHeadBinding>inflateInternal(inflater, R.layout.item_magazine_head, null, false, bindingComponent);
    }

    public static ItemMagazineHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMagazineHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps views that already exist; the cast presumes they came from item_magazine_head.
        return (ItemMagazineHeadBinding)bind(bindingComponent, view, R.layout.item_magazine_head);
    }
}
