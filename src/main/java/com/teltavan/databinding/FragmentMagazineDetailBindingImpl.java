/*
 * Drives the fragment_magazine_detail views from seven variables. Each setter stores its value,
 * sets its own dirty bit, notifies observers and requests a rebind; executeBindings then applies
 * only the views whose bits are set. Bits 0x1 to 0x40 follow the variables in declaration order
 * and 0x80 forces every view to refresh, which the constructor uses for the first pass.
 * shimmerVisible and isLoaded drive the shimmer and the scroll view separately, so nothing here
 * keeps them in opposite states.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_magazine_detail. The shimmer shows until the magazine is loaded, then its contents; the like and scrap boxes and the counters follow the variables.
 */
public class FragmentMagazineDetailBindingImpl extends FragmentMagazineDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 19 come from these ids; slots 0 to 7 hold the root and the views with
        // expressions, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_scroll_top_bar, 8);
        sViewsWithIds.put(R.id.ib_scroll_back_btn, 9);
        sViewsWithIds.put(R.id.ib_back_btn, 10);
        sViewsWithIds.put(R.id.rv_magazine_detail, 11);
        sViewsWithIds.put(R.id.rv_magazine_all, 12);
        sViewsWithIds.put(R.id.tv_magazine_more, 13);
        sViewsWithIds.put(R.id.layout_bottom_function_bar, 14);
        sViewsWithIds.put(R.id.tv_like, 15);
        sViewsWithIds.put(R.id.tv_scrap, 16);
        sViewsWithIds.put(R.id.tv_read, 17);
        sViewsWithIds.put(R.id.lottie_magazine_like, 18);
        sViewsWithIds.put(R.id.layout_ad_container_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.facebook.shimmer.ShimmerFrameLayout layoutShimmer;
    @NonNull
    private final android.widget.TextView tvLikeCount;
    @NonNull
    private final android.widget.TextView tvScrapCount;
    @NonNull
    private final android.widget.TextView tvReadCount;

    public FragmentMagazineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMagazineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // slot 10 comes before slot 9 and slot 2 sits near the end.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutShimmer = (com.facebook.shimmer.ShimmerFrameLayout) bindings[1];
        this.layoutShimmer.setTag(null);
        // The three count texts are held only here, as the base class declares no field for them.
        this.tvLikeCount = (android.widget.TextView) bindings[5];
        this.tvLikeCount.setTag(null);
        this.tvScrapCount = (android.widget.TextView) bindings[6];
        this.tvScrapCount.setTag(null);
        this.tvReadCount = (android.widget.TextView) bindings[7];
        this.tvReadCount.setTag(null);
        // The base-class check boxes and scroll view also carry expressions, so their marker tags
        // are cleared as well.
        this.cbMagazineLike.setTag(null);
        this.cbMagazineScrap.setTag(null);
        this.svMagazineDetail.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask in executeBindings includes it, so all seven
                // views refresh.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids: 110 isLike, 111 isLoaded, 235 isMark, 151 likeCount, 236 markCount, 237 readCount,
        // 198 shimmerVisible; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException at its cast.
        if (110 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setIsLoaded((java.lang.Boolean) variable);
        }
        else if (235 == variableId) {
            setIsMark((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else if (236 == variableId) {
            setMarkCount((java.lang.Integer) variable);
        }
        else if (237 == variableId) {
            setReadCount((java.lang.Integer) variable);
        }
        else if (198 == variableId) {
            setShimmerVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        this.mIsLike = IsLike;
        synchronized(this) {
            // Example: setIsLike(true) turns on bit 0x1, which passes only the 0x81 test, so only
            // the like box is set again.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change under id 110.
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setIsLoaded(@Nullable java.lang.Boolean IsLoaded) {
        this.mIsLoaded = IsLoaded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setIsMark(@Nullable java.lang.Boolean IsMark) {
        this.mIsMark = IsMark;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            // Bit 0x8 reaches only the 0x88 test, so a new like count rewrites just tvLikeCount.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setMarkCount(@Nullable java.lang.Integer MarkCount) {
        this.mMarkCount = MarkCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setReadCount(@Nullable java.lang.Integer ReadCount) {
        this.mReadCount = ReadCount;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }
    @Override
    public void setShimmerVisible(@Nullable java.lang.Boolean ShimmerVisible) {
        this.mShimmerVisible = ShimmerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and zeroed in one locked step; a setter that runs after this sets
            // fresh bits and requests another pass.
            mDirtyFlags = 0;
        }
        // The fields are read outside the lock, so a value set just after the bits were taken may
        // appear in this pass and be applied again in the next.
        java.lang.Boolean isLike = mIsLike;
        java.lang.Boolean isLoaded = mIsLoaded;
        java.lang.Boolean isMark = mIsMark;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.Integer markCount = mMarkCount;
        java.lang.Integer readCount = mReadCount;
        java.lang.Boolean shimmerVisible = mShimmerVisible;

        // 0xc0 is 0x80 | 0x40: a full refresh or a new shimmerVisible; null counts as false and
        // hides the shimmer.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutShimmer.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(shimmerVisible) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x82L) != 0) {
            // The scroll view shows only when isLoaded is true; null or false hides it.
            this.svMagazineDetail.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLoaded) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x81L) != 0) {
            // safeUnbox makes a null isLike leave the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMagazineLike, androidx.databinding.ViewDataBinding.safeUnbox(isLike));
        }

        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMagazineScrap, androidx.databinding.ViewDataBinding.safeUnbox(isMark));
        }

        if ((dirtyFlags & 0x88L) != 0) {
            // A null count shows "0", because safeUnbox gives 0 and String.valueOf turns it into
            // "0"; a count of 12 shows "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likeCount)));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScrapCount, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(markCount)));
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is 0x80 | 0x20, the readCount bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadCount, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(readCount)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLike
        flag 1 (0x2L): isLoaded
        flag 2 (0x4L): isMark
        flag 3 (0x8L): likeCount
        flag 4 (0x10L): markCount
        flag 5 (0x20L): readCount
        flag 6 (0x40L): shimmerVisible
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
