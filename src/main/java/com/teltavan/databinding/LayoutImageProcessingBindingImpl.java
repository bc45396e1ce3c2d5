/*
 * Binds a screen layout to two string variables, currentView and title, through a bitmask of
 * pending changes. The setters and invalidateAll set bits under the object lock and ask for a
 * rebind. executeBindings takes the bits, turns currentView into visibilities for two button
 * pairs, the tab strip, the title and four included panels, and copies title into the title text.
 * After that it runs each included binding's own pass. The four included bindings also share this
 * binding's lifecycle owner and take part in invalidateAll and hasPendingBindings.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutImageProcessingBindingImpl extends LayoutImageProcessingBinding  {

    /**
     * Describes the four layouts included under the root view (slot 0); mapBindings puts their
     * bindings into slots 7 to 10 of a 15-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four view ids that have no binding expressions to slots 11 to 14, so mapBindings can
     * still hand them to the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_image_editor", "layout_image_rotator", "layout_image_sliders", "layout_image_color"},
            new int[] {7, 8, 9, 10},
            new int[] {com.teltavan.R.layout.layout_image_editor, com.teltavan.R.layout.layout_image_rotator, com.teltavan.R.layout.layout_image_sliders, com.teltavan.R.layout.layout_image_color});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.guideline, 11);
        sViewsWithIds.put(com.teltavan.R.id.divider_toolbar, 12);
        sViewsWithIds.put(com.teltavan.R.id.iv_image, 13);
        sViewsWithIds.put(com.teltavan.R.id.tab_editor, 14);
    }

    /**
     * Pending-change bits: 0x1, 0x2, 0x4 and 0x8 for the rotator, color, editor and sliders
     * includes, 0x10 for currentView, 0x20 for title and 0x40 for a full invalidation. The field
     * starts with every bit set, and the constructor's call to invalidateAll replaces that with
     * 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutImageProcessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns the 15 views and included
        // bindings in the slot order set up by the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutImageProcessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, matching the four localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.divider.MaterialDivider) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.teltavan.databinding.LayoutImageColorBinding) bindings[10]
            , (com.teltavan.databinding.LayoutImageEditorBinding) bindings[7]
            , (com.teltavan.databinding.LayoutImageRotatorBinding) bindings[8]
            , (com.teltavan.databinding.LayoutImageSlidersBinding) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.btnCancel.setTag(null);
        this.btnComplete.setTag(null);
        this.btnEditCancel.setTag(null);
        this.btnEditComplete.setTag(null);
        // Registers each included binding as contained in this one; their passes are run from the
        // end of executeBindings.
        setContainedBinding(this.layoutColor);
        setContainedBinding(this.layoutEditor);
        setContainedBinding(this.layoutRotator);
        setContainedBinding(this.layoutSliders);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabImageProcessing.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every visibility and the title text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. Bit 0x40 on its own falls inside both the 0x50 and 0x60
        // masks in executeBindings, so this one bit forces every update.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their next pass also redoes everything.
        layoutEditor.invalidateAll();
        layoutRotator.invalidateAll();
        layoutSliders.invalidateAll();
        layoutColor.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first, then asks each included binding in
        // turn and stops at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEditor.hasPendingBindings()) {
            return true;
        }
        if (layoutRotator.hasPendingBindings()) {
            return true;
        }
        if (layoutSliders.hasPendingBindings()) {
            return true;
        }
        if (layoutColor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 42 or 216 returns false and leaves the state unchanged. A value that
        // is not a String for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (42 == variableId) {
            setCurrentView((java.lang.String) variable);
        }
        else if (216 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentView(@Nullable java.lang.String CurrentView) {
        // The field is written before the bit, so the pass that sees 0x10 reads the new string.
        // Setting the same value again still schedules a rebind.
        this.mCurrentView = CurrentView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Works like setCurrentView but uses bit 0x20 and id 216; only the title text depends on
        // this value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding so they all follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEditor.setLifecycleOwner(lifecycleOwner);
        layoutRotator.setLifecycleOwner(lifecycleOwner);
        layoutSliders.setLifecycleOwner(lifecycleOwner);
        layoutColor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 3 are the rotator, color, editor and sliders includes; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRotator((com.teltavan.databinding.LayoutImageRotatorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutColor((com.teltavan.databinding.LayoutImageColorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutEditor((com.teltavan.databinding.LayoutImageEditorBinding) object, fieldId);
            case 3 :
                return onChangeLayoutSliders((com.teltavan.databinding.LayoutImageSlidersBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here, and it sets bit 0x1; the three handlers below do the
     * same with 0x2, 0x4 and 0x8. No mask in executeBindings includes these bits, so they only
     * keep hasPendingBindings true until the next pass clears them.
     */
    private boolean onChangeLayoutRotator(com.teltavan.databinding.LayoutImageRotatorBinding LayoutRotator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutColor(com.teltavan.databinding.LayoutImageColorBinding LayoutColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEditor(com.teltavan.databinding.LayoutImageEditorBinding LayoutEditor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSliders(com.teltavan.databinding.LayoutImageSlidersBinding LayoutSliders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock. A setter that runs during the pass then
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once; the rest of the pass works on these copies.
        java.lang.String currentView = mCurrentView;
        java.lang.String title = mTitle;

        boolean currentViewEqualsRotate = false;
        boolean currentViewEqualsFilter = false;
        boolean currentViewNotMain = false;
        boolean currentViewEqualsEditor = false;
        boolean currentViewEqualsColor = false;
        boolean currentViewNotFilter = false;
        boolean currentViewEqualsBrightness = false;
        boolean currentViewNotEditor = false;
        boolean currentViewNotMainAndNotFilter = false;
        boolean currentViewEditorOrFilter = false;
        boolean currentViewEqualsContrast = false;
        boolean currentViewNotFilterAndNotEditor = false;
        boolean currentViewBrightnessOrContrast = false;
        boolean currentViewEqualsWarmth = false;
        boolean currentViewSliderThroughWarmth = false;
        boolean currentViewShowsTitle = false;
        boolean currentViewEqualsSaturation = false;
        boolean currentViewSliderThroughSaturation = false;
        boolean currentViewEqualsFade = false;
        boolean currentViewSliderThroughFade = false;
        boolean currentViewEqualsSharpen = false;
        boolean currentViewIsSlider = false;
        int rotatorVisibility = 0;
        int editorVisibility = 0;
        int colorVisibility = 0;
        int tabVisibility = 0;
        int mainButtonsVisibility = 0;
        int editButtonsVisibility = 0;
        int titleVisibility = 0;
        int slidersVisibility = 0;

        // the extra dirty bits below mark which lazily evaluated comparisons are needed
        if ((dirtyFlags & 0x50L) != 0) {
            // These comparisons run only when currentView changed or everything was invalidated.
            // Each equals is called on the literal, so a null currentView matches none of the
            // values and counts as not main and not filter.
            currentViewEqualsRotate = "rotate".equals(currentView);
            currentViewEqualsFilter = "filter".equals(currentView);
            currentViewNotMain = !"main".equals(currentView);
            currentViewEqualsEditor = "editor".equals(currentView);
            currentViewEqualsColor = "color".equals(currentView);
            currentViewNotFilter = !"filter".equals(currentView);
            currentViewEqualsBrightness = "brightness".equals(currentView);
            // The bits set from here on exist only in the local copy. Each one records which
            // branch a test took, so a later comparison runs only when an earlier term of an
            // or/and chain leaves the result open.
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewEqualsRotate) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewEqualsFilter) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewNotMain) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewEqualsEditor) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewEqualsColor) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                // Bit 0x400 (not filter) is what allows the not-editor test after this block to
                // run.
                if(currentViewNotFilter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewEqualsBrightness) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // The rotator, editor and color panels each show only for their own exact value and
            // are GONE for anything else.
            rotatorVisibility = ((currentViewEqualsRotate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            editorVisibility = ((currentViewEqualsEditor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            colorVisibility = ((currentViewEqualsColor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Needed only when currentView is not filter, because the and-chain below gives false for
        // filter without it.
        if ((dirtyFlags & 0x400L) != 0) {
            currentViewNotEditor = !"editor".equals(currentView);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: for editor, notMain and notFilter are both true, so notMainAndNotFilter is
            // true, and editorOrFilter is true because editor matched.
            currentViewNotMainAndNotFilter = ((currentViewNotMain) ? (currentViewNotFilter) : (false));
            currentViewEditorOrFilter = ((currentViewEqualsFilter) ? (true) : (currentViewEqualsEditor));
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewNotMainAndNotFilter) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewEditorOrFilter) {
                        dirtyFlags |= 0x1010000L;
                }
                else {
                        dirtyFlags |= 0x808000L;
                }
            }

            // INVISIBLE keeps the tab strip's space in the layout, while GONE removes the main
            // button pair from the layout.
            tabVisibility = ((currentViewEditorOrFilter) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            mainButtonsVisibility = ((currentViewEditorOrFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Contrast is compared only when the value is not brightness, since brightness already
        // makes the or true.
        if ((dirtyFlags & 0x2000000L) != 0) {
            currentViewEqualsContrast = "contrast".equals(currentView);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: for editor, notFilter is true but notEditor is false, so the edit buttons
            // are GONE. For brightness, main or null both terms are true, so the edit buttons are
            // VISIBLE.
            currentViewNotFilterAndNotEditor = ((currentViewNotFilter) ? (currentViewNotEditor) : (false));
            currentViewBrightnessOrContrast = ((currentViewEqualsBrightness) ? (true) : (currentViewEqualsContrast));
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewNotFilterAndNotEditor) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewBrightnessOrContrast) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            editButtonsVisibility = ((currentViewNotFilterAndNotEditor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Warmth is compared only when neither brightness nor contrast matched.
        if ((dirtyFlags & 0x80L) != 0) {
            currentViewEqualsWarmth = "warmth".equals(currentView);
        }
        // Bit 0x40000 means notMainAndNotFilter is true, which the title test needs. That case
        // also sets 0x400, so this recomputes the same value that the earlier block produced.
        if ((dirtyFlags & 0x40000L) != 0) {
            currentViewNotEditor = !"editor".equals(currentView);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            currentViewSliderThroughWarmth = ((currentViewBrightnessOrContrast) ? (true) : (currentViewEqualsWarmth));
            // Example: the title shows only when currentView is not main, not filter and not
            // editor. For brightness or null all three hold and titleVisibility is VISIBLE; for
            // main it is GONE.
            currentViewShowsTitle = ((currentViewNotMainAndNotFilter) ? (currentViewNotEditor) : (false));
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewSliderThroughWarmth) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewShowsTitle) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

            titleVisibility = ((currentViewShowsTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Saturation is compared only when the chain through warmth found no match.
        if ((dirtyFlags & 0x2000L) != 0) {
            currentViewEqualsSaturation = "saturation".equals(currentView);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            currentViewSliderThroughSaturation = ((currentViewSliderThroughWarmth) ? (true) : (currentViewEqualsSaturation));
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewSliderThroughSaturation) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        // Fade is compared only when the chain through saturation found no match.
        if ((dirtyFlags & 0x80000L) != 0) {
            currentViewEqualsFade = "fade".equals(currentView);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            currentViewSliderThroughFade = ((currentViewSliderThroughSaturation) ? (true) : (currentViewEqualsFade));
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewSliderThroughFade) {
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000L;
                }
            }
        }
        // The chain brightness, contrast, warmth, saturation, fade, sharpen stops at its first
        // match; sharpen is tested only when none of the other five matched.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            currentViewEqualsSharpen = "sharpen".equals(currentView);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            currentViewIsSlider = ((currentViewSliderThroughFade) ? (true) : (currentViewEqualsSharpen));
            if((dirtyFlags & 0x50L) != 0) {
                if(currentViewIsSlider) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

            // Example: the sliders panel shows for any of those six values. For editor, for any
            // other unlisted string, or for null it is GONE.
            slidersVisibility = ((currentViewIsSlider) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibilities are applied only on a currentView change or a full invalidation; a change
        // to title alone leaves them as they are.
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnCancel.setVisibility(mainButtonsVisibility);
            this.btnComplete.setVisibility(mainButtonsVisibility);
            this.btnEditCancel.setVisibility(editButtonsVisibility);
            this.btnEditComplete.setVisibility(editButtonsVisibility);
            // The included layouts are shown and hidden through their root views.
            this.layoutColor.getRoot().setVisibility(colorVisibility);
            this.layoutEditor.getRoot().setVisibility(editorVisibility);
            this.layoutRotator.getRoot().setVisibility(rotatorVisibility);
            this.layoutSliders.getRoot().setVisibility(slidersVisibility);
            this.tabImageProcessing.setVisibility(tabVisibility);
            this.tvTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The title text updates on bit 0x20 or 0x40, whatever the title's current visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        // Included bindings run their own pending work after this binding's work, in the same
        // order used by invalidateAll.
        executeBindingsOn(layoutEditor);
        executeBindingsOn(layoutRotator);
        executeBindingsOn(layoutSliders);
        executeBindingsOn(layoutColor);
    }
}
