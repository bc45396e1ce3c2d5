/*
 * Declares the typed handle for the home footer layout. It has public final fields for eight image
 * buttons, three image views, a text view and a collapsible information panel, plus one bindable
 * HomeViewModel. Subclasses pass the looked-up views to the protected constructor and implement
 * setHomeFooterViewModel, which fills mHomeFooterViewModel for the getter. The inflate overloads
 * build a new view tree from R.layout.fragment_home_footer, while the bind overloads wrap a view
 * already inflated from that layout. Both use the default binding component unless one is passed
 * to a deprecated overload.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.ui.home.HomeViewModel;

public abstract class FragmentHomeFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton ibHomeFooterBusinessInformation;
    @NonNull
    public final ImageButton ibHomeFooterInstagram;
    @NonNull
    public final ImageButton ibHomeFooterKakaoChannel;
    @NonNull
    public final ImageButton ibHomeFooterNaver;
    @NonNull
    public final ImageButton ibHomeFooterPrivacyPolicy;
    @NonNull
    public final ImageButton ibHomeFooterUtilizationPolicy;
    @NonNull
    public final ImageButton ibHomeFooterVisibilityInformation;
    @NonNull
    public final ImageButton ibHomeFooterYoutube;
    @NonNull
    public final TextView ivHomeFooterChannel;
    @NonNull
    public final ImageView ivHomeFooterCorporation;
    @NonNull
    public final ImageView ivHomeFooterInformationContents;
    @NonNull
    public final ImageView ivHomeFooterInformationTitle;
    @NonNull
    public final ConstraintLayout layoutHomeFooterInformation;
    /**
     * Null until setHomeFooterViewModel is called; the getter returns whatever was last stored,
     * including null.
     */
    @Bindable
    protected HomeViewModel mHomeFooterViewModel;

    protected FragmentHomeFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton ibHomeFooterBusinessInformation, ImageButton ibHomeFooterInstagram,
        ImageButton ibHomeFooterKakaoChannel, ImageButton ibHomeFooterNaver,
        ImageButton ibHomeFooterPrivacyPolicy, ImageButton ibHomeFooterUtilizationPolicy,
        ImageButton ibHomeFooterVisibilityInformation, ImageButton ibHomeFooterYoutube,
        TextView ivHomeFooterChannel, ImageView ivHomeFooterCorporation,
        ImageView ivHomeFooterInformationContents, ImageView ivHomeFooterInformationTitle,
        ConstraintLayout layoutHomeFooterInformation) {
        // _localFieldCount sizes the superclass table of observed fields;
        // FragmentHomeFooterBindingImpl passes 1 for its single LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibHomeFooterBusinessInformation = ibHomeFooterBusinessInformation;
        this.ibHomeFooterInstagram = ibHomeFooterInstagram;
        this.ibHomeFooterKakaoChannel = ibHomeFooterKakaoChannel;
        this.ibHomeFooterNaver = ibHomeFooterNaver;
        this.ibHomeFooterPrivacyPolicy = ibHomeFooterPrivacyPolicy;
        this.ibHomeFooterUtilizationPolicy = ibHomeFooterUtilizationPolicy;
        this.ibHomeFooterVisibilityInformation = ibHomeFooterVisibilityInformation;
        this.ibHomeFooterYoutube = ibHomeFooterYoutube;
        this.ivHomeFooterChannel = ivHomeFooterChannel;
        this.ivHomeFooterCorporation = ivHomeFooterCorporation;
        this.ivHomeFooterInformationContents = ivHomeFooterInformationContents;
        this.ivHomeFooterInformationTitle = ivHomeFooterInformationTitle;
        this.layoutHomeFooterInformation = layoutHomeFooterInformation;
    }

    /**
     * FragmentHomeFooterBindingImpl stores the model, marks the binding dirty and schedules a
     * rebind; null is accepted and makes the footer clicks do nothing.
     */
    public abstract void setHomeFooterViewModel(@Nullable HomeViewModel homeFooterViewModel);

    @Nullable
    public HomeViewModel getHomeFooterViewModel() {
        return mHomeFooterViewModel;
    }

    @NonNull
    public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeFooterBinding>inflateInternal(inflater, R.layout.fragment_home_footer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeFooterBinding>inflateInternal(inflater, R.layout.fragment_home_footer, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from R.layout.fragment_home_footer; the
     * binding is built over those existing views and no new ones are inflated.
     */
    public static FragmentHomeFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHomeFooterBinding)bind(component, view, R.layout.fragment_home_footer);
    }
}
