/*
 * Drives the image-processing screen from two strings: currentView switches between a list mode
 * and a mode shown in an included layout, and title is passed into that layout. Setters store the
 * value, OR a bit into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and applies only the updates whose inputs
 * changed. The included binding is invalidated, checked for pending work, rebound and given the
 * lifecycle owner together with this one, so both always move in step.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

@SuppressWarnings("unchecked")
public class FragmentFeedImageProcessingBindingImpl extends FragmentFeedImageProcessingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the one include sits under the root at index 0 and is stored
        // in slot 5, inflated from R.layout.layout_image_processing.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_image_processing"},
            new int[] {5},
            new int[] {R.layout.layout_image_processing});
        // No id-to-slot table is needed, because every captured view is reached through its
        // binding tag and the include entry.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedImageProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills six slots: 0 root layout, 1 btnPrevious, 2 btnNext,
        // 3 divider, 4 list, 5 included binding, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedImageProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field id 0 is the included binding, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[3]
            , (com.teltavan.databinding.LayoutImageProcessingBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view once the view has been captured.
        this.btnNext.setTag(null);
        this.btnPrevious.setTag(null);
        this.dividerToolbar.setTag(null);
        // Registers the included binding as a child so that changes it reports reach onFieldChange
        // as local field 0.
        setContainedBinding(this.layoutImageProcessing);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFeedImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, null ones
        // included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 falls inside both masks used in executeBindings
                // (0xa and 0xc), so the next pass reruns every view update.
                mDirtyFlags = 0x8L;
        }
        layoutImageProcessing.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts, even when this binding has no
        // dirty bits.
        if (layoutImageProcessing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 and 216 are the variable ids this class pairs with currentView and title; any other
        // id returns false, and a non-String value throws ClassCastException on the cast.
        if (42 == variableId) {
            setCurrentView((String) variable);
        }
        else if (216 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentView(@Nullable String CurrentView) {
        this.mCurrentView = CurrentView;
        synchronized(this) {
            // Bit 1 (0x2) selects the visibility updates and the forwarding of currentView in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 2 (0x4) selects forwarding title to the included binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // fragment's lifecycle.
        layoutImageProcessing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutImageProcessing((com.teltavan.databinding.LayoutImageProcessingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutImageProcessing(com.teltavan.databinding.LayoutImageProcessingBinding LayoutImageProcessing, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole included binding; it sets bit 0 and
            // returns true so a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a setter that runs during the pass
        // leaves its bit set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentView = mCurrentView;
        java.lang.String title = mTitle;
        int currentViewMainViewInt = 0;
        boolean currentViewIsNotMainView = false;
        int currentViewIsMainViewViewVISIBLEViewGONE = 0;
        boolean currentViewIsMainView = false;

        // The mask 0xa covers bit 1 (currentView changed) and bit 3 (full invalidation).
        // "main".equals is used so that a null currentView counts as not main.
        if ((dirtyFlags & 0xaL) != 0) {
                // read currentView != "main"
                currentViewIsNotMainView = !"main".equals(currentView);
                // read currentView == "main"
                currentViewIsMainView = "main".equals(currentView);
            if((dirtyFlags & 0xaL) != 0) {
                if(currentViewIsNotMainView) {
                        // Bits 4 to 7 only record which branch was taken for each comparison.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(currentViewIsMainView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read currentView != "main" ? View.VISIBLE : View.GONE
                currentViewMainViewInt = ((currentViewIsNotMainView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read currentView == "main" ? View.VISIBLE : View.INVISIBLE
                currentViewIsMainViewViewVISIBLEViewGONE = ((currentViewIsMainView) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnNext.setVisibility(currentViewIsMainViewViewVISIBLEViewGONE);
            this.btnPrevious.setVisibility(currentViewIsMainViewViewVISIBLEViewGONE);
            this.dividerToolbar.setVisibility(currentViewIsMainViewViewVISIBLEViewGONE);
            this.layoutImageProcessing.getRoot().setVisibility(currentViewMainViewInt);
            // The same string is also pushed into the included binding, which applies it during
            // executeBindingsOn below.
            this.layoutImageProcessing.setCurrentView(currentView);
            this.rvFeedImage.setVisibility(currentViewIsMainViewViewVISIBLEViewGONE);
        }
        // The mask 0xc covers bit 2 (title changed) and bit 3 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutImageProcessing.setTitle(title);
        }
        // Runs last so the included binding applies the currentView and title just set on it in
        // this same pass.
        executeBindingsOn(layoutImageProcessing);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutImageProcessing
        flag 1 (0x2L): currentView
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): currentView == "main" ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): currentView == "main" ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): currentView != "main" ? View.VISIBLE : View.GONE
        flag 7 (0x80L): currentView != "main" ? View.VISIBLE : View.GONE
    flag mapping end*/
}
