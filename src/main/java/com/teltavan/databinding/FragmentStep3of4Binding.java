/*
 * Declares the base binding for the step-three-of-four layout. It exposes two radio buttons and
 * the radio group wc3 as final view fields and has no data variables. The inflate and bind methods
 * create an instance for fragment_step3of4, with the shorter forms supplying the default binding
 * component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentStep3of4Binding extends ViewDataBinding {
    @NonNull
    public final RadioButton green1;
    @NonNull
    public final RadioButton green2;
    @NonNull
    public final RadioGroup wc3;

    /**
     * The three view references arrive already resolved from the concrete class and are only
     * stored.
     */
    protected FragmentStep3of4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton green1, RadioButton green2, RadioGroup wc3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.green1 = green1;
        this.green2 = green2;
        this.wc3 = wc3;
    }

    @NonNull
    public static FragmentStep3of4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStep3of4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is attached to root only when attachToRoot is true; a null root gives the
        // layout no parent.
        return ViewDataBinding.<FragmentStep3of4Binding>inflateInternal(inflater, R.layout.fragment_step3of4, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStep3of4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStep3of4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<FragmentStep3of4Binding>inflateInternal(inflater, R.layout.fragment_step3of4, null, false, component);
    }
    public static FragmentStep3of4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStep3of4Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, using the layout id to choose the binding to create.
        return (FragmentStep3of4Binding)bind(component, view, R.layout.fragment_step3of4);
    }
}
