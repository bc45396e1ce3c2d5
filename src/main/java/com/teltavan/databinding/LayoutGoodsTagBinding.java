/*
 * Defines the typed view handles and four bindable inputs for a goods tag card: brand, name and
 * color strings plus a GoodsTag object. Each getter returns the field that its abstract setter,
 * implemented by the subclass, stores. The static inflate and bind factories resolve to the
 * subclass through ViewDataBinding for layout_goods_tag, and the shorter overloads only add the
 * default component.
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
import com.teltavan.data.feed.GoodsTag;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutGoodsTagBinding extends ViewDataBinding {

    public final MaterialCardView cvGoodsTag;

    public final ImageView ivGoodsImage;

    /**
     * Reached only by its view id, and no binding input writes to it.
     */
    public final ImageView ivMore;

    public final TextView tvGoodsBrand;

    public final TextView tvGoodsColor;

    public final TextView tvGoodsName;

    /**
     * Receives the season badge text, background tint and text color, all three taken from the
     * GoodsTag season.
     */
    public final MaterialTextView tvGoodsSeason;

    public final View viewDividerImage;

    @Bindable
    protected String mBrand;

    /**
     * Only its image and season are read when binding. Brand, name and color come from their own
     * variables, not from this object.
     */
    @Bindable
    protected GoodsTag mGoodsTag;

    @Bindable
    protected String mName;

    @Bindable
    protected String mColor;

    /**
     * The argument order has to match the subclass call, which casts each entry of its lookup
     * array to these types.
     */
    protected LayoutGoodsTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialCardView cvGoodsTag, ImageView ivGoodsImage, ImageView ivMore, TextView tvGoodsBrand,
            TextView tvGoodsColor, TextView tvGoodsName, MaterialTextView tvGoodsSeason, View viewDividerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvGoodsTag = cvGoodsTag;
        this.ivGoodsImage = ivGoodsImage;
        this.ivMore = ivMore;
        this.tvGoodsBrand = tvGoodsBrand;
        this.tvGoodsColor = tvGoodsColor;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSeason = tvGoodsSeason;
        this.viewDividerImage = viewDividerImage;
    }

    public abstract void setBrand(@Nullable String Brand);

    @Nullable
    public String getBrand() {
        return mBrand;
    }

    public abstract void setGoodsTag(@Nullable GoodsTag GoodsTag);

    @Nullable
    public GoodsTag getGoodsTag() {
        return mGoodsTag;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    @NonNull
    public static LayoutGoodsTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller still has to add the returned root to a view
        // hierarchy.
        return ViewDataBinding.<LayoutGoodsTagBinding>inflateInternal(inflater, R.layout.layout_goods_tag, null, false, component);
    }

    @NonNull
    public static LayoutGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutGoodsTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutGoodsTagBinding>inflateInternal(inflater, R.layout.layout_goods_tag, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutGoodsTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGoodsTagBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class, which is what makes this downcast hold.
        return (LayoutGoodsTagBinding)bind(component, view, R.layout.layout_goods_tag);
    }
}
