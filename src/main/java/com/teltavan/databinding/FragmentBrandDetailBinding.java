/*
 * Declares the typed view references and bindable values of the brand-detail layout, plus factory
 * methods that inflate or bind it. Subclasses receive every view through the constructor and
 * implement the six setters. Those setters fill the protected fields that the public getters read
 * back. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_brand_detail, so the returned object is the binding class the library
 * registers for that layout. The deprecated overloads take an explicit binding component, and the
 * others pass DataBindingUtil's default component.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavan.R;
import com.teltavan.data.goods.GoodsFilter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentBrandDetailBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    @NonNull
    public final ItemBrandDetailToolbarBinding brandDetailToolbar;
    @NonNull
    public final MaterialButton btnBeautySearchAllowedTone;
    @NonNull
    public final MaterialButton btnBeautySearchDetailTone;
    @NonNull
    public final MaterialButton btnBeautySearchFilter;
    @NonNull
    public final MaterialButton btnBeautySearchOrder;
    @NonNull
    public final MaterialButton btnBeautySearchSeason;
    @NonNull
    public final MaterialButton btnBeautySearchTemperature;
    @NonNull
    public final MaterialButton btnBeautySearchTexture;
    @NonNull
    public final CheckBox ibFavoriteBtn;
    @NonNull
    public final ImageView ivBrandDetailImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBeautyFilter;
    @NonNull
    public final LottieAnimationView lottieBeautySearchFavorite;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvBrandFavorite;
    /**
     * Bindable backing fields. Subclass setters store into them before scheduling a rebind, and
     * the getters return them unchanged, so a getter shows the last set value even before the
     * views update.
     */
    @Bindable
    protected String mBrandName;
    @Bindable
    protected String mBrandImage;
    @Bindable
    protected Integer mFilterCount;
    @Bindable
    protected Boolean mShimmerVisible;
    @Bindable
    protected GoodsFilter mSearchFilter;
    @Bindable
    protected Boolean mIsLike;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments are stored as given in the final fields.
     */
    protected FragmentBrandDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, ItemBrandDetailToolbarBinding brandDetailToolbar, MaterialButton btnBeautySearchAllowedTone
        , MaterialButton btnBeautySearchDetailTone, MaterialButton btnBeautySearchFilter, MaterialButton btnBeautySearchOrder
        , MaterialButton btnBeautySearchSeason, MaterialButton btnBeautySearchTemperature, MaterialButton btnBeautySearchTexture
        , CheckBox ibFavoriteBtn, ImageView ivBrandDetailImage, androidx.constraintlayout.widget.ConstraintLayout layoutBeautyFilter
        , LottieAnimationView lottieBeautySearchFavorite, androidx.recyclerview.widget.RecyclerView rvGoods
        , TextView tvBrand, TextView tvBrandFavorite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.brandDetailToolbar = brandDetailToolbar;
        this.btnBeautySearchAllowedTone = btnBeautySearchAllowedTone;
        this.btnBeautySearchDetailTone = btnBeautySearchDetailTone;
        this.btnBeautySearchFilter = btnBeautySearchFilter;
        this.btnBeautySearchOrder = btnBeautySearchOrder;
        this.btnBeautySearchSeason = btnBeautySearchSeason;
        this.btnBeautySearchTemperature = btnBeautySearchTemperature;
        this.btnBeautySearchTexture = btnBeautySearchTexture;
        this.ibFavoriteBtn = ibFavoriteBtn;
        this.ivBrandDetailImage = ivBrandDetailImage;
        this.layoutBeautyFilter = layoutBeautyFilter;
        this.lottieBeautySearchFavorite = lottieBeautySearchFavorite;
        this.rvGoods = rvGoods;
        this.tvBrand = tvBrand;
        this.tvBrandFavorite = tvBrandFavorite;
    }

    /**
     * The implementation in this document stores the value, marks a dirty bit and requests a
     * rebind, so the views change only when pending bindings run.
     */
    public abstract void setBrandName(@Nullable String BrandName);

    public abstract void setBrandImage(@Nullable String BrandImage);

    public abstract void setFilterCount(@Nullable Integer FilterCount);

    public abstract void setShimmerVisible(@Nullable Boolean ShimmerVisible);

    public abstract void setSearchFilter(@Nullable GoodsFilter SearchFilter);

    public abstract void setIsLike(@Nullable Boolean IsLike);

    /**
     * Returns null until setBrandName is called, since the field has no initial value.
     */
    @Nullable
    public String getBrandName() {
        return mBrandName;
    }

    @Nullable
    public String getBrandImage() {
        return mBrandImage;
    }

    /**
     * Returns the raw Integer; the subclass, not this getter, turns null or zero into empty button
     * text.
     */
    @Nullable
    public Integer getFilterCount() {
        return mFilterCount;
    }

    @Nullable
    public Boolean getShimmerVisible() {
        return mShimmerVisible;
    }

    @Nullable
    public GoodsFilter getSearchFilter() {
        return mSearchFilter;
    }

    @Nullable
    public Boolean getIsLike() {
        return mIsLike;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the inflated root is added to
     * root, as with LayoutInflater.
     */
    @NonNull
    public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which registered binding class is created; the result is then cast
        // to this type.
        return ViewDataBinding.<FragmentBrandDetailBinding>inflateInternal(inflater, R.layout.fragment_brand_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBrandDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBrandDetailBinding>inflateInternal(inflater, R.layout.fragment_brand_detail, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentBrandDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBrandDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The library resolves the binding for the view by this layout id, and the result is cast
        // to this type.
        return (FragmentBrandDetailBinding)bind(component, view, R.layout.fragment_brand_detail);
    }
}
