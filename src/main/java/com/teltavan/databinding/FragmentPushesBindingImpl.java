/*
 * Binds fragment_pushes, wiring the included item_toolbar layout in as a nested binding and
 * setting its title. It keeps two dirty bits. 0x2 is the full-refresh bit set by invalidateAll,
 * and it is the only trigger for writing the title. 0x1 is raised when the toolbar binding reports
 * a change to all of its properties. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the toolbar binding, so the two act as one unit.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentPushesBindingImpl extends FragmentPushesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The object covers all 11 mapped slots. Entry 0, the root, includes item_toolbar, whose
        // binding goes in slot 1, and the constructor casts that slot to ItemToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"item_toolbar"},
            new int[] {1},
            new int[] {R.layout.item_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.push_notification_layout, 2);
        sViewsWithIds.put(R.id.push_notice_img, 3);
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.push_notification_switch, 5);
        sViewsWithIds.put(R.id.marketing_agree_layout, 6);
        sViewsWithIds.put(R.id.notice_img, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.marketing_notification_switch, 9);
        sViewsWithIds.put(R.id.setting_message, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPushesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPushesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves slot 0 for the toolbar binding registered by
        // setContainedBinding below. Its change events return through onFieldChange case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.divider.MaterialDivider) bindings[4]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.Switch) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Switch) bindings[5]
            , (com.teltavan.databinding.ItemToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no entry in sViewsWithIds, so it is found by its tag, which is cleared
        // after mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.pushesToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar binding is invalidated as well, so its own bindings also rerun on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        pushesToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pushesToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        pushesToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePushesToolBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePushesToolBar(com.teltavan.databinding.ItemToolbarBinding PushesToolBar, int fieldId) {
        // Only a whole-object change sets the bit. A change to a single property of the toolbar
        // returns false here and marks nothing.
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

        // The title is written only on a full refresh. A 0x1 change on its own skips the title and
        // only runs the toolbar's pending bindings below.
        if ((dirtyFlags & 0x2L) != 0) {
            pushesToolBar.setTitle(getRoot().getResources().getString(R.string.menu_mypage_pushes));
        }
        // The toolbar binding's pending work runs in this same pass, so a title set just above is
        // applied now rather than on a later frame.
        executeBindingsOn(pushesToolBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PushesToolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
