/*
 * Typed handle for the user-policy layout, exposing its progress bar, toolbar and web view as
 * final fields set once by the constructor. Each static inflate or bind method ends in the base
 * class's inflateInternal or bind with this layout's resource id. The shorter forms supply
 * DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public abstract class FragmentLoginUserPolicyBinding extends ViewDataBinding {

    public final ProgressBar progressUserPolicy;
    public final Toolbar toolbarUserPolicy;
    public final WebView webUserPolicy;

    /**
     * localFieldCount is passed through for the concrete subclass; the three views are stored as
     * given, with no checks.
     */
    protected FragmentLoginUserPolicyBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressUserPolicy, Toolbar toolbarUserPolicy, WebView webUserPolicy) {
        super(bindingComponent, root, localFieldCount);
        this.progressUserPolicy = progressUserPolicy;
        this.toolbarUserPolicy = toolbarUserPolicy;
        this.webUserPolicy = webUserPolicy;
    }

    /**
     * Inflates under root; with attachToRoot true, the inflated view is also added to root.
     */
    public static FragmentLoginUserPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginUserPolicyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentLoginUserPolicyBinding>inflateInternal(inflater, R.layout.fragment_login_user_policy, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a container itself.
     */
    public static FragmentLoginUserPolicyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginUserPolicyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentLoginUserPolicyBinding>inflateInternal(inflater, R.layout.fragment_login_user_policy, null, false, component);
    }

    /**
     * Binds a view that is already inflated; it must be the root of fragment_login_user_policy.
     */
    public static FragmentLoginUserPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLoginUserPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginUserPolicyBinding)bind(component, view, R.layout.fragment_login_user_policy);
    }
}
