/*
 * Holds the single TextView of the item_magazine_code layout and offers inflate and bind helpers;
 * it declares no binding variables.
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

public abstract class ItemMagazineCodeBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;

    protected ItemMagazineCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemMagazineCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root with attachToRoot false still supplies parent
        // layout parameters without adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMagazineCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no parent layout parameters until it is
        // added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMagazineCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Every inflate overload ends here, tying the binding to R.layout.item_magazine_code.
        return ViewDataBinding.<ItemMagazineCodeBinding>inflateInternal(inflater, R.layout.item_magazine_code, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemMagazineCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMagazineCodeBinding>inflateInternal(inflater, R.layout.item_magazine_code, null, false, bindingComponent);
    }

    public static ItemMagazineCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMagazineCodeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from item_magazine_code; the returned binding
        // wraps the existing views instead of creating new ones.
        return (ItemMagazineCodeBinding) bind(bindingComponent, view, R.layout.item_magazine_code);
    }
}
