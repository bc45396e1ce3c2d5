/*
 * Binds the edit-comment screen. It locates eleven views and keeps the post text field and the
 * title text in step with the Comment variable. setComment or invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings then reads a snapshot of those bits to decide
 * which of the two text views to set.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;

public class FragmentEditCommentBindingImpl extends FragmentEditCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings handles only plain views.
        sIncludes = null;
        // Views with ids take slots 3 to 10. Slot 0 is the root, 1 is textView and 2 is postText;
        // those three are found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_layout, 3);
        sViewsWithIds.put(R.id.arrow_back, 4);
        sViewsWithIds.put(R.id.okBtn, 5);
        sViewsWithIds.put(R.id.add_image_layout, 6);
        sViewsWithIds.put(R.id.galleryBtn, 7);
        sViewsWithIds.put(R.id.comment_img, 8);
        sViewsWithIds.put(R.id.addimg, 9);
        sViewsWithIds.put(R.id.xbtn, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageButton) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The views mapped without an id have their tags cleared once they have been located.
        this.postText.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still refreshes postText, because executeBindings tests the
                // mask 0x3, which includes it.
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
        boolean variableSet = true;
        // Only variable id 6 is accepted and is routed to setComment; any other id returns false.
        if (6 == variableId) {
            setComment((com.teltavan.data.comments.Comment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.teltavan.data.comments.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentText = null;
        com.teltavan.data.comments.Comment comment = mComment;

        // With a null comment, commentText stays null and postText is set to null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (comment != null) {
                    // read comment.text
                    commentText = comment.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // After setComment alone, the flags are 0x1. Since 0x1 & 0x3 is non-zero, postText
            // updates; since 0x1 & 0x2 is zero, the title is not reassigned.
            TextViewBindingAdapter.setText(this.postText, commentText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The title text is set only on a full invalidate, the 0x2 bit, from the edit_comment
            // string.
            TextViewBindingAdapter.setText(this.textView, textView.getResources().getString(R.string.edit_comment));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
