/*
 * Declares the view holder for the item_review_tap layout. It exposes ten views as fields and
 * seven bindable values: the goods' brand, color, name and tone, plus a review, a review image and
 * an image size. Every setter is abstract, so a subclass decides which values reach which views.
 * Each getter returns the last stored value, or null before the first set. All the static inflate
 * and bind methods end in the ViewDataBinding helpers with R.layout.item_review_tap, so any
 * instance they return belongs to that layout.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavan.R;
import com.teltavan.data.review.Review;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ItemReviewTapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final ImageView ivGoodsMore;
    @NonNull
    public final ImageView ivMorePicture;
    @NonNull
    public final ShapeableImageView ivThumbnail;
    @NonNull
    public final ConstraintLayout layoutReviewTap;
    /**
     * Exposed as a field so outside code can give it its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView rvReviewLabel;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvGoodsColor;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final MaterialTextView tvGoodsTone;

    @Bindable
    protected String mBrand;

    @Bindable
    protected String mColor;

    /**
     * A boxed Integer, so it stays null until set, and users must check for null before unboxing.
     */
    @Bindable
    protected Integer mImageSize;

    @Bindable
    protected String mName;

    /**
     * Held as a single object reference. getReview returns that same reference.
     */
    @Bindable
    protected Review mReview;

    @Bindable
    protected String mReviewImage;

    @Bindable
    protected String mTone;

    /**
     * The views arrive already resolved, in the order of this parameter list. Several share the
     * type ImageView or TextView, so a subclass that swaps two of them would still compile but
     * wire the wrong view.
     */
    protected ItemReviewTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGoodsImage, ImageView ivGoodsMore, ImageView ivMorePicture,
        ShapeableImageView ivThumbnail, ConstraintLayout layoutReviewTap,
        RecyclerView rvReviewLabel, TextView tvBrand, TextView tvGoodsColor, TextView tvGoodsName,
        MaterialTextView tvGoodsTone) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGoodsImage = ivGoodsImage;
        this.ivGoodsMore = ivGoodsMore;
        this.ivMorePicture = ivMorePicture;
        this.ivThumbnail = ivThumbnail;
        this.layoutReviewTap = layoutReviewTap;
        this.rvReviewLabel = rvReviewLabel;
        this.tvBrand = tvBrand;
        this.tvGoodsColor = tvGoodsColor;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsTone = tvGoodsTone;
    }

    /**
     * Like the other setters below, this is abstract, and storing the value and updating views is
     * left to the subclass.
     */
    public abstract void setBrand(@Nullable String Brand);

    @Nullable
    public String getBrand() {
        return mBrand;
    }

    public abstract void setColor(@Nullable String Color);

    @Nullable
    public String getColor() {
        return mColor;
    }

    public abstract void setImageSize(@Nullable Integer ImageSize);

    @Nullable
    public Integer getImageSize() {
        return mImageSize;
    }

    public abstract void setName(@Nullable String Name);

    @Nullable
    public String getName() {
        return mName;
    }

    /**
     * Receives the whole review object. Which of its parts reach the views is left to the
     * subclass.
     */
    public abstract void setReview(@Nullable Review Review);

    @Nullable
    public Review getReview() {
        return mReview;
    }

    public abstract void setReviewImage(@Nullable String ReviewImage);

    @Nullable
    public String getReviewImage() {
        return mReviewImage;
    }

    public abstract void setTone(@Nullable String Tone);

    @Nullable
    public String getTone() {
        return mTone;
    }

    @NonNull
    public static ItemReviewTapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewTapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the view stays detached.
        return ViewDataBinding.<ItemReviewTapBinding>inflateInternal(inflater, R.layout.item_review_tap, root, attachToRoot, component);
    }

    @NonNull
    public static ItemReviewTapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReviewTapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return ViewDataBinding.<ItemReviewTapBinding>inflateInternal(inflater, R.layout.item_review_tap, null, false, component);
    }

    public static ItemReviewTapBinding bind(@NonNull View view) {
        // Fills in the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReviewTapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast fails unless the view came from
        // item_review_tap.
        return (ItemReviewTapBinding)bind(component, view, R.layout.item_review_tap);
    }
}
