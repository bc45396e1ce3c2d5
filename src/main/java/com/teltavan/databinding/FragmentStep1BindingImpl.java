/*
 * Concrete binding for fragment_step1. It maps the inflated view tree into a fixed 31-slot array:
 * slot 0 is the root, slot 1 is the included toolbar and slots 2 to 30 are the views with ids. It
 * passes those slots to the abstract parent's fields. Rebinding is driven by mDirtyFlags, a bit
 * mask guarded by synchronized(this). invalidateAll and changes reported by the toolbar set bits,
 * and executeBindings takes and clears them. The only value this layout binds itself is the
 * toolbar title, read from R.string.self_test. Everything else is forwarded to the toolbar's own
 * binding.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

/**
 * The constructor order matters. The contained toolbar binding is registered before invalidateAll
 * runs, because invalidateAll dereferences selfTestToolbar.
 */
public class FragmentStep1BindingImpl extends FragmentStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the number of slots that mapBindings fills. It must equal the count passed in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // Declares that the view in slot 0 contains an include of item_x_button_toolbar, whose
        // binding is stored in slot 1. The constructor later casts slot 1 to
        // ItemXButtonToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"item_x_button_toolbar"},
            new int[] {1},
            new int[] {R.layout.item_x_button_toolbar});
        // Maps view ids to slot indices. The constructor reads slots by these same numbers, so,
        // for example, R.id.eye_brightness at 16 becomes the first view argument, bindings[16].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hair, 2);
        sViewsWithIds.put(R.id.hair_group, 3);
        sViewsWithIds.put(R.id.hair1, 4);
        sViewsWithIds.put(R.id.hair2, 5);
        sViewsWithIds.put(R.id.hair3, 6);
        sViewsWithIds.put(R.id.hair4, 7);
        sViewsWithIds.put(R.id.hair5, 8);
        sViewsWithIds.put(R.id.skin, 9);
        sViewsWithIds.put(R.id.face_group, 10);
        sViewsWithIds.put(R.id.face1, 11);
        sViewsWithIds.put(R.id.face2, 12);
        sViewsWithIds.put(R.id.face3, 13);
        sViewsWithIds.put(R.id.face4, 14);
        sViewsWithIds.put(R.id.face5, 15);
        sViewsWithIds.put(R.id.eye_brightness, 16);
        sViewsWithIds.put(R.id.eye_brightness_group, 17);
        sViewsWithIds.put(R.id.eye_brightness1, 18);
        sViewsWithIds.put(R.id.eye_brightness2, 19);
        sViewsWithIds.put(R.id.eye_brightness3, 20);
        sViewsWithIds.put(R.id.eye_brightness4, 21);
        sViewsWithIds.put(R.id.eye_brightness5, 22);
        sViewsWithIds.put(R.id.eye_color, 23);
        sViewsWithIds.put(R.id.eye_color_group, 24);
        sViewsWithIds.put(R.id.eye_color1, 25);
        sViewsWithIds.put(R.id.eye_color2, 26);
        sViewsWithIds.put(R.id.eye_color3, 27);
        sViewsWithIds.put(R.id.eye_color4, 28);
        sViewsWithIds.put(R.id.eye_color5, 29);
        sViewsWithIds.put(R.id.next_test_button, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so that mapBindings runs once and its array can be passed to super in a single
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is watched as local field 0, which
        // is the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[30]
            , (com.teltavan.databinding.ItemXButtonToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The root is kept as ConstraintLayout, so the layout root must be that type or the cast
        // fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. setRootTag then stores this
        // binding on the root so a later bind call can find it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as an observed child. Without this, its changes would never reach
        // onFieldChange.
        setContainedBinding(this.selfTestToolbar);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass, so the title
        // is set on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped. That is harmless
                // because bit 0x2 covers it.
                mDirtyFlags = 0x2L;
        }
        // Propagates the invalidation so the toolbar also rebinds completely on the next pass.
        selfTestToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's bindings as well.
        if (selfTestToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, because no variables exist to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that any LiveData it observes follows this fragment's
        // lifecycle.
        selfTestToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the toolbar, is observed. Any other id returns false and
            // schedules nothing.
            case 0 :
                return onChangeSelfTestToolbar((com.teltavan.databinding.ItemXButtonToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelfTestToolbar(com.teltavan.databinding.ItemXButtonToolbarBinding SelfTestToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to a single
        // toolbar property returns false here and is left to the toolbar's own binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, so the title is set. After a toolbar
        // BR._all change the mask is 0x1, 0x1 & 0x2 is 0, and the title is left as it is.
        if ((dirtyFlags & 0x2L) != 0) {
            this.selfTestToolbar.setTitle(getRoot().getResources().getString(R.string.self_test));
        }
        // Runs whatever the toolbar has pending on every pass, whichever bits were set.
        executeBindingsOn(selfTestToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
