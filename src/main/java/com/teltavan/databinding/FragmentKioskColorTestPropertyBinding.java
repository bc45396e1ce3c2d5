/*
 * Declares the abstract binding for the color test property screen, with public handles to its
 * toolbar, scroll area, hair radio group and five buttons, skin tone section and next button, plus
 * static factories. Every inflate variant inflates R.layout.fragment_kiosk_color_test_property
 * through ViewDataBinding.inflateInternal. The bind variants wrap a view already inflated from
 * that layout. The subclass finds the concrete views and passes them in.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

/**
 * Subclasses pass every view into the protected constructor, so the final fields stay fixed for
 * the binding's life.
 */
public abstract class FragmentKioskColorTestPropertyBinding extends ViewDataBinding {

    public final TextView btnColorTestPropertyNext;

    public final ImageButton ibColorTestPropertyClose;

    public final FrameLayout layoutAdContainer;

    public final LinearLayout layoutColorTestPropertyHair;

    public final ScrollView layoutScroll;

    public final RadioButton rbColorTestPropertyHair1;

    public final RadioButton rbColorTestPropertyHair2;

    public final RadioButton rbColorTestPropertyHair3;

    public final RadioButton rbColorTestPropertyHair4;

    public final RadioButton rbColorTestPropertyHair5;

    public final RadioGroup rgColorTestPropertyHair;

    /**
     * Not a view: the skin tone section is reached through its own binding, which the subclass
     * passes as null when that view is absent.
     */
    public final ItemSkinToneColorsRadioKioskBinding rgSkinTone;

    public final Toolbar toolbarColorTestProperty;

    public final TextView tvColorTestPropertyHair;

    public final TextView tvColorTestPropertyHairDetail;

    public final TextView tvColorTestPropertySkin;

    public final TextView tvColorTestPropertySkinDescription;

    /**
     * _localFieldCount tells the base class how many observed fields this binding tracks. The
     * other arguments are stored exactly as given.
     */
    protected FragmentKioskColorTestPropertyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnColorTestPropertyNext, ImageButton ibColorTestPropertyClose,
        FrameLayout layoutAdContainer, LinearLayout layoutColorTestPropertyHair, ScrollView layoutScroll,
        RadioButton rbColorTestPropertyHair1, RadioButton rbColorTestPropertyHair2,
        RadioButton rbColorTestPropertyHair3, RadioButton rbColorTestPropertyHair4,
        RadioButton rbColorTestPropertyHair5, RadioGroup rgColorTestPropertyHair,
        ItemSkinToneColorsRadioKioskBinding rgSkinTone, Toolbar toolbarColorTestProperty,
        TextView tvColorTestPropertyHair, TextView tvColorTestPropertyHairDetail,
        TextView tvColorTestPropertySkin, TextView tvColorTestPropertySkinDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnColorTestPropertyNext = btnColorTestPropertyNext;
        this.ibColorTestPropertyClose = ibColorTestPropertyClose;
        this.layoutAdContainer = layoutAdContainer;
        this.layoutColorTestPropertyHair = layoutColorTestPropertyHair;
        this.layoutScroll = layoutScroll;
        this.rbColorTestPropertyHair1 = rbColorTestPropertyHair1;
        this.rbColorTestPropertyHair2 = rbColorTestPropertyHair2;
        this.rbColorTestPropertyHair3 = rbColorTestPropertyHair3;
        this.rbColorTestPropertyHair4 = rbColorTestPropertyHair4;
        this.rbColorTestPropertyHair5 = rbColorTestPropertyHair5;
        this.rgColorTestPropertyHair = rgColorTestPropertyHair;
        this.rgSkinTone = rgSkinTone;
        this.toolbarColorTestProperty = toolbarColorTestProperty;
        this.tvColorTestPropertyHair = tvColorTestPropertyHair;
        this.tvColorTestPropertyHairDetail = tvColorTestPropertyHairDetail;
        this.tvColorTestPropertySkin = tvColorTestPropertySkin;
        this.tvColorTestPropertySkinDescription = tvColorTestPropertySkinDescription;
    }

    @NonNull
    public static FragmentKioskColorTestPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKioskColorTestPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides what inflateInternal builds, and the type argument types the
        // result as this binding.
        return ViewDataBinding.<FragmentKioskColorTestPropertyBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_property, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKioskColorTestPropertyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentKioskColorTestPropertyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself, and no
        // parent layout params are applied.
        return ViewDataBinding.<FragmentKioskColorTestPropertyBinding>inflateInternal(inflater, R.layout.fragment_kiosk_color_test_property, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as a fragment's view; uses the default
     * component.
     */
    public static FragmentKioskColorTestPropertyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentKioskColorTestPropertyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for the view under this layout id and casts it to this type.
        return (FragmentKioskColorTestPropertyBinding)bind(component, view, R.layout.fragment_kiosk_color_test_property);
    }
}
