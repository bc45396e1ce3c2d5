/*
 * Binds the feed menu in the same way as the comment menu: setters set dirty bits and request a
 * rebind, and executeBindings applies the pending values. Bit 0x1 marks isAuthoredByMe, 0x2 marks
 * author and 0x4 a full rebind, and the bits are swapped out under the object lock. Edit and
 * delete share one visibility, and block and report share the opposite one. So when the post is
 * mine, edit and delete show; otherwise block and report show, and block's label is formatted with
 * the author.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogFeedMenuBindingImpl extends DialogFeedMenuBinding {

    /**
     * With both tables null, mapBindings finds every bound view by its binding tag, and no layouts
     * are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFeedMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 5 views: index 0 is the root LinearLayout and 1 to 4 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFeedMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the indices mapBindings assigned: 4 block, 2 delete, 1 edit, 3
        // report; swapping them would bind the wrong button to each field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Removes the tags mapBindings relied on to find these views.
        this.btnBlock.setTag(null);
        this.btnDelete.setTag(null);
        this.btnEdit.setTag(null);
        this.btnReport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass so the visibility and label are set even without any setter
        // call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which passes both the 0x5 and the 0x6 test,
                // so the next pass binds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial one, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false and changes nothing for an unknown id; a wrongly typed value for a known
        // id throws ClassCastException at the cast.
        if (87 == variableId) {
            setIsAuthoredByMe((Boolean) variable);
        }
        else if (6 == variableId) {
            setAuthor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAuthoredByMe(@Nullable Boolean IsAuthoredByMe) {
        this.mIsAuthoredByMe = IsAuthoredByMe;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only notifies listeners and schedules work; the buttons change in executeBindings.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable String Author) {
        this.mAuthor = Author;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setter's bit for the
            // following pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAuthoredByMe = mIsAuthoredByMe;
        java.lang.String author = mAuthor;
        java.lang.String btnBlockJavaLangObjectNullString = null;
        int btnDeleteAndroidViewViewVISIBLEViewGONE = 0;
        int btnReportAndroidViewViewVISIBLEViewGONE = 0;

        // Runs when isAuthoredByMe changed or a full rebind is due; safeUnbox maps null to false.
        // For example, flags of 0x2 from setAuthor alone skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isAuthoredByMe
            boolean isAuthoredByMe_1 = androidx.databinding.ViewDataBinding.safeUnbox(isAuthoredByMe);
            if((dirtyFlags & 0x5L) != 0) {
                if(isAuthoredByMe_1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read isAuthoredByMe ? View.VISIBLE : View.GONE
            btnDeleteAndroidViewViewVISIBLEViewGONE = ((isAuthoredByMe_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isAuthoredByMe ? View.GONE : View.VISIBLE
            btnReportAndroidViewViewVISIBLEViewGONE = ((isAuthoredByMe_1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs when author changed or a full rebind is due; a pass caused only by
        // setIsAuthoredByMe (flags 0x1) leaves the label alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // read btnBlock.getResources().getString(R.string.feed_menu_block, author)
            btnBlockJavaLangObjectNullString = btnBlock.getResources().getString(R.string.feed_menu_block, author);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBlock, btnBlockJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With true, edit and delete are VISIBLE and block and report are GONE; with false or
            // null, it is the other way round.
            this.btnBlock.setVisibility(btnReportAndroidViewViewVISIBLEViewGONE);
            this.btnDelete.setVisibility(btnDeleteAndroidViewViewVISIBLEViewGONE);
            this.btnEdit.setVisibility(btnDeleteAndroidViewViewVISIBLEViewGONE);
            this.btnReport.setVisibility(btnReportAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 isAuthoredByMe, 0x2 author, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
