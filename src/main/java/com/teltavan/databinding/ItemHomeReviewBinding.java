/*
 * Declares the views and bindable values for the review card layout item_home_review, plus the
 * static entry points that create a binding for it. Each view is held in a final field that the
 * constructor sets once. The four values brand, labelName, name and review sit in protected
 * fields; their getters are here, while the setters are abstract so a subclass can define them
 * together with how they refresh the views. The inflate overloads build a new view tree from the
 * layout, and bind attaches to a view already inflated from it.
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

public abstract class ItemHomeReviewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivHomeReviewGoodsImage;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivHomeReviewProfile;
    @NonNull
    public final android.widget.TextView tvHomeReviewGoodsBrand;
    @NonNull
    public final android.widget.TextView tvHomeReviewGoodsInfo;
    @NonNull
    public final android.widget.TextView tvHomeReviewGoodsName;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHomeReviewLabel;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvHomeReviewLabelCount;
    @NonNull
    public final android.widget.TextView tvHomeReviewNickname;
    @NonNull
    public final android.widget.TextView tvHomeReviewPersonalInfo;
    @NonNull
    public final android.widget.TextView tvHomeReviewText;
    @Bindable
    protected String mBrand;
    @Bindable
    protected String mLabelName;
    @Bindable
    protected String mName;
    @Bindable
    protected com.teltavan.data.review.Review mReview;
    /**
     * The views arrive already located and cast by the subclass. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    protected ItemHomeReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView ivHomeReviewGoodsImage
        , com.google.android.material.imageview.ShapeableImageView ivHomeReviewProfile
        , android.widget.TextView tvHomeReviewGoodsBrand
        , android.widget.TextView tvHomeReviewGoodsInfo
        , android.widget.TextView tvHomeReviewGoodsName
        , com.google.android.material.textview.MaterialTextView tvHomeReviewLabel
        , com.google.android.material.textview.MaterialTextView tvHomeReviewLabelCount
        , android.widget.TextView tvHomeReviewNickname
        , android.widget.TextView tvHomeReviewPersonalInfo
        , android.widget.TextView tvHomeReviewText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeReviewGoodsImage = ivHomeReviewGoodsImage;
        this.ivHomeReviewProfile = ivHomeReviewProfile;
        this.tvHomeReviewGoodsBrand = tvHomeReviewGoodsBrand;
        this.tvHomeReviewGoodsInfo = tvHomeReviewGoodsInfo;
        this.tvHomeReviewGoodsName = tvHomeReviewGoodsName;
        this.tvHomeReviewLabel = tvHomeReviewLabel;
        this.tvHomeReviewLabelCount = tvHomeReviewLabelCount;
        this.tvHomeReviewNickname = tvHomeReviewNickname;
        this.tvHomeReviewPersonalInfo = tvHomeReviewPersonalInfo;
        this.tvHomeReviewText = tvHomeReviewText;
    }
    /**
     * Abstract so the subclass can record which value changed and schedule a rebind. The matching
     * getter only returns the last stored value, which is null until a setter runs.
     */
    public abstract void setBrand(@Nullable String Brand);
    @Nullable
    public String getBrand() {
        return mBrand;
    }
    public abstract void setLabelName(@Nullable String LabelName);
    @Nullable
    public String getLabelName() {
        return mLabelName;
    }
    public abstract void setName(@Nullable String Name);
    @Nullable
    public String getName() {
        return mName;
    }
    public abstract void setReview(@Nullable com.teltavan.data.review.Review Review);
    @Nullable
    public com.teltavan.data.review.Review getReview() {
        return mReview;
    }
    /**
     * attachToRoot decides whether the new view is added to root. root may be null, in which case
     * no parent supplies layout parameters.
     */
    @NonNull
    public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take an explicit binding component; the non-deprecated ones pass
     * DataBindingUtil's default component instead.
     */
    @Deprecated
    @NonNull
    public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeReviewBinding>inflateInternal(inflater, R.layout.item_home_review, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, the same as passing null and false.
     */
    @NonNull
    public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeReviewBinding>inflateInternal(inflater, R.layout.item_home_review, null, false, component);
    }
    /**
     * Works on a view already inflated from item_home_review instead of inflating a new one.
     */
    @NonNull
    public static ItemHomeReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeReviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeReviewBinding)bind(component, view, R.layout.item_home_review);
    }
}
