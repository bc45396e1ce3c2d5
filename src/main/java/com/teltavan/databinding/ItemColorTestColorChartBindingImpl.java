/*
 * Binds one color-chart row made of a root card, four colored cards, a selector image and a title.
 * Five variables drive it: checked state, chart type, index, title and a ColorTestViewModel. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The four card
 * tints come from getColorByChart with stages 0 to 3, and clicks on the cards or the selector go
 * through _internalCallbackOnClick to the view model, using the current index and chart type.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemColorTestColorChartBindingImpl extends ItemColorTestColorChartBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the row has no included layouts and no views that are mapped
     * only by id, so mapBindings gets nothing extra to resolve.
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
     * Bit meanings: 0x1 isChecked, 0x2 colorChartType, 0x4 index, 0x8 title, 0x10 view model, 0x20
     * full rebind. The initial -1 sets every bit, so hasPendingBindings reports true even before
     * the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * The five listeners are final and never reassigned, which is why executeBindings attaches
     * them only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * The 7 is the number of bound views. The private constructor reads them by slot: 0 is the
     * root card, 1 the selector image, 2 the title, and 3 to 6 the four chart cards in order.
     */
    public ItemColorTestColorChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemColorTestColorChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the captured views are cleared, and setRootTag records this binding on the
        // root view.
        this.cvColorChartItem1.setTag(null);
        this.cvColorChartItem2.setTag(null);
        this.cvColorChartItem3.setTag(null);
        this.cvColorChartItem4.setTag(null);
        this.ivColorChartSelector.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColorChartTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.teltavan.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.teltavan.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.teltavan.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        // Setting the full-rebind bit makes the first executeBindings pass set the tints,
        // listeners, selector image and title together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Every mask tested in executeBindings
                // includes 0x20, so every view update runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits added by a setter on another thread,
            // since the read happens under the same lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a numeric variable id to the matching typed setter and returns false for any
        // other id, leaving the binding unchanged. A value of the wrong type fails the cast with
        // ClassCastException, and a null passed for the boolean or int ids fails on unboxing with
        // NullPointerException.
        boolean variableSet = true;
        if (93 == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (28 == variableId) {
            setColorChartType((com.teltavan.data.self_test.ColorChartType) variable);
        }
        else if (78 == variableId) {
            setIndex((int) variable);
        }
        else if (216 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setColorTestViewModel((com.teltavan.ui.test.color.ColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        // Every setter follows the same order: store the field, OR its bit under the lock, notify
        // with the id setVariable uses, then request a rebind. Setting an equal value still marks
        // the bit. Bit 0x1 only reloads the selector image.
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setColorChartType(@Nullable com.teltavan.data.self_test.ColorChartType ColorChartType) {
        // Bit 0x2 is in the 0x36 mask, so a new chart type recomputes all four tints but leaves
        // the selector and title alone.
        this.mColorChartType = ColorChartType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // Bit 0x4 also only feeds the tint recomputation. Click handlers read the field directly,
        // so a new index reaches clicks even before the rebind runs.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 is tested only by the 0x28 mask, so a title change touches nothing but the text
        // view.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setColorTestViewModel(@Nullable com.teltavan.ui.test.color.ColorTestViewModel ColorTestViewModel) {
        // Bit 0x10 recomputes the tints with the new model. A null model leaves all four colors at
        // 0 and makes clicks do nothing.
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are copied and cleared under the lock, so a setter called while
            // views are updating marks its bit for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = mIsChecked;
        com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;
        int index = mIndex;
        java.lang.String title = mTitle;
        com.teltavan.ui.test.color.ColorTestViewModel colorTestViewModel = mColorTestViewModel;

        // These defaults stand when the view model is null. The four colors then stay 0, and the
        // cards get a tint list built from color 0.
        android.graphics.drawable.Drawable selectorDrawable = null;
        int colorByChartStage0 = 0;
        int colorByChartStage1 = 0;
        int colorByChartStage2 = 0;
        int colorByChartStage3 = 0;

        // The 0x21 mask means the selector drawable is reloaded only when isChecked changed or on
        // a full rebind. It is loaded from the selector view's own context.
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            selectorDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivColorChartSelector.getContext(), ((isChecked) ? com.teltavan.R.drawable.color_chart_checked_true : com.teltavan.R.drawable.color_chart_checked_false));
        }

        // 0x36 is 0x2, 0x4, 0x10 and 0x20. For example, setIndex(3) leaves dirtyFlags at 0x4, and
        // 0x4 & 0x36 is nonzero, so the colors are recomputed for index 3. Meanwhile 0x4 & 0x21
        // and 0x4 & 0x28 are 0, so the selector and the title keep their old state.
        if ((dirtyFlags & 0x36L) != 0) {
            if(colorTestViewModel != null) {
                colorByChartStage2 = colorTestViewModel.getColorByChart(index, 2, colorChartType);
                colorByChartStage3 = colorTestViewModel.getColorByChart(index, 3, colorChartType);
                colorByChartStage1 = colorTestViewModel.getColorByChart(index, 1, colorChartType);
                colorByChartStage0 = colorTestViewModel.getColorByChart(index, 0, colorChartType);
            }
        }

        if ((dirtyFlags & 0x36L) != 0) {
            // Tints are applied only on SDK 21 or higher, where View.setBackgroundTintList exists.
            // Below that, the colors are computed but never shown.
            if (getBuildSdkInt() >= 21) {

                // Card N gets stage N-1, the same stage its click reports, so the first card shows
                // and reports stage 0.
                this.cvColorChartItem1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorByChartStage0));
                this.cvColorChartItem2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorByChartStage1));
                this.cvColorChartItem3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorByChartStage2));
                this.cvColorChartItem4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorByChartStage3));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.cvColorChartItem1.setOnClickListener(mCallback14);
            this.cvColorChartItem2.setOnClickListener(mCallback15);
            this.cvColorChartItem3.setOnClickListener(mCallback16);
            this.cvColorChartItem4.setOnClickListener(mCallback17);
            this.ivColorChartSelector.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // This uses the same 0x21 mask as the load above, so it always receives the drawable
            // loaded in this pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivColorChartSelector, selectorDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColorChartTitle, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The live fields are read at click time rather than the values from the last
        // executeBindings.
        com.teltavan.ui.test.color.ColorTestViewModel colorTestViewModel = mColorTestViewModel;
        com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;
        int index = mIndex;
        switch(sourceId) {
            // Source 1 is the selector. Sources 2 to 5 pass stage sourceId minus 2, so source 4,
            // the third card, reports stage 2.
            case 1: {
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChartSelector(index, colorChartType);
                }
                break;
            }
            case 2: {
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 0, colorChartType);
                }
                break;
            }
            case 3: {
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 1, colorChartType);
                }
                break;
            }
            case 4: {
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 2, colorChartType);
                }
                break;
            }
            case 5: {
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 3, colorChartType);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
