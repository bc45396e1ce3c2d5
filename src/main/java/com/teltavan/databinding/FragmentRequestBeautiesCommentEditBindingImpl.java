/*
 * Drives three views from two values: isInputted enables the complete button, and imageUri is
 * loaded into the image view and controls whether its frame is shown. Each setter stores its
 * value, sets its dirty bit, notifies listeners of its id and requests a rebind. executeBindings
 * later takes and clears the bits and updates only the views whose inputs changed. Bit 0x1 marks
 * isInputted, 0x2 imageUri and 0x4 a full refresh, so mask 0x5 selects the button work and 0x6 the
 * image work.
 */
package com.teltavan.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRequestBeautiesCommentEditBindingImpl extends FragmentRequestBeautiesCommentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 4 to 8 are found by id; slots 0 to 3 are the views whose binding tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.toolbar_request_beauties_edit_comment, 4);
        sViewsWithIds.put(com.teltavan.R.id.scroll_request_beauties_edit_comment, 5);
        sViewsWithIds.put(com.teltavan.R.id.ib_request_beauties_write_image_close, 6);
        sViewsWithIds.put(com.teltavan.R.id.et_request_beauties_edit_comment_text, 7);
        sViewsWithIds.put(com.teltavan.R.id.btn_request_beauties_edit_comment_gallery, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestBeautiesCommentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root at 0, tagged views at 1 to 3, views mapped by id at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBeautiesCommentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.emoji2.widget.EmojiEditText) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The binding tags on the three bound views are cleared after mapBindings has used them to
        // find those views.
        this.btnRequestBeautiesEditCommentComplete.setTag(null);
        this.ivRequestBeautiesWriteImage.setTag(null);
        this.layoutEditCommentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4, so the first pass applies both values while they are still null: button
        // disabled, image frame gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes by id: 108 goes to setIsInputted and 76 to setImageUri, the same ids those
        // setters notify; any other id returns false. A value of the wrong type fails its cast
        // with ClassCastException.
        boolean variableSet = true;
        if (108 == variableId) {
            setIsInputted((Boolean) variable);
        }
        else if (76 == variableId) {
            setImageUri((Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInputted(@Nullable Boolean IsInputted) {
        // The field is written before the bit is set, so the pass that consumes the bit reads this
        // value or a newer one.
        this.mIsInputted = IsInputted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        // Only schedules a pass; the button changes when executeBindings runs, not during this
        // call.
        super.requestRebind();
    }
    @Override
    public void setImageUri(@Nullable Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs during this pass
        // sets its bit again and the newer value is bound in the next pass.
        java.lang.Boolean isInputted = mIsInputted;
        android.net.Uri imageUri = mImageUri;
        int ivRequestBeautiesWriteImageVisibilityUriNullImageGoneUriViewVISIBLE = 0;
        // safeUnbox turns null into false; e.g. isInputted null with flags 0x4 yields false and
        // disables the button.
        boolean dataBindingUtilIsInputted = (dirtyFlags & 0x5L) != 0 ? androidx.databinding.ViewDataBinding.safeUnbox(isInputted) : false;

        // Visibility stays 0, which is View.VISIBLE, unless the URI is null; it is only worked out
        // when imageUri changed or a full refresh is due.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean imageUriNotNull = imageUri != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (imageUriNotNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the image frame is hidden while no image is picked
            if (!imageUriNotNull) {
                ivRequestBeautiesWriteImageVisibilityUriNullImageGoneUriViewVISIBLE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnRequestBeautiesEditCommentComplete.setEnabled(dataBindingUtilIsInputted);
        }
        // Example: setImageUri(null) sets 0x2; 0x2 & 0x6 is nonzero, so setImage gets null and the
        // frame becomes GONE, while 0x2 & 0x5 is 0 and leaves the button alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // The project adapter receives the URI exactly as stored, including null.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivRequestBeautiesWriteImage, imageUri);
            this.layoutEditCommentImage.setVisibility(ivRequestBeautiesWriteImageVisibilityUriNullImageGoneUriViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInputted
        flag 1 (0x2L): imageUri
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): imageUri == null
        flag 4 (0x10L): imageUri != null
    flag mapping end*/
}
