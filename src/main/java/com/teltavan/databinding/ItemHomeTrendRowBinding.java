/*
 * Declares the views and bindable values for the layout item_home_trend_row: a card holding an
 * image view, a container, a read-count text and an emoji-capable title text. The views are final
 * fields that the constructor sets once. Two values, a Magazine and a thumbnail string, sit in
 * protected fields; their getters are here, while their setters are abstract for a subclass. The
 * static inflate overloads build a new view tree from the layout, and bind attaches to one already
 * inflated from it.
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

public abstract class ItemHomeTrendRowBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvItemMagazineImage;
    @NonNull
    public final android.widget.ImageView ivItemMagazineThumb;
    @NonNull
    public final android.widget.LinearLayout layoutItemMagazine;
    @NonNull
    public final android.widget.TextView tvItemMagazineReadCount;
    @NonNull
    public final androidx.emoji2.widget.EmojiTextView tvItemMagazineTitle;
    @Bindable
    protected com.teltavan.data.magazine.Magazine mMagazine;
    @Bindable
    protected String mThumb;
    /**
     * The views arrive already located and cast. _localFieldCount is passed straight to the base
     * class.
     */
    protected ItemHomeTrendRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvItemMagazineImage
        , android.widget.ImageView ivItemMagazineThumb
        , android.widget.LinearLayout layoutItemMagazine
        , android.widget.TextView tvItemMagazineReadCount
        , androidx.emoji2.widget.EmojiTextView tvItemMagazineTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvItemMagazineImage = cvItemMagazineImage;
        this.ivItemMagazineThumb = ivItemMagazineThumb;
        this.layoutItemMagazine = layoutItemMagazine;
        this.tvItemMagazineReadCount = tvItemMagazineReadCount;
        this.tvItemMagazineTitle = tvItemMagazineTitle;
    }
    /**
     * Abstract so the subclass can record the change and schedule a rebind. The getter only
     * returns the stored value, which is null until set.
     */
    public abstract void setMagazine(@Nullable com.teltavan.data.magazine.Magazine Magazine);
    @Nullable
    public com.teltavan.data.magazine.Magazine getMagazine() {
        return mMagazine;
    }
    public abstract void setThumb(@Nullable String Thumb);
    @Nullable
    public String getThumb() {
        return mThumb;
    }
    @NonNull
    public static ItemHomeTrendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept an explicit binding component; the others pass
     * DataBindingUtil's default. A null root with attach false, as the two-argument form passes,
     * gives a detached view.
     */
    @Deprecated
    @NonNull
    public static ItemHomeTrendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTrendRowBinding>inflateInternal(inflater, R.layout.item_home_trend_row, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHomeTrendRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTrendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHomeTrendRowBinding>inflateInternal(inflater, R.layout.item_home_trend_row, null, false, component);
    }
    /**
     * Works on a view already inflated from item_home_trend_row, without inflating again.
     */
    @NonNull
    public static ItemHomeTrendRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHomeTrendRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemHomeTrendRowBinding)bind(component, view, R.layout.item_home_trend_row);
    }
}
