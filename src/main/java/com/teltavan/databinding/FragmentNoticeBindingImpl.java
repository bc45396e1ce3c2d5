/*
 * Implements the notice-list binding around an included toolbar binding. The constructor maps the
 * views, registers the toolbar as observed field 0 and invalidates everything, which also
 * invalidates the toolbar. A change reported by the toolbar sets bit 0 and requests a rebind.
 * executeBindings then sets the title only when bit 1 is set, and always lets the toolbar run its
 * own pending bindings. Lifecycle owner and pending state are passed to and read from the toolbar
 * as well.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.BR;
import com.teltavan.R;

/**
 * Concrete notice-list binding. Bit 0 marks a change reported by the included toolbar, and bit 1
 * (0x2) means a full rebind, which sets the toolbar title.
 */
public class FragmentNoticeBindingImpl extends FragmentNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include tagged item_toolbar whose binding is stored in
        // slot 1. The RecyclerView takes slot 2, so three slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {1},
            new int[] {R.layout.item_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notice_list, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Without this, the toolbar's changes would not reach onFieldChange, so bit 0 would never
        // be set.
        setContainedBinding(this.noticeToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the bit executeBindings tests before setting the title, so a full
                // invalidation sets the title again.
                mDirtyFlags = 0x2L;
        }
        noticeToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since executeBindings flushes it.
        if (noticeToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noticeToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoticeToolBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoticeToolBar(com.teltavan.databinding.ItemToolbarBinding NoticeToolBar, int fieldId) {
        // Only a whole-binding change (BR._all) is recorded; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: a toolbar change alone leaves the flags at 0x1, so this test fails and the
        // title is not set again. After invalidateAll the flags are 0x2, and the title is read
        // from setting_notice.
        if ((dirtyFlags & 0x2L) != 0) {
            noticeToolBar.setTitle(getRoot().getResources().getString(R.string.setting_notice));
        }
        executeBindingsOn(noticeToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NoticeToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
