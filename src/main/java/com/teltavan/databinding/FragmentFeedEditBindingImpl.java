/*
 * Concrete binding that turns the four state flags into view properties. It enables the complete
 * button while text is edited and shows the text divider while editing. It shows the hashtag and
 * mention lists during their searches, and hides the no-input hint once text is edited or being
 * edited. Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock, then updates only the
 * views whose inputs changed. Bit 0x10 means everything, so invalidateAll forces every view to
 * refresh.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentFeedEditBindingImpl extends FragmentFeedEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are views with ids only, in slots 6 to 11. Slots 0 to 5 are the views that carry
        // binding expressions, reached through their layout tags.
        sViewsWithIds.put(R.id.btn_previous, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_warning_divider, 8);
        sViewsWithIds.put(R.id.rv_feed_image, 9);
        sViewsWithIds.put(R.id.divider_image, 10);
        sViewsWithIds.put(R.id.et_text, 11);
    }

    public FragmentFeedEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: indices 0 to 11, as used in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentFeedEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must stay aligned with sViewsWithIds and the layout's tag numbering; for
        // example, btnComplete is slot 1 and btnPrevious is slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[10]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The bound views' layout tags are cleared once captured, and setRootTag then records this
        // binding on the root.
        this.btnComplete.setTag(null);
        this.dividerText.setTag(null);
        this.layoutEdit.setTag(null);
        this.rvFeedHashtag.setTag(null);
        this.rvFeedMention.setTag(null);
        this.tvNoInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 full-refresh bit. Every mask tested in executeBindings
                // includes that bit, so all five view updates run.
                mDirtyFlags = 0x10L;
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
        // Each id is matched to its setter, which passes the same number to notifyPropertyChanged.
        // Unknown ids leave the binding untouched and return false.
        if (135 == variableId) {
            setIsUserSearching((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setIsEdited((java.lang.Boolean) variable);
        }
        else if (127 == variableId) {
            setIsTagSearching((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setIsEditing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserSearching(@Nullable Boolean IsUserSearching) {
        this.mIsUserSearching = IsUserSearching;
        synchronized(this) {
            // OR rather than assignment keeps the bits set by other setters before the next
            // rebind, so several changes coalesce into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind runs, so they see the new getter value but not
        // yet the updated views.
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setIsEdited(@Nullable Boolean IsEdited) {
        this.mIsEdited = IsEdited;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setIsTagSearching(@Nullable Boolean IsTagSearching) {
        this.mIsTagSearching = IsTagSearching;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setIsEditing(@Nullable Boolean IsEditing) {
        this.mIsEditing = IsEditing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean isUserSearching = mIsUserSearching;
        java.lang.Boolean isEdited = mIsEdited;
        java.lang.Boolean isTagSearching = mIsTagSearching;
        java.lang.Boolean isEditing = mIsEditing;
        int isUserSearchingBooleanViewVISIBLEViewINVISIBLE = 0;
        boolean isUserSearchingBoolean = false;
        int isTagSearchingBooleanViewVISIBLEViewINVISIBLE = 0;
        int isEditedBooleanViewGONEViewVISIBLE = 0;
        int isEditingBooleanViewVISIBLE = 0;
        boolean isEditedBoolean = false;
        boolean isTagSearchingBoolean = false;
        boolean isEditingBoolean = false;

        synchronized(this) {
            // Snapshotting and resetting under the lock means a setter called during binding marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x11 is isUserSearching's bit plus the full-refresh bit. The other masks follow the same
        // rule; for example, 0x1a covers isEdited, isEditing and full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
            // read isUserSearching
            isUserSearchingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUserSearching);
            // safeUnbox maps a null flag to false, so an unset isUserSearching leaves the mention
            // list INVISIBLE, which keeps its layout space.
            if((dirtyFlags & 0x11L) != 0) {
                if(isUserSearchingBoolean) {
                        // Bits from 0x20 upward exist only in the local copy and record which
                        // branch a value took. Of these, only 0x20 (isEdited false) is tested
                        // later.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        // read isUserSearching ? View.VISIBLE : View.INVISIBLE
        isUserSearchingBooleanViewVISIBLEViewINVISIBLE = ((isUserSearchingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read isEdited
            isEditedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEdited);
            if((dirtyFlags & 0x1aL) != 0) {
                if(isEditedBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read isTagSearching
            isTagSearchingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTagSearching);
            if((dirtyFlags & 0x14L) != 0) {
                if(isTagSearchingBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        // read isTagSearching ? View.VISIBLE : View.INVISIBLE
        isTagSearchingBooleanViewVISIBLEViewINVISIBLE = ((isTagSearchingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read isEditing
            isEditingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditing);
            if((dirtyFlags & 0x18L) != 0) {
                if(isEditingBoolean) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read isEditing ? View.VISIBLE : View.GONE
            isEditingBooleanViewVISIBLE = ((isEditingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When isEdited is false, the OR below depends on isEditing, so isEditing is read even if
        // only isEdited changed. When isEdited is true, a stale false default for isEditing is
        // harmless because the OR is already true.
        if ((dirtyFlags & 0x20L) != 0) {

                // read isEditing
                isEditingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEditing);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isEditingBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Example: isEdited false and isEditing true gives true, so the hint is set to
                // GONE. Both false leaves it VISIBLE.
                boolean isEditedBooleanIsEditingBoolean = isEditedBoolean || isEditingBoolean;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(isEditedBooleanIsEditingBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read (isEdited) || (isEditing) ? View.GONE : View.VISIBLE
                isEditedBooleanViewGONEViewVISIBLE = ((isEditedBooleanIsEditingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Uses the unboxed isEdited, so a null value disables the button.
            this.btnComplete.setEnabled(isEditedBoolean);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Using GONE rather than INVISIBLE, as chosen above, lets the divider give up its
            // space when not editing.
            this.dividerText.setVisibility(isEditingBooleanViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.rvFeedHashtag.setVisibility(isTagSearchingBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.rvFeedMention.setVisibility(isUserSearchingBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.tvNoInput.setVisibility(isEditedBooleanViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10 before
     * the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isUserSearching
        flag 1 (0x2L): isEdited
        flag 2 (0x4L): isTagSearching
        flag 3 (0x8L): isEditing
        flag 4 (0x10L): null
    flag mapping end*/
}
