/*
 * Finds each view of the request-beauties layout once, links the two included layouts as child
 * bindings, and sets the toolbar title. The public constructor passes the static include and id
 * tables to mapBindings, which fills a 24-slot array whose indices match those tables. The private
 * constructor then casts each slot into the base-class fields. mDirtyFlags records what must be
 * rebound: 0x1 and 0x2 mark changes in the completion and toolbar bindings, and 0x4 means
 * everything. executeBindings takes and clears those flags under a lock, sets the title only on a
 * full refresh, and then runs both child bindings.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentRequestBeautiesBindingImpl extends FragmentRequestBeautiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 24, the same slot count later given to mapBindings; it must exceed every slot
        // index used below, the highest being 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0 (the root) contains both includes: the toolbar layout fills slot 1 and the
        // completion layout slot 2, matched by tag name and layout resource in the same array
        // order.
        sIncludes.setIncludes(0, 
            new String[] {"item_request_beauties_toolbar", "item_request_beauties_complete"},
            new int[] {1, 2},
            new int[] {com.teltavan.R.layout.item_request_beauties_toolbar, com.teltavan.R.layout.item_request_beauties_complete});
        // Maps each view id to its array slot; the slots continue from 3 because 0 to 2 are taken
        // by the root and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.lottie_anim, 3);
        sViewsWithIds.put(com.teltavan.R.id.request_beauty_title, 4);
        sViewsWithIds.put(com.teltavan.R.id.cv_request_beauties_container, 5);
        sViewsWithIds.put(com.teltavan.R.id.tv_notice_title, 6);
        sViewsWithIds.put(com.teltavan.R.id.tv_notice_description_1, 7);
        sViewsWithIds.put(com.teltavan.R.id.tv_notice_description_2, 8);
        sViewsWithIds.put(com.teltavan.R.id.tv_notice_description_3, 9);
        sViewsWithIds.put(com.teltavan.R.id.tv_notice_description_4, 10);
        sViewsWithIds.put(com.teltavan.R.id.tv_request_beauties_add_info, 11);
        sViewsWithIds.put(com.teltavan.R.id.request_beauty_brand, 12);
        sViewsWithIds.put(com.teltavan.R.id.request_beauty_name, 13);
        sViewsWithIds.put(com.teltavan.R.id.request_beauty_extra, 14);
        sViewsWithIds.put(com.teltavan.R.id.tv_request_beauties_add_photo, 15);
        sViewsWithIds.put(com.teltavan.R.id.iv_request_beauties_add_photo, 16);
        sViewsWithIds.put(com.teltavan.R.id.iv_request_beauties_delete_photo, 17);
        sViewsWithIds.put(com.teltavan.R.id.iv_request_beauties_add_photo2, 18);
        sViewsWithIds.put(com.teltavan.R.id.iv_request_beauties_delete_photo2, 19);
        sViewsWithIds.put(com.teltavan.R.id.iv_request_beauties_photo_tip_circle1, 20);
        sViewsWithIds.put(com.teltavan.R.id.tv_request_beauties_photo_tip1, 21);
        sViewsWithIds.put(com.teltavan.R.id.iv_request_beauties_photo_tip_circle2, 22);
        sViewsWithIds.put(com.teltavan.R.id.tv_request_beauties_photo_tip2, 23);
    }
    /**
     * Root ConstraintLayout from slot 0, held only so its tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRequestBeautiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the Object array in which each slot
        // holds the view or include binding named by the tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentRequestBeautiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 2 is the number of observed local fields, matching onFieldChange ids 0
        // (completion) and 1 (toolbar); each cast must match the super constructor's parameter
        // order, e.g. slot 5 is the container passed first.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.teltavan.databinding.ItemRequestBeautiesCompleteBinding) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.teltavan.databinding.ItemRequestBeautiesToolbarBinding) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            );
        // Making each include a contained binding sends its rebind requests through this binding,
        // so one pass covers parent and children.
        setContainedBinding(this.layoutRequestBeautiesComplete);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's binding tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setContainedBinding(this.requestBeautiesToolbar);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view later.
        setRootTag(root);
        // Replaces the all-ones starting value with just 0x4, so the first pass sets the title and
        // runs both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x4 already requests every
                // binding.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind so the single scheduled pass finds them
        // dirty too.
        requestBeautiesToolbar.invalidateAll();
        layoutRequestBeautiesComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; each child checks its own state under its own
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (requestBeautiesToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutRequestBeautiesComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        requestBeautiesToolbar.setLifecycleOwner(lifecycleOwner);
        layoutRequestBeautiesComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index in this binding's observed-field table; returning true marks a
        // change that needs a rebind, false lets it pass.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRequestBeautiesComplete((com.teltavan.databinding.ItemRequestBeautiesCompleteBinding) object, fieldId);
            case 1 :
                return onChangeRequestBeautiesToolbar((com.teltavan.databinding.ItemRequestBeautiesToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRequestBeautiesComplete(com.teltavan.databinding.ItemRequestBeautiesCompleteBinding LayoutRequestBeautiesComplete, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestBeautiesToolbar(com.teltavan.databinding.ItemRequestBeautiesToolbarBinding RequestBeautiesToolbar, int fieldId) {
        // Same rule as the completion handler, but setting bit 0x2 for the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Child bits 0x1 and 0x2 do not need the title; e.g. flags 0x2 skip this block and only
        // run the toolbar's bindings below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.requestBeautiesToolbar.setTitle(getRoot().getResources().getString(R.string.request_beauties));
        }
        // Runs after setTitle so the toolbar applies the new title in this same pass.
        executeBindingsOn(requestBeautiesToolbar);
        executeBindingsOn(layoutRequestBeautiesComplete);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_request_beauties_complete
        flag 1 (0x2L): request_beauties_toolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
