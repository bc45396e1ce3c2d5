/*
 * Shows the goods detail image either collapsed, as one thumbnail with an expand button, or
 * expanded, as a RecyclerView with a shrink button. setExpanded and setThumbnail store their
 * values, OR bit 0x1 or 0x2 into mDirtyFlags and request a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the bits, sets the four visibilities when the expanded state or
 * everything changed, and loads the thumbnail when the thumbnail or everything changed.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.util.CommonBindingAdapter;

public class LayoutGoodsDetailImageBindingImpl extends LayoutGoodsDetailImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title and card_image_container have ids but no bound values, so they are found by id
        // at indexes 5 and 6 and their tags are left alone below.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.card_image_container, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutGoodsDetailImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, bound views at 1 to 4, id-only views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsDetailImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.btnExpandImage.setTag(null);
        this.btnShrinkImage.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDetailImage.setTag(null);
        // Stores this binding on the root so the static bind lookups can find it.
        setRootTag(root);
        // Schedules a first full pass so visibility and image are set even if no variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, 0x5 and 0x6, so a full pass
                // updates visibility and image.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type fails its cast with
        // ClassCastException.
        if (46 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (214 == variableId) {
            setThumbnail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        // The field is written before the bit, so a pass that sees 0x1 also sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setThumbnail(@Nullable java.lang.String Thumbnail) {
        this.mThumbnail = Thumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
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
            // Taking and zeroing the flags under the lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean expanded = mExpanded;
        java.lang.String thumbnail = mThumbnail;
        // visibility of the views shown while collapsed
        int collapsedVisibility = 0;
        // visibility of the views shown while expanded
        int expandedVisibility;

        // Example: expanded null unboxes to false, giving expandedVisibility GONE while
        // collapsedVisibility stays 0, which is VISIBLE; expanded true gives VISIBLE and GONE.
        // Bits 0x8 to 0x40 only record these outcomes.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean expandedValue = ViewDataBinding.safeUnbox(expanded);
            if((dirtyFlags & 0x5L) != 0) {
                if(expandedValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // GONE removes the view from layout, so only one of the two groups takes space at a
            // time.
            expandedVisibility = expandedValue ? View.VISIBLE : View.GONE;
            boolean collapsed = !expandedValue;
            if((dirtyFlags & 0x5L) != 0) {
                if(collapsed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (!collapsed) {
                collapsedVisibility = View.GONE;
            }
        }
        else {
            // Placeholder only: the visibilities are applied under the same 0x5 mask that skipped
            // this branch.
            expandedVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Expand button and single image follow the collapsed value, shrink button and
            // RecyclerView the expanded one.
            this.btnExpandImage.setVisibility(collapsedVisibility);
            this.btnShrinkImage.setVisibility(expandedVisibility);
            this.ivImage.setVisibility(collapsedVisibility);
            this.rvDetailImage.setVisibility(expandedVisibility);
        }
        // The thumbnail is loaded even while ivImage is GONE, so it is already in place when the
        // section collapses again.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapter.setImage(this.ivImage, thumbnail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
