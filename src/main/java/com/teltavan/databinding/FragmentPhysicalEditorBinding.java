/*
 * Declares the typed view fields and bindable values for the physical editor layout. It also
 * provides static factories that inflate or bind that layout and cast the result to this type.
 * Values live in protected fields with public getters. Each setter is abstract, so a subclass
 * decides how a change marks views for refresh. Views arrive once through the constructor and are
 * held in final fields.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Callers hold this abstract type; the setters' behavior lives in a concrete subclass.
 */
public abstract class FragmentPhysicalEditorBinding extends ViewDataBinding {

    /**
     * Views with ids are declared non-null and set once in the constructor.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPhysicalEditorClose;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnPhysicalEditorInput;

    @NonNull
    public final android.widget.LinearLayout layoutHeightEditorExpandable;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeightEditorGroup;

    @NonNull
    public final android.widget.LinearLayout layoutWeightEditorExpandable;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWeightEditorGroup;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHeightEditorChild;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWeightEditorChild;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollPhysicalEditor;

    @NonNull
    public final android.widget.TextView tvPhysicalEditorTitle;

    /**
     * Bindable values start as null, and the getters return them unchanged, so a reader must allow
     * for null.
     */
    @Bindable
    protected java.lang.Boolean mIsInputted;
    @Bindable
    protected java.lang.Boolean mIsWeightExpanded;
    @Bindable
    protected java.lang.Boolean mIsHeightExpanded;
    @Bindable
    protected java.lang.String mHeightGroup;
    @Bindable
    protected java.lang.String mWeightGroup;

    /**
     * Stores each passed view in its final field. The local field count tells ViewDataBinding how
     * many observable fields it tracks.
     */
    protected FragmentPhysicalEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnPhysicalEditorClose
        , com.google.android.material.button.MaterialButton btnPhysicalEditorInput
        , android.widget.LinearLayout layoutHeightEditorExpandable
        , androidx.constraintlayout.widget.ConstraintLayout layoutHeightEditorGroup
        , android.widget.LinearLayout layoutWeightEditorExpandable
        , androidx.constraintlayout.widget.ConstraintLayout layoutWeightEditorGroup
        , androidx.recyclerview.widget.RecyclerView rvHeightEditorChild
        , androidx.recyclerview.widget.RecyclerView rvWeightEditorChild
        , androidx.core.widget.NestedScrollView scrollPhysicalEditor
        , android.widget.TextView tvPhysicalEditorTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhysicalEditorClose = btnPhysicalEditorClose;
        this.btnPhysicalEditorInput = btnPhysicalEditorInput;
        this.layoutHeightEditorExpandable = layoutHeightEditorExpandable;
        this.layoutHeightEditorGroup = layoutHeightEditorGroup;
        this.layoutWeightEditorExpandable = layoutWeightEditorExpandable;
        this.layoutWeightEditorGroup = layoutWeightEditorGroup;
        this.rvHeightEditorChild = rvHeightEditorChild;
        this.rvWeightEditorChild = rvWeightEditorChild;
        this.scrollPhysicalEditor = scrollPhysicalEditor;
        this.tvPhysicalEditorTitle = tvPhysicalEditorTitle;
    }
    /**
     * Abstract; the subclass decides which views to refresh when this value changes.
     */
    public abstract void setIsInputted(@Nullable java.lang.Boolean IsInputted);
    @Nullable
    public java.lang.Boolean getIsInputted() {
        return mIsInputted;
    }
    public abstract void setIsWeightExpanded(@Nullable java.lang.Boolean IsWeightExpanded);
    @Nullable
    public java.lang.Boolean getIsWeightExpanded() {
        return mIsWeightExpanded;
    }
    public abstract void setIsHeightExpanded(@Nullable java.lang.Boolean IsHeightExpanded);
    @Nullable
    public java.lang.Boolean getIsHeightExpanded() {
        return mIsHeightExpanded;
    }
    public abstract void setHeightGroup(@Nullable java.lang.String HeightGroup);
    @Nullable
    public java.lang.String getHeightGroup() {
        return mHeightGroup;
    }
    public abstract void setWeightGroup(@Nullable java.lang.String WeightGroup);
    @Nullable
    public java.lang.String getWeightGroup() {
        return mWeightGroup;
    }
    /**
     * Uses the default DataBindingComponent set through DataBindingUtil.
     */
    @NonNull
    public static FragmentPhysicalEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_physical_editor through inflateInternal. With attachToRoot true,
     * the new view is added to root.
     */
    @NonNull
    @Deprecated
    public static FragmentPhysicalEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPhysicalEditorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_editor, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static FragmentPhysicalEditorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPhysicalEditorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPhysicalEditorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_physical_editor, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_physical_editor, using the default component.
     */
    @NonNull
    public static FragmentPhysicalEditorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentPhysicalEditorBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPhysicalEditorBinding)bind(component, view, R.layout.fragment_physical_editor);
    }
}
