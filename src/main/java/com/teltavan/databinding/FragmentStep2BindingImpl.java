/*
 * Binds a scrolling screen whose linear layout holds five included copies of the bright-button
 * item layout. Each copy gets a fixed title, a fixed index from 0 to 4, and the shared helper and
 * view model. Setters and child-change callbacks set bits in one dirty mask under the instance
 * lock, and requestRebind later runs executeBindings. That pass takes and clears the mask, pushes
 * only the groups whose bits are set into the five child bindings, then flushes each child. The
 * constructor maps the views, registers the children and calls invalidateAll, so the first pass is
 * a full one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.R;

public class FragmentStep2BindingImpl extends FragmentStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root scroll view, slot 1 is the linear layout that
        // hosts the includes, and slots 2 to 6 are the five item bindings, in the order they are
        // handed to the superclass constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes are declared as children of slot 1, with their bindings placed in slots 2
        // to 6. The name, slot and layout-id arrays are parallel, one entry per include, so all
        // three must keep the same length.
        sIncludes.setIncludes(1, 
            new String[] {"item_self_test_bright_button", "item_self_test_bright_button", "item_self_test_bright_button", "item_self_test_bright_button", "item_self_test_bright_button"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_self_test_bright_button, R.layout.item_self_test_bright_button, R.layout.item_self_test_bright_button, R.layout.item_self_test_bright_button, R.layout.item_self_test_bright_button});
        // Null because no slot is resolved by view id; every slot comes from the root, slot 1 or
        // the include table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor unpacks. The count 7 must cover every slot index named in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, one per included binding; they become local
        // ids 0 to 4, which onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (com.teltavan.databinding.ItemSelfTestBrightButtonBinding) bindings[2]
            , (com.teltavan.databinding.ItemSelfTestBrightButtonBinding) bindings[3]
            , (com.teltavan.databinding.ItemSelfTestBrightButtonBinding) bindings[4]
            , (com.teltavan.databinding.ItemSelfTestBrightButtonBinding) bindings[5]
            , (com.teltavan.databinding.ItemSelfTestBrightButtonBinding) bindings[6]
            );
        // Registering each child as a contained binding routes the child's rebind requests through
        // this parent binding.
        setContainedBinding(this.bright1);
        setContainedBinding(this.bright2);
        setContainedBinding(this.bright3);
        setContainedBinding(this.bright4);
        setContainedBinding(this.bright5);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag was only needed to find the view while mapping; it is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first full pass: bit 0x80 makes executeBindings write titles, indices, helper
        // and view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so earlier bits are dropped. That is enough because 0x80
                // alone selects all three groups in executeBindings: 0x80 & 0xa0 and 0x80 & 0xc0
                // are both nonzero.
                mDirtyFlags = 0x80L;
        }
        // Children are invalidated too, so each one rebuilds its own views when executeBindingsOn
        // flushes it.
        bright1.invalidateAll();
        bright2.invalidateAll();
        bright3.invalidateAll();
        bright4.invalidateAll();
        bright5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a child-change bit, means a pass is still owed; the children
            // are asked only when this mask is zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bright1.hasPendingBindings()) {
            return true;
        }
        if (bright2.hasPendingBindings()) {
            return true;
        }
        if (bright3.hasPendingBindings()) {
            return true;
        }
        if (bright4.hasPendingBindings()) {
            return true;
        }
        if (bright5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 32 are the same ids that setHelper and setViewModel pass to
        // notifyPropertyChanged. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (14 == variableId) {
            setHelper((com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.teltavan.ui.home.color_test.self_test.SelfTestViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, so the caller learns the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper) {
        // The field is written before the flag so the pass requested below reads the new helper.
        // Bit 0x20 selects only the helper group: 0x20 & 0xa0 = 0x20, while 0x20 & 0x80 and 0x20 &
        // 0xc0 are both 0.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel) {
        // Same pattern with bit 0x40, which only the view model group tests (0x40 & 0xc0 = 0x40).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so observers inside the children follow the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        bright1.setLifecycleOwner(lifecycleOwner);
        bright2.setLifecycleOwner(lifecycleOwner);
        bright3.setLifecycleOwner(lifecycleOwner);
        bright4.setLifecycleOwner(lifecycleOwner);
        bright5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not name order: id 1 goes to bright3, id 2 to
        // bright2, id 3 to bright5 and id 4 to bright4. The bit each handler sets must agree with
        // the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeBright1((com.teltavan.databinding.ItemSelfTestBrightButtonBinding) object, fieldId);
            case 1 :
                return onChangeBright3((com.teltavan.databinding.ItemSelfTestBrightButtonBinding) object, fieldId);
            case 2 :
                return onChangeBright2((com.teltavan.databinding.ItemSelfTestBrightButtonBinding) object, fieldId);
            case 3 :
                return onChangeBright5((com.teltavan.databinding.ItemSelfTestBrightButtonBinding) object, fieldId);
            case 4 :
                return onChangeBright4((com.teltavan.databinding.ItemSelfTestBrightButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBright1(com.teltavan.databinding.ItemSelfTestBrightButtonBinding Bright1, int fieldId) {
        // Only fieldId 0 marks the child dirty and returns true; any other property id leaves the
        // mask alone and returns false. The same holds for the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBright3(com.teltavan.databinding.ItemSelfTestBrightButtonBinding Bright3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBright2(com.teltavan.databinding.ItemSelfTestBrightButtonBinding Bright2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBright5(com.teltavan.databinding.ItemSelfTestBrightButtonBinding Bright5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBright4(com.teltavan.databinding.ItemSelfTestBrightButtonBinding Bright4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and earns its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so all five children receive the same helper and view
        // model even if a setter runs mid-pass.
        com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface helper = mHelper;
        com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel = mViewModel;
        // Only invalidateAll sets this bit, so the constant titles and indices are written only on
        // a full pass. bright1 gets index 0 and so on up to bright5 with index 4.
        if ((dirtyFlags & 0x80L) != 0) {
                this.bright1.setTitle(getRoot().getResources().getString(R.string.bright_1));
                this.bright1.setIndex(0);
                this.bright2.setTitle(getRoot().getResources().getString(R.string.bright_2));
                this.bright2.setIndex(1);
                this.bright3.setTitle(getRoot().getResources().getString(R.string.bright_3));
                this.bright3.setIndex(2);
                this.bright4.setTitle(getRoot().getResources().getString(R.string.bright_4));
                this.bright4.setIndex(3);
                this.bright5.setTitle(getRoot().getResources().getString(R.string.bright_5));
                this.bright5.setIndex(4);
        }
        // 0xa0 is the helper bit 0x20 plus the full-pass bit 0x80. A null helper is passed to
        // every child unchanged.
        if ((dirtyFlags & 0xa0L) != 0) {
                this.bright1.setHelper(helper);
                this.bright2.setHelper(helper);
                this.bright3.setHelper(helper);
                this.bright4.setHelper(helper);
                this.bright5.setHelper(helper);
        }
        // 0xc0 is the view model bit 0x40 plus the full-pass bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
                this.bright1.setViewModel(viewModel);
                this.bright2.setViewModel(viewModel);
                this.bright3.setViewModel(viewModel);
                this.bright4.setViewModel(viewModel);
                this.bright5.setViewModel(viewModel);
        }
        // Each child's own pending bindings are flushed now, after the new values are set, so the
        // children update within this same pass.
        executeBindingsOn(bright1);
        executeBindingsOn(bright2);
        executeBindingsOn(bright3);
        executeBindingsOn(bright4);
        executeBindingsOn(bright5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bright1
        flag 1 (0x2L): bright3
        flag 2 (0x4L): bright2
        flag 3 (0x8L): bright5
        flag 4 (0x10L): bright4
        flag 5 (0x20L): helper
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
