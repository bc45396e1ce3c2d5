/*
 * Shows or hides three included label-statistics layouts of the review-detail screen from four
 * bindable values, and forwards lifecycle, invalidation and binding passes to those included
 * bindings. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits, then for each label picks GONE when the label
 * flag is false or null or the review count is null or zero, and VISIBLE otherwise. The pass ends
 * by running the included bindings, so a parent rebind also flushes their pending work.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentBeautyReviewDetailBindingImpl extends FragmentBeautyReviewDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the three includes sit inside the view in slot 1 and land in slots
        // 2, 3 and 4, all inflated from the same layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_label_statistics", "layout_label_statistics", "layout_label_statistics"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_label_statistics,
                R.layout.layout_label_statistics,
                R.layout.layout_label_statistics});
        // Toolbar and RecyclerView carry no binding expressions, so they are found by id and
        // placed in slots 5 and 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_review_detail, 5);
        sViewsWithIds.put(R.id.rv_review, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public FragmentBeautyReviewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBeautyReviewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: the three included bindings are observed as local fields
        // that onFieldChange numbers 0 to 2. Slots 2, 3 and 4 feed color, goods and recommend, in
        // that order.
        super(bindingComponent, root, 3
            , (com.teltavan.databinding.LayoutLabelStatisticsBinding) bindings[2]
            , (com.teltavan.databinding.LayoutLabelStatisticsBinding) bindings[3]
            , (com.teltavan.databinding.LayoutLabelStatisticsBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Registers each include as contained by this binding, so its pending work is run from
        // this binding's pass.
        setContainedBinding(this.layoutLabelStatisticsColor);
        setContainedBinding(this.layoutLabelStatisticsGoods);
        setContainedBinding(this.layoutLabelStatisticsRecommend);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask executeBindings tests (0xa8, 0xb0, 0xe0), so a
                // full invalidation recomputes all three visibilities; the includes are
                // invalidated too so their own views rebind.
                mDirtyFlags = 0x80L;
        }
        layoutLabelStatisticsColor.invalidateAll();
        layoutLabelStatisticsGoods.invalidateAll();
        layoutLabelStatisticsRecommend.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or any of the three includes has work; the checks stop at
            // the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLabelStatisticsColor.hasPendingBindings()) {
            return true;
        }
        if (layoutLabelStatisticsGoods.hasPendingBindings()) {
            return true;
        }
        if (layoutLabelStatisticsRecommend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (70 == variableId) {
            setHasRecommendLabel((java.lang.Boolean) variable);
        }
        else if (66 == variableId) {
            setHasGoodsLabel((java.lang.Boolean) variable);
        }
        else if (188 == variableId) {
            setReviews((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setHasColorLabel((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasRecommendLabel(@Nullable Boolean HasRecommendLabel) {
        this.mHasRecommendLabel = HasRecommendLabel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0xa8, so this change recomputes only the recommend layout's
            // visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setHasGoodsLabel(@Nullable Boolean HasGoodsLabel) {
        this.mHasGoodsLabel = HasGoodsLabel;
        synchronized(this) {
            // Bit 0x10 is only in mask 0xb0, the goods layout.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setReviews(@Nullable Integer Reviews) {
        this.mReviews = Reviews;
        synchronized(this) {
            // Bit 0x20 is in all three masks, because each visibility depends on the review count.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setHasColorLabel(@Nullable Boolean HasColorLabel) {
        this.mHasColorLabel = HasColorLabel;
        synchronized(this) {
            // Bit 0x40 is only in mask 0xe0, the color layout.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the three includes.
        layoutLabelStatisticsColor.setLifecycleOwner(lifecycleOwner);
        layoutLabelStatisticsGoods.setLifecycleOwner(lifecycleOwner);
        layoutLabelStatisticsRecommend.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids run goods 0, recommend 1, color 2, which is not the constructor's
        // parameter order.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLabelStatisticsGoods((com.teltavan.databinding.LayoutLabelStatisticsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLabelStatisticsRecommend((com.teltavan.databinding.LayoutLabelStatisticsBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLabelStatisticsColor((com.teltavan.databinding.LayoutLabelStatisticsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLabelStatisticsGoods(com.teltavan.databinding.LayoutLabelStatisticsBinding LayoutLabelStatisticsGoods, int fieldId) {
        // Only BR._all, a whole-binding change, is reported. Bits 0x1, 0x2 and 0x4 are in none of
        // the masks executeBindings tests, so they only mark this binding pending; the include's
        // own work runs through executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLabelStatisticsRecommend(com.teltavan.databinding.LayoutLabelStatisticsBinding LayoutLabelStatisticsRecommend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLabelStatisticsColor(com.teltavan.databinding.LayoutLabelStatisticsBinding LayoutLabelStatisticsColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock, so a setter that runs during this pass triggers
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Copied to locals once, so the whole pass works from one set of values even if a setter
        // runs meanwhile.
        java.lang.Boolean hasRecommendLabel = mHasRecommendLabel;
        java.lang.Boolean hasGoodsLabel = mHasGoodsLabel;
        java.lang.Integer reviews = mReviews;
        java.lang.Boolean hasColorLabel = mHasColorLabel;
        boolean hasRecommendLabelInverse = false;
        boolean hasGoodsLabelInverse = false;
        boolean hasColorLabelInverse = false;
        boolean reviewsNullOrZero = false;
        boolean hasColorLabelInverseORreviewsNullOrZero = false;
        boolean hasRecommendLabelInverseORreviewsNullOrZero = false;
        boolean hasGoodsLabelInverseORreviewsNullOrZero = false;
        int hasColorLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE = 0;
        int hasRecommendLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE = 0;
        int hasGoodsLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE = 0;

        // 0xa8 is 0x80 (invalidate) | 0x20 (reviews) | 0x8 (hasRecommendLabel). The branch bit
        // recorded below tells the reviews step whether the count is needed.
        if ((dirtyFlags & 0xa8L) != 0) {

                // read !hasRecommendLabel, null counts as false
                hasRecommendLabelInverse = !androidx.databinding.ViewDataBinding.safeUnbox(hasRecommendLabel);
                if((dirtyFlags & 0xa8L) != 0) {
                    if(hasRecommendLabelInverse) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                // read !hasGoodsLabel, null counts as false
                hasGoodsLabelInverse = !androidx.databinding.ViewDataBinding.safeUnbox(hasGoodsLabel);
                if((dirtyFlags & 0xb0L) != 0) {
                    if(hasGoodsLabelInverse) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // read !hasColorLabel, null counts as false
                hasColorLabelInverse = !androidx.databinding.ViewDataBinding.safeUnbox(hasColorLabel);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(hasColorLabelInverse) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0x40500 is 0x40000 | 0x400 | 0x100, the three "label is true" branch bits; the count is
        // read only when at least one label is true, because a false or null label already decides
        // GONE. Example: with all three labels null only 0x80000, 0x800 and 0x200 are set, so
        // reviewsNullOrZero is never computed.
        if ((dirtyFlags & 0x40500L) != 0) {

            // read reviews == 0, null counts as 0
            reviewsNullOrZero = androidx.databinding.ViewDataBinding.safeUnbox(reviews) == 0;
        }

        if ((dirtyFlags & 0xe0L) != 0) {

                // Example: hasColorLabel true and reviews 0 give inverse false and
                // reviewsNullOrZero true, so the OR is true and the color layout is GONE; with
                // reviews 5 it is VISIBLE.
                hasColorLabelInverseORreviewsNullOrZero = ((hasColorLabelInverse) ? (true) : (reviewsNullOrZero));
                if((dirtyFlags & 0xe0L) != 0) {
                    if(hasColorLabelInverseORreviewsNullOrZero) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                hasColorLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE = ((hasColorLabelInverseORreviewsNullOrZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                hasRecommendLabelInverseORreviewsNullOrZero = ((hasRecommendLabelInverse) ? (true) : (reviewsNullOrZero));
                if((dirtyFlags & 0xa8L) != 0) {
                    if(hasRecommendLabelInverseORreviewsNullOrZero) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                hasRecommendLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE = ((hasRecommendLabelInverseORreviewsNullOrZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

                hasGoodsLabelInverseORreviewsNullOrZero = ((hasGoodsLabelInverse) ? (true) : (reviewsNullOrZero));
                if((dirtyFlags & 0xb0L) != 0) {
                    if(hasGoodsLabelInverseORreviewsNullOrZero) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                hasGoodsLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE = ((hasGoodsLabelInverseORreviewsNullOrZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility is set on each include's root view, so the whole included layout appears
            // or disappears.
            this.layoutLabelStatisticsColor.getRoot().setVisibility(hasColorLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.layoutLabelStatisticsGoods.getRoot().setVisibility(hasGoodsLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.layoutLabelStatisticsRecommend.getRoot().setVisibility(hasRecommendLabelInverseORreviewsNullOrZeroViewGONEViewVISIBLE);
        }
        // The includes' pending bindings run last, after their visibility has been set.
        executeBindingsOn(layoutLabelStatisticsColor);
        executeBindingsOn(layoutLabelStatisticsGoods);
        executeBindingsOn(layoutLabelStatisticsRecommend);
    }
    /**
     * All-ones until the constructor's invalidateAll narrows it to 0x80; bits above 0x80 are only
     * ever set in the local copy during a pass, never stored here.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLabelStatisticsGoods
        flag 1 (0x2L): layoutLabelStatisticsRecommend
        flag 2 (0x4L): layoutLabelStatisticsColor
        flag 3 (0x8L): hasRecommendLabel
        flag 4 (0x10L): hasGoodsLabel
        flag 5 (0x20L): reviews
        flag 6 (0x40L): hasColorLabel
        flag 7 (0x80L): null
        flag 8 (0x100L): !hasColorLabel is false
        flag 9 (0x200L): !hasColorLabel is true
        flag 10 (0x400L): !hasRecommendLabel is false
        flag 11 (0x800L): !hasRecommendLabel is true
        flag 12 (0x1000L): recommend statistics visible
        flag 13 (0x2000L): recommend statistics gone
        flag 14 (0x4000L): goods statistics visible
        flag 15 (0x8000L): goods statistics gone
        flag 16 (0x10000L): color statistics visible
        flag 17 (0x20000L): color statistics gone
        flag 18 (0x40000L): !hasGoodsLabel is false
        flag 19 (0x80000L): !hasGoodsLabel is true
    flag mapping end*/
}
