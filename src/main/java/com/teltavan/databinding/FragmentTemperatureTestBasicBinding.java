/*
 * Holds typed references to the basic temperature test screen's views. These include a CameraX
 * PreviewView, a toolbar, a mask image, a next button, and the binding of an included color picker
 * layout. No bindable variables are declared, so this type only exposes views, and the static
 * factories create or attach it for fragment_temperature_test_basic. The factory overloads without
 * a component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * The subclass keeps the nested picker binding in step with this one.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentTemperatureTestBasicBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnTemperatureTestBasicNext;
    @NonNull
    public final android.widget.ImageButton ibTemperatureTestBasicClose;
    @NonNull
    public final android.widget.ImageView ivTemperatureTestBasicMask;
    @NonNull
    public final android.widget.TextView ivTemperatureTestBasicTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTemperatureTestBasic;
    /**
     * A binding object rather than a view: the included picker layout's own generated binding,
     * reached through this field.
     */
    @NonNull
    public final com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding picker3TemperatureTestBasic;
    /**
     * The camera preview surface; the code that feeds it frames lives outside this binding.
     */
    @NonNull
    public final androidx.camera.view.PreviewView previewTemperatureTestBasic;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarTemperatureTestBasic;

    /**
     * _localFieldCount tells the runtime how many observable fields to track. The subclass passes
     * 1 for the included binding.
     */
    protected FragmentTemperatureTestBasicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnTemperatureTestBasicNext
        , android.widget.ImageButton ibTemperatureTestBasicClose
        , android.widget.ImageView ivTemperatureTestBasicMask
        , android.widget.TextView ivTemperatureTestBasicTitle
        , androidx.constraintlayout.widget.ConstraintLayout layoutTemperatureTestBasic
        , com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding picker3TemperatureTestBasic
        , androidx.camera.view.PreviewView previewTemperatureTestBasic
        , androidx.appcompat.widget.Toolbar toolbarTemperatureTestBasic
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemperatureTestBasicNext = btnTemperatureTestBasicNext;
        this.ibTemperatureTestBasicClose = ibTemperatureTestBasicClose;
        this.ivTemperatureTestBasicMask = ivTemperatureTestBasicMask;
        this.ivTemperatureTestBasicTitle = ivTemperatureTestBasicTitle;
        this.layoutTemperatureTestBasic = layoutTemperatureTestBasic;
        this.picker3TemperatureTestBasic = picker3TemperatureTestBasic;
        this.previewTemperatureTestBasic = previewTemperatureTestBasic;
        this.toolbarTemperatureTestBasic = toolbarTemperatureTestBasic;
    }
    @NonNull
    public static FragmentTemperatureTestBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root immediately or returned
        // detached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureTestBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id, and the runtime picks the concrete binding class for that
        // layout.
        return androidx.databinding.ViewDataBinding.<FragmentTemperatureTestBasicBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_basic, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTemperatureTestBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureTestBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentTemperatureTestBasicBinding>inflateInternal(inflater, R.layout.fragment_temperature_test_basic, null, false, component);
    }
    @NonNull
    public static FragmentTemperatureTestBasicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureTestBasicBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view tree that was already inflated from this layout and casts the result
        // to this type.
        return (FragmentTemperatureTestBasicBinding)bind(component, view, R.layout.fragment_temperature_test_basic);
    }
}
