/*
 * Binds four nullable inputs onto the buttons of a bottom bar: a like state, a like count, and two
 * booleans for a product and a link. Each setter stores its value, sets its own bit in mDirtyFlags
 * under the object lock, notifies observers and asks for a rebind. executeBindings later takes and
 * clears the bits and pushes only the affected values to the views. Bit 0x10 stands for a full
 * refresh and is part of every mask, so the first pass after construction writes all views. The
 * buy button's visibility depends on two inputs, so it is recomputed when either of them changes.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutBeautyDetailBottomAnchorBindingImpl extends LayoutBeautyDetailBottomAnchorBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the write-review button's id to slot 3 of the bindings array; mapBindings finds
        // slots 0 to 2 by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_write_review, 3);
    }

    public LayoutBeautyDetailBottomAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: index 0 is the root ConstraintLayout, 1 and 2 are the
        // like and buy buttons, and 3 is the id-mapped button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutBeautyDetailBottomAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not the index order; a mismatch
        // would put the wrong view in a field or fail the cast at runtime.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that were only needed to find these views; the id-mapped button
        // carries no such tag, so it is left alone.
        this.btnGoodsLike.setTag(null);
        this.btnProductBuy.setTag(null);
        this.layoutRoot.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the full-refresh bit, and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending per-variable bits are dropped because
                // the full-refresh bit alone makes every mask below match.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flags, and
            // again after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The numeric ids are the same ones each setter passes to notifyPropertyChanged. An unknown id
     * returns false and leaves state untouched; a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setIsLike((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setHasProd((java.lang.Boolean) variable);
        }
        else if (151 == variableId) {
            setLikeCount((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setHasLink((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLike(@Nullable java.lang.Boolean IsLike) {
        // The field is written outside the lock, which guards only the dirty bit; executeBindings
        // reads the field after it takes the bits.
        this.mIsLike = IsLike;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }
    @Override
    public void setHasProd(@Nullable java.lang.Boolean HasProd) {
        this.mHasProd = HasProd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable java.lang.Integer LikeCount) {
        this.mLikeCount = LikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setHasLink(@Nullable java.lang.Boolean HasLink) {
        this.mHasLink = HasLink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLike = mIsLike;
        java.lang.Boolean hasProd = mHasProd;
        java.lang.Integer likeCount = mLikeCount;
        java.lang.Boolean hasLink = mHasLink;
        boolean isLikeX = false;
        boolean hasProdX = false;
        int productBuyVisible = 0;
        boolean hasLinkX = false;
        java.lang.String likeCountLikeCount = null;

        // 0x11 is isLike or full refresh; a null isLike leaves isLikeX false, so the button shows
        // unchecked.
        if ((dirtyFlags & 0x11L) != 0) {
            if (isLike != null) {
                // read isLike.booleanValue()
                isLikeX = isLike.booleanValue();
            }
        }
        // 0x1a covers hasProd, hasLink and full refresh, because the buy button depends on both
        // booleans.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (hasProd != null) {
                // read hasProd.booleanValue()
                hasProdX = hasProd.booleanValue();
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                if (hasProdX) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read String.valueOf(likeCount), a missing count shows as "0"
            likeCountLikeCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(likeCount));
        }
        // hasLink is read only when hasProd is false, which is marked by bit 0x20 just above; when
        // hasProd is true, hasLink cannot change the result.
        if ((dirtyFlags & 0x20L) != 0) {
            if (hasLink != null) {
                // read hasLink.booleanValue()
                hasLinkX = hasLink.booleanValue();
            }
        }

            // Worked example: hasProd false and hasLink true give hasProdX false, then bit 0x20,
            // then hasLinkX true, so visibility is 0. hasProd and hasLink both null give false and
            // false, so visibility is 8.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read hasProd ? true : hasLink
                hasLinkX = (hasProdX) ? (true) : (hasLinkX);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (hasLinkX) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // visible when there is a product or a link, gone otherwise
            productBuyVisible = ((hasLinkX)) ? (0) : (8);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.btnGoodsLike.setChecked(isLikeX);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The count goes on the same button that setChecked just updated, so one view shows
            // both the like state and the number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGoodsLike, likeCountLikeCount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Written only when one of the 0x1a bits was set, so a change to isLike or likeCount
            // alone leaves the buy button's visibility as it was.
            this.btnProductBuy.setVisibility(productBuyVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLike
        flag 1 (0x2L): hasProd
        flag 2 (0x4L): likeCount
        flag 3 (0x8L): hasLink
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): hasProd is false
        flag 6 (0x40L): hasProd is true
        flag 7 (0x80L): hasProd ? true : hasLink is false
        flag 8 (0x100L): hasProd ? true : hasLink is true
    flag mapping end*/
}
