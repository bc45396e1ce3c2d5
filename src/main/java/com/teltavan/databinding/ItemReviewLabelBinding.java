/*
 * Declares the typed view holder for the item_review_label layout. It exposes the label text view
 * as a field, keeps the bound label and name values, and offers static factories that inflate or
 * attach that layout. The setters are abstract, so a subclass decides how a new value reaches the
 * views. The getters only return what the last setter stored, or null before any set. Every
 * factory ends in the ViewDataBinding library helpers with R.layout.item_review_label.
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
import com.teltavan.data.label.SimpleLabel;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemReviewLabelBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvLabel;

    /**
     * Holds the last value given to setLabel and is null until then. getLabel hands back this same
     * reference.
     */
    @Bindable
    protected SimpleLabel mLabel;

    @Bindable
    protected String mName;

    /**
     * The subclass passes in the text view it has already found. _localFieldCount goes straight to
     * the base class as the number of observed fields.
     */
    protected ItemReviewLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }

    /**
     * Abstract, so storing the value and scheduling a view update is left entirely to the
     * subclass.
     */
    public abstract void setLabel(@Nullable SimpleLabel Label);

    @Nullable
    public SimpleLabel getLabel() {
        return mLabel;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ItemReviewLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the new view stays
        // detached.
        return ViewDataBinding.<ItemReviewLabelBinding>inflateInternal(inflater, R.layout.item_review_label, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemReviewLabelBinding>inflateInternal(inflater, R.layout.item_review_label, null, false, component);
    }

    public static ItemReviewLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated. The cast fails if the view did not come from
        // item_review_label.
        return (ItemReviewLabelBinding)bind(component, view, R.layout.item_review_label);
    }
}
