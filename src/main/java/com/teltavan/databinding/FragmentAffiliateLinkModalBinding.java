/*
 * Declares the view references and the bindable link for the affiliate-link sheet layout, and
 * provides the static entry points that build it. The inflate overloads inflate
 * R.layout.fragment_affiliate_link_modal, and bind attaches to an existing view; each returns an
 * instance whose concrete subclass supplies setLink. Overloads without a component fall back to
 * the default component from DataBindingUtil.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.goods.AffiliateLink;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentAffiliateLinkModalBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBuyAliExpress;
    @NonNull
    public final MaterialButton btnBuyAmazon;
    @NonNull
    public final MaterialButton btnBuyCoupang;
    @NonNull
    public final MaterialButton btnBuyMyfipnGlobal;
    @NonNull
    public final MaterialButton btnBuyMyfipnKorea;
    @NonNull
    public final MaterialButton btnBuyOliveYoung;
    @NonNull
    public final MaterialButton btnBuyTiktokShop;
    @NonNull
    public final ImageView ivDragHandle;
    @NonNull
    public final ImageView ivLogoAliExpress;
    @NonNull
    public final ImageView ivLogoAmazon;
    @NonNull
    public final ImageView ivLogoCoupang;
    @NonNull
    public final ImageView ivLogoMyfipnGlobal;
    @NonNull
    public final ImageView ivLogoMyfipnKorea;
    @NonNull
    public final ImageView ivLogoOliveYoung;
    @NonNull
    public final ImageView ivLogoTiktokShop;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTitle;
    /**
     * Held here so getLink can read it; only the subclass setter writes it, and it then marks the
     * binding dirty.
     */
    @Bindable
    protected AffiliateLink mLink;

    /**
     * Parameters arrive in the order the subclass reads them from its mapped bindings array;
     * swapping two arguments of the same type would still compile but bind the wrong view.
     */
    protected FragmentAffiliateLinkModalBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnBuyAliExpress, MaterialButton btnBuyAmazon,
            MaterialButton btnBuyCoupang, MaterialButton btnBuyMyfipnGlobal,
            MaterialButton btnBuyMyfipnKorea, MaterialButton btnBuyOliveYoung,
            MaterialButton btnBuyTiktokShop, ImageView ivDragHandle, ImageView ivLogoAliExpress,
            ImageView ivLogoAmazon, ImageView ivLogoCoupang, ImageView ivLogoMyfipnGlobal,
            ImageView ivLogoMyfipnKorea, ImageView ivLogoOliveYoung, ImageView ivLogoTiktokShop,
            androidx.constraintlayout.widget.ConstraintLayout layoutRoot, TextView tvText,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyAliExpress = btnBuyAliExpress;
        this.btnBuyAmazon = btnBuyAmazon;
        this.btnBuyCoupang = btnBuyCoupang;
        this.btnBuyMyfipnGlobal = btnBuyMyfipnGlobal;
        this.btnBuyMyfipnKorea = btnBuyMyfipnKorea;
        this.btnBuyOliveYoung = btnBuyOliveYoung;
        this.btnBuyTiktokShop = btnBuyTiktokShop;
        this.ivDragHandle = ivDragHandle;
        this.ivLogoAliExpress = ivLogoAliExpress;
        this.ivLogoAmazon = ivLogoAmazon;
        this.ivLogoCoupang = ivLogoCoupang;
        this.ivLogoMyfipnGlobal = ivLogoMyfipnGlobal;
        this.ivLogoMyfipnKorea = ivLogoMyfipnKorea;
        this.ivLogoOliveYoung = ivLogoOliveYoung;
        this.ivLogoTiktokShop = ivLogoTiktokShop;
        this.layoutRoot = layoutRoot;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the link and schedules a rebind; null is allowed and hides every
     * view whose visibility depends on it.
     */
    public abstract void setLink(@Nullable AffiliateLink link);

    @Nullable
    public AffiliateLink getLink() {
        return mLink;
    }

    /**
     * Same as the four-argument form but with the default component; when attachToRoot is true,
     * the inflated view is added to root.
     */
    @NonNull
    public static FragmentAffiliateLinkModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAffiliateLinkModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding is created; root supplies layout params and, with
        // attachToRoot, becomes the parent.
        return ViewDataBinding.<FragmentAffiliateLinkModalBinding>inflateInternal(inflater, R.layout.fragment_affiliate_link_modal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAffiliateLinkModalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAffiliateLinkModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null root and false means the view gets no parent and no parent layout params,
        // so the caller must attach it.
        return ViewDataBinding.<FragmentAffiliateLinkModalBinding>inflateInternal(inflater, R.layout.fragment_affiliate_link_modal, null, false, component);
    }

    @NonNull
    public static FragmentAffiliateLinkModalBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAffiliateLinkModalBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id is passed so the binding built matches this layout; the result is cast to
        // this abstract type.
        return (FragmentAffiliateLinkModalBinding)bind(component, view, R.layout.fragment_affiliate_link_modal);
    }
}
