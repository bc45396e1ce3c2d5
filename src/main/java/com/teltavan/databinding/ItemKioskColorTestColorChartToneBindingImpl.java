/*
 * Binds one tone swatch of a color chart. The card is tinted with a color that the view model
 * computes from index, stage and chart type, the selector image switches between a checked and an
 * unchecked drawable, and a text view shows the title. Each setter stores its value, sets its
 * dirty bit, notifies property observers and asks for a rebind; executeBindings then takes and
 * clears the bits and updates only the views those bits touch. Clicks on the swatch card and on
 * the selector pass through two callback objects into _internalCallbackOnClick with source ids 2
 * and 1, which forward the currently bound values to the view model.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementation of the single tone swatch; dirty bits are 0x1 chartType, 0x2 index, 0x4 title,
 * 0x8 isChecked, 0x10 stage, 0x20 viewModel, 0x40 full rebind.
 */
public class ItemKioskColorTestColorChartToneBindingImpl extends ItemKioskColorTestColorChartToneBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id table, so mapBindings locates every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any bind reads it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Wraps source id 2 and is attached to the swatch card; mCallback11 wraps id 1 and is attached
     * to the selector image.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemKioskColorTestColorChartToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: 0 root card, 1 selector, 2 title, 3 swatch card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemKioskColorTestColorChartToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked; the card, selector and title
        // are handed to the base class from their mapped slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cvColorChartToneItem.setTag(null);
        this.ivColorChartToneSelector.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorChartToneTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the setters and executeBindings, so a bind in progress never sees
        // a half-written flag word.
        synchronized(this) {
                // 0x40 is the only bit that attaches click listeners, so it must be part of the
                // first rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not reached the views yet; the bits are cleared only
            // by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id is routed to its setter; an unknown id leaves everything
        // unchanged and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (28 == variableId) {
            setColorChartType((com.teltavan.data.self_test.ColorChartType) variable);
        }
        else if (78 == variableId) {
            setIndex((int) variable);
        }
        else if (216 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (93 == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (202 == variableId) {
            // Unboxing a null stage throws, as do index and isChecked.
            setStage((int) variable);
        }
        else if (31 == variableId) {
            setColorTestViewModel((com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorChartType(@Nullable com.teltavan.data.self_test.ColorChartType ColorChartType) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // observers, request a rebind. For example, setIndex sets 0x2, which falls in 0x73 but not
        // in 0x48 or 0x44, so the next bind only recomputes the card tint.
        this.mColorChartType = ColorChartType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setStage(int Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(202);
        super.requestRebind();
    }
    @Override
    public void setColorTestViewModel(@Nullable com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel ColorTestViewModel) {
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so all expressions in this pass use one consistent
        // set of values.
        com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;
        int index = mIndex;
        java.lang.String title = mTitle;
        boolean isChecked = mIsChecked;
        int stage = mStage;
        com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        int colorByChartStage = 0;
        android.graphics.drawable.Drawable selectorDrawable = null;

        // 0x73 is chartType, index, stage, viewModel or full rebind; title (0x4) and isChecked
        // (0x8) are left out because they do not affect the color.
        if ((dirtyFlags & 0x73L) != 0) {
            // Without a view model the color stays 0 and the card gets a transparent tint.
            if(colorTestViewModel != null) {
                // For example, index 2, stage 1 and some chart type give whatever color the view
                // model returns for that tone, and that color becomes the card tint.
                colorByChartStage = colorTestViewModel.getColorByChart(index, stage, colorChartType);
            }
        }

        // 0x48 is isChecked or full rebind; the 0x80 and 0x100 bits are not read afterwards.
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Loads the drawable through AppCompatResources using the selector's own context,
            // choosing the checked or the unchecked resource from isChecked.
            selectorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivColorChartToneSelector.getContext(), ((isChecked) ? com.teltavan.R.drawable.color_chart_checked_true : com.teltavan.R.drawable.color_chart_checked_false));
        }

        if ((dirtyFlags & 0x73L) != 0) {
            // Tint lists need API 21; older devices keep the layout background.
            if (getBuildSdkInt() >= 21) {

                this.cvColorChartToneItem.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorByChartStage));
            }
        }
        // Listeners are attached only on a full rebind; because the click handler reads the fields
        // at click time, later changes to the variables do not require re-attaching them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.cvColorChartToneItem.setOnClickListener(mCallback12);
            this.ivColorChartToneSelector.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Applies the drawable chosen above; this runs under the same 0x48 mask, so
            // selectorDrawable is never the null default here.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivColorChartToneSelector, selectorDrawable);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // Sets the title only when the title bit (0x4) or the full-rebind bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorChartToneTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so the report matches the currently bound
        // stage and index.
        switch(sourceId) {
            // The selector click reports index and chart type but not stage.
            case 1: {
                com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                // A click that arrives before a view model is bound does nothing.
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChartSelector(index, colorChartType);
                }
                break;
            }
            // The card click also reports the stage, so the view model can tell which tone of the
            // chart was tapped.
            case 2: {
                com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                int stage = mStage;
                com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, stage, colorChartType);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
