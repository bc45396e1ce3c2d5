/*
 * Declares the base binding for the step-three layout. It exposes five included chroma-button
 * bindings as final fields and holds a helper and a view model in bindable fields whose setters a
 * subclass supplies. The static inflate and bind methods create an instance for that layout or
 * attach one to an existing view. The shorter forms fill in the default binding component and
 * delegate to the longer ones.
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
import com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface;
import com.teltavan.ui.home.color_test.self_test.SelfTestViewModel;

public abstract class FragmentStep3Binding extends ViewDataBinding {
    @NonNull
    public final ItemSelfTestChromaButtonBinding chroma1;
    @NonNull
    public final ItemSelfTestChromaButtonBinding chroma2;
    @NonNull
    public final ItemSelfTestChromaButtonBinding chroma3;
    @NonNull
    public final ItemSelfTestChromaButtonBinding chroma4;
    @NonNull
    public final ItemSelfTestChromaButtonBinding chroma5;
    /**
     * Protected so the concrete subclass can write these in its setters. The getters return
     * whatever was last set, possibly null.
     */
    @Bindable
    protected SelfTestBrightButtonInterface mHelper;
    @Bindable
    protected SelfTestViewModel mViewModel;

    protected FragmentStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ItemSelfTestChromaButtonBinding chroma1, ItemSelfTestChromaButtonBinding chroma2
        , ItemSelfTestChromaButtonBinding chroma3, ItemSelfTestChromaButtonBinding chroma4
        , ItemSelfTestChromaButtonBinding chroma5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chroma1 = chroma1;
        this.chroma2 = chroma2;
        this.chroma3 = chroma3;
        this.chroma4 = chroma4;
        this.chroma5 = chroma5;
    }
    /**
     * Abstract so the concrete class can also mark its dirty mask and request a rebind whenever
     * the value changes.
     */
    public abstract void setHelper(@Nullable SelfTestBrightButtonInterface Helper);
    @Nullable
    public SelfTestBrightButtonInterface getHelper() {
        return mHelper;
    }
    public abstract void setViewModel(@Nullable SelfTestViewModel ViewModel);
    @Nullable
    public SelfTestViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_step3 under root and attaches it only when
        // attachToRoot is true; root may be null.
        return ViewDataBinding.<FragmentStep3Binding>inflateInternal(inflater, R.layout.fragment_step3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment: the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentStep3Binding>inflateInternal(inflater, R.layout.fragment_step3, null, false, component);
    }
    public static FragmentStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build for the given view tree.
        return (FragmentStep3Binding)bind(component, view, R.layout.fragment_step3);
    }
}
