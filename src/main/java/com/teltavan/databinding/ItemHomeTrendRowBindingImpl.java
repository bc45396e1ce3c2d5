/*
 * Binds the trend row to two inputs, a Magazine and a thumbnail string. Each setter stores its
 * value, ORs in its own dirty bit, notifies the property and requests a rebind. executeBindings
 * takes and clears the bits under the lock and redraws only the views whose bits are set. The
 * title and read count follow the magazine, and the image follows thumb. invalidateAll's bit 0x4
 * is in both masks, so a full rebind refreshes everything.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for item_home_trend_row. The row shows the magazine's title, read count and thumbnail.
 */
public class ItemHomeTrendRowBindingImpl extends ItemHomeTrendRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card and the inner layout are found by id, in slots 4 and 5. Slots 1 to 3 hold
        // the views with bound expressions and are found through their layout tags.
        sViewsWithIds.put(R.id.cv_item_magazine_image, 4);
        sViewsWithIds.put(R.id.layout_item_magazine, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeTrendRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeTrendRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.emoji2.widget.EmojiTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags on the three expression views once they are captured, as is done
        // for the root.
        this.ivItemMagazineThumb.setTag(null);
        this.tvItemMagazineReadCount.setTag(null);
        this.tvItemMagazineTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind, while the setters use 0x1 and 0x2.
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
        // Routes the two known ids to their setters, which notify with the same ids. Any other id
        // returns false and stores nothing.
        if (153 == variableId) {
            setMagazine((com.teltavan.data.magazine.Magazine) variable);
        }
        else if (247 == variableId) {
            setThumb((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagazine(@Nullable com.teltavan.data.magazine.Magazine Magazine) {
        this.mMagazine = Magazine;
        synchronized(this) {
            // OR-ing keeps bits that are already pending. Setting the magazine and then the thumb
            // before a pass leaves 0x3, so both groups rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setThumb(@Nullable java.lang.String Thumb) {
        this.mThumb = Thumb;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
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
            // A setter that runs during the pass sets a fresh bit for the next pass rather than
            // being wiped.
            mDirtyFlags = 0;
        }
        com.teltavan.data.magazine.Magazine magazine = mMagazine;
        java.lang.String thumb = mThumb;

        // Mask 0x5 covers the magazine bit (0x1) and the full-rebind bit (0x4). After setThumb
        // alone the flags are 0x2, and 0x2 & 0x5 is 0, so the texts are not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null magazine sets both texts to null instead of dereferencing it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMagazineTitle, magazine != null ? magazine.getTitle() : null);
            // The read count is shown as its decimal string through String.valueOf.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMagazineReadCount, magazine != null ? java.lang.String.valueOf(magazine.getReadCount()) : null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for a thumb change or a full rebind (mask 0x6). A null thumb is passed to the
            // adapter as is.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivItemMagazineThumb, thumb);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): magazine
        flag 1 (0x2L): thumb
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
