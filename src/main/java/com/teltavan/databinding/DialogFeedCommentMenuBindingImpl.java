/*
 * Binds the comment menu: each setter stores its value, sets a dirty bit and asks for a rebind,
 * and executeBindings later copies the pending values onto the buttons. Bit 0x1 marks
 * isAuthoredByMe, 0x2 marks author and 0x4 a full rebind. The flags are read and cleared under the
 * object lock, so a setter that runs during a pass lands in the next pass. If the comment is mine,
 * delete shows and report and block are gone; otherwise it is the reverse, and the block label is
 * a string formatted with the author.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class DialogFeedCommentMenuBindingImpl extends DialogFeedCommentMenuBinding {

    /**
     * Both tables are null, so there are no included layouts and mapBindings finds every bound
     * view by its binding tag rather than by id.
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

    public DialogFeedCommentMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 views into bindings: index 0 is the root LinearLayout and 1 to 3 are the
        // buttons; the private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFeedCommentMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match those mapBindings assigned: 3 is block, 1 delete and 2 report; a
        // mismatch would put the wrong button behind each field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the tags mapBindings used to find these views.
        this.btnBlock.setTag(null);
        this.btnDelete.setTag(null);
        this.btnReport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass so the buttons get their visibility and label even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of or-ing it in, so any pending bits are replaced; 0x4
                // alone still passes both the 0x5 and the 0x6 test in executeBindings, so every
                // value is bound again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id changes nothing and returns false; a value of the wrong type for a known
        // id makes the cast throw ClassCastException.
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
        // Notifies property listeners, then only schedules a rebind; the views change later, in
        // executeBindings.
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
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAuthoredByMe = mIsAuthoredByMe;
        java.lang.String author = mAuthor;
        java.lang.String btnBlockJavaLangObjectNullString = null;
        int btnDeleteAndroidViewViewVISIBLEViewGONE = 0;
        int btnReportAndroidViewViewVISIBLEViewGONE = 0;

        // 0x5 means isAuthoredByMe changed or a full rebind is due, and safeUnbox turns a null
        // into false. For example, after only setAuthor the flags are 0x2, so this block is
        // skipped and the visibilities stay as they were.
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
        // 0x6 means author changed or a full rebind is due; for example, flags of 0x1 from
        // setIsAuthoredByMe alone skip the string lookup and leave the label as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // read btnBlock.getResources().getString(R.string.feed_menu_block, author)
            btnBlockJavaLangObjectNullString = btnBlock.getResources().getString(R.string.feed_menu_block, author);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBlock, btnBlockJavaLangObjectNullString);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Block takes the report value. With true, block and report are GONE and only delete
            // shows; with false or null, block and report show and delete is GONE.
            this.btnBlock.setVisibility(btnReportAndroidViewViewVISIBLEViewGONE);
            this.btnDelete.setVisibility(btnDeleteAndroidViewViewVISIBLEViewGONE);
            this.btnReport.setVisibility(btnReportAndroidViewViewVISIBLEViewGONE);
        }
    }
    // dirty flag: 0x1 isAuthoredByMe, 0x2 author, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
