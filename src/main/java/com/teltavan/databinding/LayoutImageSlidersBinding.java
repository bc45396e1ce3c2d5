/*
 * Gives typed access to the single Slider in one layout. Instances come from inflating that layout
 * or from binding an existing view; each overload without a component parameter passes
 * DataBindingUtil's default component to its deprecated counterpart.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageSlidersBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.slider.Slider slider;

    protected LayoutImageSlidersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.slider.Slider slider
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged, and the slider reference is final
        // after this assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.slider = slider;
    }

    @NonNull
    public static LayoutImageSlidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutImageSlidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_image_sliders under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.<LayoutImageSlidersBinding>inflateInternal(inflater, com.teltavan.R.layout.layout_image_sliders, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutImageSlidersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutImageSlidersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<LayoutImageSlidersBinding>inflateInternal(inflater, com.teltavan.R.layout.layout_image_sliders, null, false, component);
    }
    @NonNull
    public static LayoutImageSlidersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutImageSlidersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from the sliders layout.
        return (LayoutImageSlidersBinding)bind(component, view, com.teltavan.R.layout.layout_image_sliders);
    }
}
