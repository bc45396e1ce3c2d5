/*
 * Binds fragment_feed_write to five Boolean variables. Each has a setter that stores the value,
 * sets its own dirty bit under the lock, notifies observers and requests a rebind. executeBindings
 * then takes and clears the bits and applies only the view updates whose mask contains a changed
 * bit or the full-rebind bit 0x20. Six views are driven this way and the rest are only found by
 * id. Every read in executeBindings goes through safeUnbox, so a null variable counts as false.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

/**
 * Generated binding for fragment_feed_write. The image shimmer shows until the images are uploaded; completing needs text, and the empty-text hint hides once there is some; the hashtag and mention lists show while a tag or a user is searched; isEditing is kept for the screen.
 */
public class FragmentFeedWriteBindingImpl extends FragmentFeedWriteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 go to the views that the bindings update, which the layout tags instead of
        // listing them in this table. The id-only views take slots 7 to 13, so the array needs 14
        // slots.
        sViewsWithIds.put(R.id.btn_previous, 7);
        sViewsWithIds.put(R.id.divider_image, 8);
        sViewsWithIds.put(R.id.divider_text, 9);
        sViewsWithIds.put(R.id.divider_toolbar, 10);
        sViewsWithIds.put(R.id.et_text, 11);
        sViewsWithIds.put(R.id.layout_write, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFeedWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor's parameter order rather than slot order,
        // which is why slot 7 comes second.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.divider.MaterialDivider) bindings[9]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the six expression views frees them once mapBindings has matched
        // them to their slots.
        this.btnComplete.setTag(null);
        this.rvFeedHashtag.setTag(null);
        this.rvFeedImage.setTag(null);
        this.rvFeedMention.setTag(null);
        this.shimmerFeedImage.setTag(null);
        this.tvNoInput.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so the
                // first pass sets all six views.
                mDirtyFlags = 0x20L;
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
        // Each id is the same one the matching setter passes to notifyPropertyChanged. An unknown
        // id leaves every field untouched and returns false.
        if (95 == variableId) {
            setIsEdited((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setIsEditing((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setIsTagSearching((java.lang.Boolean) variable);
        }
        else if (252 == variableId) {
            setIsUploaded((java.lang.Boolean) variable);
        }
        else if (135 == variableId) {
            setIsUserSearching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEdited(@Nullable java.lang.Boolean IsEdited) {
        this.mIsEdited = IsEdited;
        synchronized(this) {
            // Each setter owns one bit: isEdited 0x1, isEditing 0x2, isTagSearching 0x4,
            // isUploaded 0x8, isUserSearching 0x10.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        // The rebind is only requested here, not run, so several setters called in a row are
        // applied together in one executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable java.lang.Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so setting isEditing notifies observers
            // and schedules a rebind but changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setIsTagSearching(@Nullable java.lang.Boolean IsTagSearching) {
        this.mIsTagSearching = IsTagSearching;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsUploaded(@Nullable java.lang.Boolean IsUploaded) {
        this.mIsUploaded = IsUploaded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(252);
        super.requestRebind();
    }
    @Override
    public void setIsUserSearching(@Nullable java.lang.Boolean IsUserSearching) {
        this.mIsUserSearching = IsUserSearching;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(135);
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
            // The fields are read after the flags are cleared. A setter that races this pass
            // therefore leaves its bit set and is applied again on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEdited = mIsEdited;
        java.lang.Boolean isEditing = mIsEditing;
        java.lang.Boolean isTagSearching = mIsTagSearching;
        java.lang.Boolean isUploaded = mIsUploaded;
        java.lang.Boolean isUserSearching = mIsUserSearching;

        // Example: setIsUploaded(true) alone leaves the flags at 0x8. 0x8 & 0x28 is non-zero, so
        // the shimmer hides and the image list shows, while 0x8 fails the other three masks and
        // those views keep their state.
        if ((dirtyFlags & 0x28L) != 0) {
            this.shimmerFeedImage.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isUploaded) ? View.GONE : View.VISIBLE);
            this.rvFeedImage.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isUploaded) ? View.VISIBLE : View.GONE);
        }

        // The complete button and the no-input hint both follow isEdited: a null or false value
        // disables the button and shows the hint.
        if ((dirtyFlags & 0x21L) != 0) {
            this.btnComplete.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isEdited));
            this.tvNoInput.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isEdited) ? View.GONE : View.VISIBLE);
        }

        // 0x24 and 0x30 pair the tag-search and user-search bits with the full-rebind bit, so each
        // list reacts only to its own variable.
        if ((dirtyFlags & 0x24L) != 0) {
            this.rvFeedHashtag.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isTagSearching) ? View.VISIBLE : View.GONE);
        }

        if ((dirtyFlags & 0x30L) != 0) {
            this.rvFeedMention.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isUserSearching) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEdited
        flag 1 (0x2L): isEditing
        flag 2 (0x4L): isTagSearching
        flag 3 (0x8L): isUploaded
        flag 4 (0x10L): isUserSearching
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
