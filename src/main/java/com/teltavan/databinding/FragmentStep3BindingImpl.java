/*
 * Binds a scrolling screen whose linear layout holds five included chroma-button item layouts.
 * Each item receives a constant title and index plus the shared helper and view model. Setters and
 * child-change callbacks mark bits in a locked dirty mask and request a rebind. executeBindings
 * then takes and clears the mask, updates only the groups whose bits are present, and flushes
 * every child. The constructor registers the children and calls invalidateAll, so the first pass
 * writes everything.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.teltavan.R;

public class FragmentStep3BindingImpl extends FragmentStep3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root scroll view in slot 0, the linear layout in slot 1, then the five
        // chroma item bindings in slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The includes are declared as children of slot 1. The names, slot indices and layout ids
        // are parallel arrays and must stay equal in length.
        sIncludes.setIncludes(1, 
            new String[] {"item_self_test_chroma_button", "item_self_test_chroma_button", "item_self_test_chroma_button", "item_self_test_chroma_button", "item_self_test_chroma_button"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_self_test_chroma_button, R.layout.item_self_test_chroma_button, R.layout.item_self_test_chroma_button, R.layout.item_self_test_chroma_button, R.layout.item_self_test_chroma_button});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count passed to mapBindings must cover the highest index in sIncludes, which is
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields, ids 0 to 4, one for each chroma binding.
        super(bindingComponent, root, 5
            , (com.teltavan.databinding.ItemSelfTestChromaButtonBinding) bindings[2]
            , (com.teltavan.databinding.ItemSelfTestChromaButtonBinding) bindings[3]
            , (com.teltavan.databinding.ItemSelfTestChromaButtonBinding) bindings[4]
            , (com.teltavan.databinding.ItemSelfTestChromaButtonBinding) bindings[5]
            , (com.teltavan.databinding.ItemSelfTestChromaButtonBinding) bindings[6]
            );
        // Each child becomes a contained binding of this one, so the child's rebind requests go
        // through this parent.
        setContainedBinding(this.chroma1);
        setContainedBinding(this.chroma2);
        setContainedBinding(this.chroma3);
        setContainedBinding(this.chroma4);
        setContainedBinding(this.chroma5);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-pass bit 0x80, which alone enables every group
                // in executeBindings; for example 0x80 & 0xc0 = 0x80.
                mDirtyFlags = 0x80L;
        }
        // Children are reset too, so each redraws fully when it is flushed at the end of the pass.
        chroma1.invalidateAll();
        chroma2.invalidateAll();
        chroma3.invalidateAll();
        chroma4.invalidateAll();
        chroma5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means this binding still owes a pass; only when the mask is zero are
            // the five children asked in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (chroma1.hasPendingBindings()) {
            return true;
        }
        if (chroma2.hasPendingBindings()) {
            return true;
        }
        if (chroma3.hasPendingBindings()) {
            return true;
        }
        if (chroma4.hasPendingBindings()) {
            return true;
        }
        if (chroma5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged by the two setters; any other
        // id returns false, and a value of the wrong type fails at the cast.
        if (14 == variableId) {
            setHelper((com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.teltavan.ui.home.color_test.self_test.SelfTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper) {
        // Stored first so the requested pass reads it. Bit 0x20 reaches only the helper group,
        // because 0x20 & 0xa0 is nonzero while 0x20 & 0x80 is 0.
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel) {
        // Bit 0x40 reaches only the view model group, because 0x40 & 0xc0 = 0x40 and 0x40 & 0xa0 =
        // 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding, so the children's observers follow the
        // parent's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        chroma1.setLifecycleOwner(lifecycleOwner);
        chroma2.setLifecycleOwner(lifecycleOwner);
        chroma3.setLifecycleOwner(lifecycleOwner);
        chroma4.setLifecycleOwner(lifecycleOwner);
        chroma5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here local ids follow name order, with id n-1 belonging to chroma n. Each handler sets 1
        // shifted left by that id; for example chroma4, with id 3, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeChroma1((com.teltavan.databinding.ItemSelfTestChromaButtonBinding) object, fieldId);
            case 1 :
                return onChangeChroma2((com.teltavan.databinding.ItemSelfTestChromaButtonBinding) object, fieldId);
            case 2 :
                return onChangeChroma3((com.teltavan.databinding.ItemSelfTestChromaButtonBinding) object, fieldId);
            case 3 :
                return onChangeChroma4((com.teltavan.databinding.ItemSelfTestChromaButtonBinding) object, fieldId);
            case 4 :
                return onChangeChroma5((com.teltavan.databinding.ItemSelfTestChromaButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChroma1(com.teltavan.databinding.ItemSelfTestChromaButtonBinding Chroma1, int fieldId) {
        // Only property id 0 sets the bit and reports the change as handled; every other id
        // returns false without touching the mask.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChroma2(com.teltavan.databinding.ItemSelfTestChromaButtonBinding Chroma2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChroma3(com.teltavan.databinding.ItemSelfTestChromaButtonBinding Chroma3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChroma4(com.teltavan.databinding.ItemSelfTestChromaButtonBinding Chroma4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChroma5(com.teltavan.databinding.ItemSelfTestChromaButtonBinding Chroma5, int fieldId) {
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
        // Snapshot and reset happen under one lock, so a change that arrives mid-pass sets a new
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all five children get the same references during this pass.
        com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface helper = mHelper;
        com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel = mViewModel;
        // A full pass only: the titles come from string resources of the root view, and the
        // indices run 0 to 4 from chroma1 to chroma5.
        if ((dirtyFlags & 0x80L) != 0) {
                this.chroma1.setTitle(getRoot().getResources().getString(R.string.chroma_1));
                this.chroma1.setIndex(0);
                this.chroma2.setTitle(getRoot().getResources().getString(R.string.chroma_2));
                this.chroma2.setIndex(1);
                this.chroma3.setTitle(getRoot().getResources().getString(R.string.chroma_3));
                this.chroma3.setIndex(2);
                this.chroma4.setTitle(getRoot().getResources().getString(R.string.chroma_4));
                this.chroma4.setIndex(3);
                this.chroma5.setTitle(getRoot().getResources().getString(R.string.chroma_5));
                this.chroma5.setIndex(4);
        }
        // Runs for a helper change (0x20) or a full pass (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {
                this.chroma1.setHelper(helper);
                this.chroma2.setHelper(helper);
                this.chroma3.setHelper(helper);
                this.chroma4.setHelper(helper);
                this.chroma5.setHelper(helper);
        }
        // Runs for a view model change (0x40) or a full pass (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
                this.chroma1.setViewModel(viewModel);
                this.chroma2.setViewModel(viewModel);
                this.chroma3.setViewModel(viewModel);
                this.chroma4.setViewModel(viewModel);
                this.chroma5.setViewModel(viewModel);
        }
        // Children are executed after their inputs are set, so they render the new values in the
        // same pass.
        executeBindingsOn(chroma1);
        executeBindingsOn(chroma2);
        executeBindingsOn(chroma3);
        executeBindingsOn(chroma4);
        executeBindingsOn(chroma5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chroma1
        flag 1 (0x2L): chroma2
        flag 2 (0x4L): chroma3
        flag 3 (0x8L): chroma4
        flag 4 (0x10L): chroma5
        flag 5 (0x20L): helper
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
