/*
 * Declares the typed view holder for the sequence filter layout. Static inflate and bind methods
 * create or attach an instance for R.layout.fragment_beauty_filter_sequence. The class exposes the
 * layout's four checkboxes as final fields and holds the bindable mSequence string, whose setter
 * is left to a subclass that turns it into checked states.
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

public abstract class FragmentBeautyFilterSequenceBinding extends ViewDataBinding {
    // bindable string variables
    @Bindable
    protected java.lang.String mSequence;
    // static methods
    @NonNull
    public static FragmentBeautyFilterSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean p) {
        // Delegates to the four-argument overload with the default component; p decides whether
        // the inflated view is attached to vg.
        return inflate(inflater, vg, p, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyFilterSequenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup vg, boolean p, @Nullable Object o) {
        return ViewDataBinding.<FragmentBeautyFilterSequenceBinding>inflateInternal(inflater, R.layout.fragment_beauty_filter_sequence, vg, p, o);
    }

    @NonNull
    public static FragmentBeautyFilterSequenceBinding inflate(@NonNull LayoutInflater f) {
        return inflate(f, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBeautyFilterSequenceBinding inflate(@NonNull LayoutInflater f, @Nullable Object o) {
        // Passes a null parent and false, so the returned root is not attached to any view and the
        // caller must place it.
        return ViewDataBinding.<FragmentBeautyFilterSequenceBinding>inflateInternal(f, R.layout.fragment_beauty_filter_sequence, null, false, o);
    }

    @Nullable
    public static FragmentBeautyFilterSequenceBinding bind(@NonNull View v) {
        // Annotated @Nullable, so callers should check the result before using its checkbox
        // fields.
        return bind(v, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentBeautyFilterSequenceBinding bind(@NonNull View v, @Nullable Object o) {
        return (FragmentBeautyFilterSequenceBinding)bind(o, v, R.layout.fragment_beauty_filter_sequence);
    }
    // member variables
    @NonNull
    public final android.widget.CheckBox cbSequenceKorean;
    @NonNull
    public final android.widget.CheckBox cbSequenceMatchRate;
    @NonNull
    public final android.widget.CheckBox cbSequenceNew;
    @NonNull
    public final android.widget.CheckBox cbSequenceReadCount;

    // methods

    public abstract void setSequence(@Nullable java.lang.String Sequence);
    /**
     * Returns the last value stored by setSequence, or null before any call.
     */
    @Nullable
    public java.lang.String getSequence() {
        return mSequence;
    }
    // constructor
    protected FragmentBeautyFilterSequenceBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , @NonNull android.widget.CheckBox cbSequenceKorean
        , @NonNull android.widget.CheckBox cbSequenceMatchRate
        , @NonNull android.widget.CheckBox cbSequenceNew
        , @NonNull android.widget.CheckBox cbSequenceReadCount
        ) {
        // localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields
        // from it; the subclass in this document passes 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.cbSequenceKorean = cbSequenceKorean;
        this.cbSequenceMatchRate = cbSequenceMatchRate;
        this.cbSequenceNew = cbSequenceNew;
        this.cbSequenceReadCount = cbSequenceReadCount;
    }
}
