/*
 * Describes a review section whose one input, a nullable review total, decides which of its views
 * are shown, and holds typed references to those views. The static inflate and bind factories all
 * go through ViewDataBinding, which builds the concrete subclass for layout_goods_review. The
 * shorter overloads only add the default binding component. After getting an instance, callers
 * pass the total to setTotal, and the subclass then schedules the view updates.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class LayoutGoodsReviewBinding extends ViewDataBinding {

    public final MaterialButton btnMoreReview;

    public final MaterialCardView cardLabelColor;

    public final MaterialCardView cardLabelGoods;

    public final MaterialCardView cardLabelRecommend;

    /**
     * Shown and hidden together with btnMoreReview, and it is GONE whenever the total is not above
     * zero.
     */
    public final Group groupReview;

    public final RecyclerView rvLabelColor;

    public final RecyclerView rvLabelGoods;

    public final RecyclerView rvLabelRecommend;

    public final TextView tvLabelColor;

    public final TextView tvLabelGoods;

    public final TextView tvLabelRecommend;

    /**
     * Visible only when the total is exactly zero, so it and groupReview are never visible at the
     * same time.
     */
    public final TextView tvNoReview;

    public final TextView tvTitle;

    /**
     * Written only by the subclass's setTotal. A null value is treated like zero when the views
     * are updated.
     */
    @Bindable
    protected Integer mTotal;

    /**
     * The subclass passes the views in this parameter order, each already cast from its lookup
     * array. Swapping two arguments of the same type would wire the wrong view to a field without
     * any error.
     */
    protected LayoutGoodsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnMoreReview, MaterialCardView cardLabelColor, MaterialCardView cardLabelGoods,
            MaterialCardView cardLabelRecommend, Group groupReview, RecyclerView rvLabelColor,
            RecyclerView rvLabelGoods, RecyclerView rvLabelRecommend, TextView tvLabelColor, TextView tvLabelGoods,
            TextView tvLabelRecommend, TextView tvNoReview, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMoreReview = btnMoreReview;
        this.cardLabelColor = cardLabelColor;
        this.cardLabelGoods = cardLabelGoods;
        this.cardLabelRecommend = cardLabelRecommend;
        this.groupReview = groupReview;
        this.rvLabelColor = rvLabelColor;
        this.rvLabelGoods = rvLabelGoods;
        this.rvLabelRecommend = rvLabelRecommend;
        this.tvLabelColor = tvLabelColor;
        this.tvLabelGoods = tvLabelGoods;
        this.tvLabelRecommend = tvLabelRecommend;
        this.tvNoReview = tvNoReview;
        this.tvTitle = tvTitle;
    }

    public abstract void setTotal(@Nullable Integer Total);

    @Nullable
    public Integer getTotal() {
        return mTotal;
    }

    @NonNull
    public static LayoutGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy itself.
        return ViewDataBinding.<LayoutGoodsReviewBinding>inflateInternal(inflater, R.layout.layout_goods_review, null, false, component);
    }

    @NonNull
    public static LayoutGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root only supplies layout parameters
        // for the inflated view.
        return ViewDataBinding.<LayoutGoodsReviewBinding>inflateInternal(inflater, R.layout.layout_goods_review, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGoodsReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGoodsReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, which is what makes
        // this downcast hold.
        return (LayoutGoodsReviewBinding)bind(component, view, R.layout.layout_goods_review);
    }
}
