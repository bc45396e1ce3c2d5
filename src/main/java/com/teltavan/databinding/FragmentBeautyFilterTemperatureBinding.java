/*
 * Declares the typed view holder for the temperature filter layout. Static inflate and bind
 * methods build or attach an instance for R.layout.fragment_beauty_filter_temperature. Seven
 * checkboxes are exposed as final fields, and a bindable GoodsFilter is held in mGoodsFilter for a
 * subclass to turn into checked states.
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

public abstract class FragmentBeautyFilterTemperatureBinding extends ViewDataBinding {
    // static methods
    @NonNull
    public static FragmentBeautyFilterTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean p) {
        // Uses the default binding component; p decides whether the inflated layout is attached to
        // vg.
        return inflate(inflater, vg, p, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyFilterTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean p, @Nullable Object o) {
        return ViewDataBinding.<FragmentBeautyFilterTemperatureBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_temperature, vg, p, o);
    }

    @NonNull
    public static FragmentBeautyFilterTemperatureBinding inflate(@NonNull LayoutInflater f) {
        return inflate(f, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyFilterTemperatureBinding inflate(@NonNull LayoutInflater f, @Nullable Object o) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root to a view tree.
        return ViewDataBinding.<FragmentBeautyFilterTemperatureBinding>inflateInternal(f, R.layout.fragment_beauty_filter_temperature, null, false, o);
    }

    @Nullable
    public static FragmentBeautyFilterTemperatureBinding bind(@NonNull View v) {
        // Annotated @Nullable, so check the result before reading its checkbox fields.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentBeautyFilterTemperatureBinding bind(@NonNull View v, @Nullable Object o) {
        return (FragmentBeautyFilterTemperatureBinding)bind(o, v, R.layout.fragment_beauty_filter_temperature);
    }
    // member variables
    @NonNull
    public final android.widget.CheckBox cbTemperatureCool1;
    /**
     * The seven boxes are three cool levels, one neutral box and three warm levels; the subclass
     * checks each on its own, so any number can be checked together.
     */
    @NonNull
    public final android.widget.CheckBox cbTemperatureCool2;
    @NonNull
    public final android.widget.CheckBox cbTemperatureCool3;
    @NonNull
    public final android.widget.CheckBox cbTemperatureNeutral;
    @NonNull
    public final android.widget.CheckBox cbTemperatureWarm1;
    @NonNull
    public final android.widget.CheckBox cbTemperatureWarm2;
    @NonNull
    public final android.widget.CheckBox cbTemperatureWarm3;
    // variable values
    @Bindable
    protected GoodsFilter mGoodsFilter;

    // methods

    public abstract void setGoodsFilter(@Nullable GoodsFilter GoodsFilter);
    @Nullable
    public GoodsFilter getGoodsFilter() {
        // Returns null until setGoodsFilter has stored a filter; the implementation in this
        // document writes this field and then schedules a rebind.
        return mGoodsFilter;
    }
    // constructor
    protected FragmentBeautyFilterTemperatureBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.CheckBox cbTemperatureCool1
        , @NonNull android.widget.CheckBox cbTemperatureCool2
        , @NonNull android.widget.CheckBox cbTemperatureCool3
        , @NonNull android.widget.CheckBox cbTemperatureNeutral
        , @NonNull android.widget.CheckBox cbTemperatureWarm1
        , @NonNull android.widget.CheckBox cbTemperatureWarm2
        , @NonNull android.widget.CheckBox cbTemperatureWarm3
        ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.cbTemperatureCool1 = cbTemperatureCool1;
        this.cbTemperatureCool2 = cbTemperatureCool2;
        this.cbTemperatureCool3 = cbTemperatureCool3;
        this.cbTemperatureNeutral = cbTemperatureNeutral;
        this.cbTemperatureWarm1 = cbTemperatureWarm1;
        this.cbTemperatureWarm2 = cbTemperatureWarm2;
        this.cbTemperatureWarm3 = cbTemperatureWarm3;
    }
}
