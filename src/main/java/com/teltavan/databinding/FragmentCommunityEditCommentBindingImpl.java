/*
 * Binds the comment-editing screen's views to two inputs: an inputted flag and an image Uri. The
 * flag enables the complete button. The Uri is handed to the image adapter, and the frame around
 * the image is shown only when the Uri is non-null. Setters record a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the same lock and
 * updates only the views whose inputs changed. setComment only stores its value, so no view here
 * depends on it.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentCommunityEditCommentBindingImpl extends FragmentCommunityEditCommentBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 4 to 8; slots 0 to
        // 3 hold the root and the bound views, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_community_edit_comment, 4);
        sViewsWithIds.put(R.id.scroll_community_edit_comment, 5);
        sViewsWithIds.put(R.id.ib_community_write_image_close, 6);
        sViewsWithIds.put(R.id.et_community_edit_comment_text, 7);
        sViewsWithIds.put(R.id.btn_community_edit_comment_gallery, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommunityEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the length of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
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
        // Clears the tags that mapBindings used to locate the bound views, now that each view is
        // held in a field.
        this.btnCommunityEditCommentComplete.setTag(null);
        this.ivCommunityWriteImage.setTag(null);
        this.layoutEditCommentImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on that view finds this
        // instance.
        setRootTag(root);
        // Runs last so the first executeBindings pass applies every binding, after all view fields
        // are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single rebind-everything bit. Both masks in executeBindings include this bit, so
                // every view gets updated.
                mDirtyFlags = 0x8L;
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
        // Ids this layout does not declare leave variableSet false, so the caller learns the
        // variable was not applied.
        boolean variableSet = true;
        if (108 == variableId) {
            setIsInputted((java.lang.Boolean) variable);
        }
        else if (33 == variableId) {
            setComment((com.teltavan.data.comments.Comment) variable);
        }
        else if (76 == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInputted(@Nullable java.lang.Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            // For example, after setIsInputted(true) alone the flags are 0x1: executeBindings
            // updates the button because 0x1 & 0x9 is non-zero, and skips the image because 0x1 &
            // 0xc is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable com.teltavan.data.comments.Comment Comment) {
        // Only stores the value; with no dirty bit and no rebind request, setting a comment
        // changes no view.
        this.mComment = Comment;
    }
    @Override
    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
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
            // Takes a snapshot and clears it under the lock, so a setter called during this pass
            // sets bits for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInputted = mIsInputted;
        android.net.Uri imageUri = mImageUri;
        // safeUnbox turns a null flag into false, so a null isInputted disables the complete
        // button.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsInputted = false;
        boolean imageUriNotNull = false;
        int ivCommunityWriteImageViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isInputted)
                    androidxDatabindingViewDataBindingSafeUnboxIsInputted = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                    // read (imageUri) != (null)
                    imageUriNotNull = (imageUri) != (null);
                if((dirtyFlags & 0xcL) != 0) {
                    if(imageUriNotNull) {
                            // Records in the local copy which branch of the null test was taken.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (imageUri) != (null) ? View.VISIBLE : View.GONE
                    ivCommunityWriteImageViewVISIBLEViewGONE = ((imageUriNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnCommunityEditCommentComplete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsInputted);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The adapter gets imageUri even when it is null, and in that case the frame is hidden
            // on the next line.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivCommunityWriteImage, imageUri);
            this.layoutEditCommentImage.setVisibility(ivCommunityWriteImageViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isInputted
        flag 1 (0x2L): comment
        flag 2 (0x4L): imageUri
        flag 3 (0x8L): null
        flag 4 (0x10L): imageUri == null
        flag 5 (0x20L): imageUri != null
    flag mapping end*/
}
