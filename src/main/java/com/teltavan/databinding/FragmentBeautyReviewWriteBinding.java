/*
 * Declares the binding type for the review-write layout. It exposes the looked-up views, two
 * included-layout bindings and six bindable values. Setters are abstract, so the concrete subclass
 * decides how each value reaches the views; the getters here only return the last stored value.
 * Static inflate and bind methods create or attach an instance for the
 * fragment_beauty_review_write layout, using the default binding component unless one is passed
 * in.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

@SuppressWarnings("unchecked")
public abstract class FragmentBeautyReviewWriteBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor. These references stay fixed for
     * the life of the binding.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnBeautyReviewEditPersonalInfo;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnBeautyReviewWriteComplete;

    @NonNull
    public final android.widget.EditText etBeautyReviewWrite;

    /**
     * A nested binding for an included layout rather than a View. Its own variables and views are
     * reached through it.
     */
    @NonNull
    public final com.teltavan.databinding.LayoutReviewGoodsBinding layoutBeautyReviewWriteGoods;

    /**
     * Also a nested binding, for the included completion item layout.
     */
    @NonNull
    public final com.teltavan.databinding.ItemBeautyReviewCompleteBinding layoutReviewWriteComplete;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBeautyReviewWriteColor;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBeautyReviewWriteGoods;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBeautyReviewWritePhoto;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBeautyReviewWriteRecommend;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarBeautyReviewWrite;

    @NonNull
    public final TextView tvBeautyReviewPersonalInfo;

    /**
     * These six values start as null and are written only by the subclass setters. Null is allowed
     * for each, so readers must handle it.
     */
    @Bindable
    protected String mBrand;
    @Bindable
    protected String mImage;
    @Bindable
    protected Integer mLabelCount;
    @Bindable
    protected Boolean mIsComplete;
    @Bindable
    protected String mName;
    @Bindable
    protected String mColor;
    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The remaining
     * arguments are assigned in parameter order, so the subclass must pass its slots in exactly
     * this order.
     */
    protected FragmentBeautyReviewWriteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBeautyReviewEditPersonalInfo
        , com.google.android.material.button.MaterialButton btnBeautyReviewWriteComplete
        , android.widget.EditText etBeautyReviewWrite
        , com.teltavan.databinding.LayoutReviewGoodsBinding layoutBeautyReviewWriteGoods
        , com.teltavan.databinding.ItemBeautyReviewCompleteBinding layoutReviewWriteComplete
        , androidx.recyclerview.widget.RecyclerView rvBeautyReviewWriteColor
        , androidx.recyclerview.widget.RecyclerView rvBeautyReviewWriteGoods
        , androidx.recyclerview.widget.RecyclerView rvBeautyReviewWritePhoto
        , androidx.recyclerview.widget.RecyclerView rvBeautyReviewWriteRecommend
        , androidx.appcompat.widget.Toolbar toolbarBeautyReviewWrite
        , TextView tvBeautyReviewPersonalInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBeautyReviewEditPersonalInfo = btnBeautyReviewEditPersonalInfo;
        this.btnBeautyReviewWriteComplete = btnBeautyReviewWriteComplete;
        this.etBeautyReviewWrite = etBeautyReviewWrite;
        this.layoutBeautyReviewWriteGoods = layoutBeautyReviewWriteGoods;
        this.layoutReviewWriteComplete = layoutReviewWriteComplete;
        this.rvBeautyReviewWriteColor = rvBeautyReviewWriteColor;
        this.rvBeautyReviewWriteGoods = rvBeautyReviewWriteGoods;
        this.rvBeautyReviewWritePhoto = rvBeautyReviewWritePhoto;
        this.rvBeautyReviewWriteRecommend = rvBeautyReviewWriteRecommend;
        this.toolbarBeautyReviewWrite = toolbarBeautyReviewWrite;
        this.tvBeautyReviewPersonalInfo = tvBeautyReviewPersonalInfo;
    }

    /**
     * Each setter implementation is expected to store the value and schedule a rebind so the views
     * pick it up.
     */
    public abstract void setBrand(@Nullable String Brand);

    public abstract void setImage(@Nullable String Image);

    public abstract void setLabelCount(@Nullable Integer LabelCount);

    public abstract void setIsComplete(@Nullable Boolean IsComplete);

    public abstract void setName(@Nullable String Name);

    public abstract void setColor(@Nullable String Color);

    /**
     * The getters do no lookup or recomputation. They return whatever the last setter call stored,
     * or null before any call.
     */
    public String getBrand() {
        return mBrand;
    }

    public String getImage() {
        return mImage;
    }

    public Integer getLabelCount() {
        return mLabelCount;
    }

    public Boolean getIsComplete() {
        return mIsComplete;
    }

    public String getName() {
        return mName;
    }

    public String getColor() {
        return mColor;
    }

    /**
     * Uses the default binding component, then inflates the layout under root, attaching it only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentBeautyReviewWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeautyReviewWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding, which is
        // cast to this type.
        return (FragmentBeautyReviewWriteBinding)androidx.databinding.ViewDataBinding.<FragmentBeautyReviewWriteBinding>inflateInternal(inflater, R.layout.fragment_beauty_review_write, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBeautyReviewWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no parent layout parameters are applied and the view is left
        // detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeautyReviewWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBeautyReviewWriteBinding)androidx.databinding.ViewDataBinding.<FragmentBeautyReviewWriteBinding>inflateInternal(inflater, R.layout.fragment_beauty_review_write, null, false, component);
    }
    @NonNull
    public static FragmentBeautyReviewWriteBinding bind(@NonNull View view) {
        // Binds a view that is already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeautyReviewWriteBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the given view by this layout's resource id and casts the
        // result to this type.
        return (FragmentBeautyReviewWriteBinding)bind(component, view, R.layout.fragment_beauty_review_write);
    }
}
