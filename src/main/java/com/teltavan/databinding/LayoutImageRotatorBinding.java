/*
 * Holds typed references to the two rotate buttons and two vertical guidelines of one layout. Its
 * static factories create instances by inflating that layout or by binding a view that already
 * exists. Each overload without a component parameter fills in DataBindingUtil's default component
 * and delegates to the deprecated overload that takes one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImageRotatorBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnRotateLeft;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRotateRight;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideVerticalEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideVerticalStart;

    /**
     * Each reference is final and set once here; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected LayoutImageRotatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnRotateLeft
        , com.google.android.material.button.MaterialButton btnRotateRight
        , androidx.constraintlayout.widget.Guideline guideVerticalEnd
        , androidx.constraintlayout.widget.Guideline guideVerticalStart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRotateLeft = btnRotateLeft;
        this.btnRotateRight = btnRotateRight;
        this.guideVerticalEnd = guideVerticalEnd;
        this.guideVerticalStart = guideVerticalStart;
    }

    @NonNull
    public static LayoutImageRotatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutImageRotatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_image_rotator under root, attaches it only when
        // attachToRoot is true, and returns the binding for the inflated view.
        return ViewDataBinding.<LayoutImageRotatorBinding>inflateInternal(inflater, com.teltavan.R.layout.layout_image_rotator, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutImageRotatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutImageRotatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is attached nowhere and gets no
        // layout params from a parent.
        return ViewDataBinding.<LayoutImageRotatorBinding>inflateInternal(inflater, com.teltavan.R.layout.layout_image_rotator, null, false, component);
    }
    @NonNull
    public static LayoutImageRotatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutImageRotatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated against the rotator layout id; the cast relies on
        // that view coming from this layout.
        return (LayoutImageRotatorBinding)bind(component, view, com.teltavan.R.layout.layout_image_rotator);
    }
}
