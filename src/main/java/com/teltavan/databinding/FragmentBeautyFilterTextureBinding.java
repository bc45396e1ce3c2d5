/*
 * Declares the typed view holder for the texture filter layout. Static inflate and bind methods
 * create or attach an instance for R.layout.fragment_beauty_filter_texture. Its ten checkboxes are
 * exposed as final fields, and a bindable GoodsFilter is kept in mGoodsFilter. Turning the filter
 * into checked states is left to a subclass through setGoodsFilter.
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
import com.teltavan.data.goods.GoodsFilter;

public abstract class FragmentBeautyFilterTextureBinding extends ViewDataBinding {
    // static methods
    @NonNull
    public static FragmentBeautyFilterTextureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean p) {
        // Falls through to the four-argument overload with the default component; p controls
        // whether the inflated root is attached to vg.
        return inflate(inflater, vg, p, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyFilterTextureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean p, @Nullable Object o) {
        // inflateInternal inflates the texture layout and returns the binding created for it.
        return ViewDataBinding.<FragmentBeautyFilterTextureBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_texture, vg, p, o);
    }

    @NonNull
    public static FragmentBeautyFilterTextureBinding inflate(@NonNull LayoutInflater f) {
        return inflate(f, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyFilterTextureBinding inflate(@NonNull LayoutInflater f, @Nullable Object o) {
        // Passes a null parent and false, so the returned root is left detached for the caller to
        // place.
        return ViewDataBinding.<FragmentBeautyFilterTextureBinding>inflateInternal(f, R.layout.fragment_beauty_filter_texture, null, false, o);
    }

    @Nullable
    public static FragmentBeautyFilterTextureBinding bind(@NonNull View v) {
        // Marked @Nullable; callers must check the result before touching any checkbox field.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentBeautyFilterTextureBinding bind(@NonNull View v, @Nullable Object o) {
        return (FragmentBeautyFilterTextureBinding)bind(o, v, R.layout.fragment_beauty_filter_texture);
    }
    // member variables
    @NonNull
    public final android.widget.CheckBox cbTextureCreamy;
    @NonNull
    public final android.widget.CheckBox cbTextureGlitter;
    @NonNull
    public final android.widget.CheckBox cbTextureGlossy;
    @NonNull
    public final android.widget.CheckBox cbTextureGlow;
    @NonNull
    public final android.widget.CheckBox cbTextureMatte;
    @NonNull
    public final android.widget.CheckBox cbTextureMix;
    @NonNull
    public final android.widget.CheckBox cbTextureOily;
    @NonNull
    public final android.widget.CheckBox cbTexturePearl;
    @NonNull
    public final android.widget.CheckBox cbTextureSatin;
    @NonNull
    public final android.widget.CheckBox cbTextureSemiMatte;
    // variable values
    @Bindable
    protected GoodsFilter mGoodsFilter;

    // methods

    public abstract void setGoodsFilter(@Nullable GoodsFilter GoodsFilter);
    /**
     * Returns null until a subclass has stored a filter in mGoodsFilter.
     */
    @Nullable
    public GoodsFilter getGoodsFilter() {
        return mGoodsFilter;
    }
    // constructor
    protected FragmentBeautyFilterTextureBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.CheckBox cbTextureCreamy
        , @NonNull android.widget.CheckBox cbTextureGlitter
        , @NonNull android.widget.CheckBox cbTextureGlossy
        , @NonNull android.widget.CheckBox cbTextureGlow
        , @NonNull android.widget.CheckBox cbTextureMatte
        , @NonNull android.widget.CheckBox cbTextureMix
        , @NonNull android.widget.CheckBox cbTextureOily
        , @NonNull android.widget.CheckBox cbTexturePearl
        , @NonNull android.widget.CheckBox cbTextureSatin
        , @NonNull android.widget.CheckBox cbTextureSemiMatte
        ) {
        // localFieldCount is given to ViewDataBinding, which sizes its table of observed fields
        // from it.
        super(bindingComponent, root, localFieldCount);
        // The ten boxes are stored as received and are final, so they cannot be replaced later;
        // the @NonNull parameters require each to be present.
        this.cbTextureCreamy = cbTextureCreamy;
        this.cbTextureGlitter = cbTextureGlitter;
        this.cbTextureGlossy = cbTextureGlossy;
        this.cbTextureGlow = cbTextureGlow;
        this.cbTextureMatte = cbTextureMatte;
        this.cbTextureMix = cbTextureMix;
        this.cbTextureOily = cbTextureOily;
        this.cbTexturePearl = cbTexturePearl;
        this.cbTextureSatin = cbTextureSatin;
        this.cbTextureSemiMatte = cbTextureSemiMatte;
    }
}
