/*
 * Binds a Magazine onto a card row: the thumbnail image, the like count as plain text, the read
 * count through a formatted string resource, and the title. Setting the magazine or calling
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock, and it updates the views only when a covered bit is
 * set. The constructor needs mapBindings to run first, because it fills the view array whose slots
 * are then cast and handed to the superclass.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemHomeMagazineBindingImpl extends ItemHomeMagazineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two views that have ids but no bound expression in slots 5 and 6 of the
        // bindings array, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_item_magazine, 5);
        sViewsWithIds.put(R.id.cv_item_magazine_image, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mLikeCountView;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings. Bit 0x1 marks a changed magazine and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public ItemHomeMagazineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must equal the highest slot index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeMagazineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.emoji2.widget.EmojiTextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views. invalidateAll then
        // schedules the first full bind.
        this.ivItemMagazineThumb.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[0];
        this.mCardView.setTag(null);
        this.mLikeCountView = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mLikeCountView.setTag(null);
        this.tvItemMagazineReadCount.setTag(null);
        this.tvItemMagazineTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by the full-refresh bit,
                // which the 0x3 mask in executeBindings still covers.
                mDirtyFlags = 0x2L;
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
        // Only id 153, the same id setMagazine notifies, is accepted. Any other id returns false,
        // and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (153 == variableId) {
            setMagazine((com.teltavan.data.magazine.Magazine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMagazine(@Nullable com.teltavan.data.magazine.Magazine Magazine) {
        // Stores the value, marks bit 0x1, notifies listeners for id 153, then schedules a rebind.
        // Null is allowed and resets the row at the next bind.
        this.mMagazine = Magazine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since zero local fields were passed to the superclass,
        // so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs after this point sets its bit
        // again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.magazine.Magazine magazine = mMagazine;
        int magazineLikeCount = 0;
        java.lang.String magazineTitle = null;
        java.lang.String magazineThumb = null;
        java.lang.String stringValueOfMagazineLikeCount = null;
        int magazineReadCount = 0;
        java.lang.String stringTvItemMagazineReadCountResourcesGetString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null magazine the defaults stay: the like view shows "0", the read count
                // is formatted with 0, and the thumbnail and title get null.
                if (magazine != null) {
                    // read magazine.thumb
                    magazineThumb = magazine.getThumb();
                    // read magazine.likeCount
                    magazineLikeCount = magazine.getLikeCount();
                    // read magazine.readCount
                    magazineReadCount = magazine.getReadCount();
                    // read magazine.title
                    magazineTitle = magazine.getTitle();
                }


                // read String.valueOf(magazine.likeCount)
                stringValueOfMagazineLikeCount = java.lang.String.valueOf(magazineLikeCount);
            // read @{@string/format_read_count(magazine.readCount)}
            stringTvItemMagazineReadCountResourcesGetString = tvItemMagazineReadCount.getResources().getString(R.string.format_read_count, magazineReadCount);
        }
        // Mask 0x3 passes on either a magazine change or invalidateAll. For example, after
        // setMagazine alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so all four views are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.teltavan.util.CommonBindingAdapter.setImage(this.ivItemMagazineThumb, magazineThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLikeCountView, stringValueOfMagazineLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMagazineReadCount, stringTvItemMagazineReadCountResourcesGetString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemMagazineTitle, magazineTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): magazine
        flag 1 (0x2L): null
    flag mapping end*/
}
