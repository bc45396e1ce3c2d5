/*
 * Declares typed handles for the temperature editor layout's six views and three bindable
 * variables: isInputted, group and isExpanded. It also supplies static factories that either
 * inflate the layout or attach to an already inflated view. The subclass implements the abstract
 * setters, which store a value and schedule a rebind. The getters here only return the stored
 * fields, so each returns null until its setter has run. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which do the
 * work.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentTemperatureEditorBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTemperatureEditorClose;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTemperatureEditorInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTemperatureEditorChild;
    @NonNull
    public final android.widget.LinearLayout layoutTemperatureEditorExpandable;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTemperatureEditorGroup;
    @NonNull
    public final android.widget.TextView tvTemperatureEditorTitle;
    /**
     * The variables are protected so the generated subclass's setters can write them directly. The
     * getters read the same fields.
     */
    @Bindable
    protected Boolean mIsInputted;
    @Bindable
    protected String mGroup;
    @Bindable
    protected Boolean mIsExpanded;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks for this binding. The
     * view arguments arrive from the subclass already cast out of its mapped slot array.
     */
    protected FragmentTemperatureEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnTemperatureEditorClose
        , com.google.android.material.button.MaterialButton btnTemperatureEditorInput
        , android.widget.LinearLayout layoutTemperatureEditorExpandable
        , androidx.constraintlayout.widget.ConstraintLayout layoutTemperatureEditorGroup
        , androidx.recyclerview.widget.RecyclerView rvTemperatureEditorChild
        , android.widget.TextView tvTemperatureEditorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemperatureEditorClose = btnTemperatureEditorClose;
        this.btnTemperatureEditorInput = btnTemperatureEditorInput;
        this.layoutTemperatureEditorExpandable = layoutTemperatureEditorExpandable;
        this.layoutTemperatureEditorGroup = layoutTemperatureEditorGroup;
        this.rvTemperatureEditorChild = rvTemperatureEditorChild;
        this.tvTemperatureEditorTitle = tvTemperatureEditorTitle;
    }
    /**
     * Abstract because the dirty-flag bookkeeping and rebind scheduling live in the implementation
     * class.
     */
    public abstract void setIsInputted(@Nullable Boolean isInputted);
    @Nullable
    public Boolean getIsInputted() {
        return mIsInputted;
    }
    public abstract void setGroup(@Nullable String group);
    @Nullable
    public String getGroup() {
        return mGroup;
    }
    public abstract void setIsExpanded(@Nullable Boolean isExpanded);
    @Nullable
    public Boolean getIsExpanded() {
        return mIsExpanded;
    }
    @NonNull
    public static FragmentTemperatureEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the root only supplies layout parameters and the caller adds
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by resource id, so the concrete binding class comes from the runtime's mapping
        // for fragment_temperature_editor rather than from this class.
        return androidx.databinding.ViewDataBinding.<FragmentTemperatureEditorBinding>inflateInternal(inflater, R.layout.fragment_temperature_editor, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTemperatureEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the resulting root view has no layout
        // parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentTemperatureEditorBinding>inflateInternal(inflater, R.layout.fragment_temperature_editor, null, false, component);
    }
    @NonNull
    public static FragmentTemperatureEditorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTemperatureEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view tree that already exists, for example a fragment's inflated view. The
        // result is cast to this type.
        return (FragmentTemperatureEditorBinding)bind(component, view, R.layout.fragment_temperature_editor);
    }
}
