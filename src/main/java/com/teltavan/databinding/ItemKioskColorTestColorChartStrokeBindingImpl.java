/*
 * Drives the stroke variant of the colour-chart row: a title, a selector image showing checked or
 * unchecked, and four cards tinted from the view model. The five setters each store a value, set
 * one bit in mDirtyFlags and schedule a rebind. executeBindings then snapshots and clears those
 * bits and refreshes only the views whose masks match. Taps on the selector or a card go through
 * OnClickListener objects back to _internalCallbackOnClick, which passes the current index and
 * chart type to the view model.
 */
package com.teltavan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavan.R;
import com.teltavan.data.self_test.ColorChartType;
import com.teltavan.generated.callback.OnClickListener;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;
import com.google.android.material.card.MaterialCardView;

/**
 * The Listener interface lets each OnClickListener call back here with the source id it was built
 * with.
 */
public class ItemKioskColorTestColorChartStrokeBindingImpl extends ItemKioskColorTestColorChartStrokeBinding implements OnClickListener.Listener {

    /**
     * Both are null because nothing is included and no view is found by id alone; all seven views
     * come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root card at binding index 0; no value is bound to it, and it is kept only so its tag can be
     * cleared.
     */
    private final MaterialCardView mRootCardView;
    // click listeners; their source ids are 1 for the selector and 2..5 for chart items 1..4
    private final View.OnClickListener mItem3ClickListener;
    private final View.OnClickListener mItem1ClickListener;
    private final View.OnClickListener mSelectorClickListener;
    private final View.OnClickListener mItem4ClickListener;
    private final View.OnClickListener mItem2ClickListener;

    public ItemKioskColorTestColorChartStrokeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for seven slots: the root card at 0, the selector at 1, the title at 2
        // and the chart cards at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKioskColorTestColorChartStrokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange doing nothing; bindings[3] to bindings[6]
        // fill chart items 1 to 4 in order.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Removes the binding markers from the mapped views once they have been located.
        this.cvColorChartItem1.setTag(null);
        this.cvColorChartItem2.setTag(null);
        this.cvColorChartItem3.setTag(null);
        this.cvColorChartItem4.setTag(null);
        this.ivColorChartSelector.setTag(null);
        this.mRootCardView = (MaterialCardView) bindings[0];
        this.mRootCardView.setTag(null);
        this.tvColorChartTitle.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mItem3ClickListener = new OnClickListener(this, 4);
        mItem1ClickListener = new OnClickListener(this, 2);
        mSelectorClickListener = new OnClickListener(this, 1);
        mItem4ClickListener = new OnClickListener(this, 5);
        mItem2ClickListener = new OnClickListener(this, 3);
        // Overwrites the all-ones initial flags with the full-refresh bit 0x20 and schedules the
        // first pass, in which every view is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is always read and written under this lock, because setters and binding
        // passes may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set, including the all-ones value before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setIsChecked((boolean) variable);
        }
        else if (28 == variableId) {
            setColorChartType((ColorChartType) variable);
        }
        else if (78 == variableId) {
            setIndex((int) variable);
        }
        else if (216 == variableId) {
            setTitle((String) variable);
        }
        else if (31 == variableId) {
            setColorTestViewModel((KioskColorTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setColorChartType(ColorChartType ColorChartType) {
        this.mColorChartType = ColorChartType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }
    @Override
    public void setColorTestViewModel(KioskColorTestViewModel ColorTestViewModel) {
        this.mColorTestViewModel = ColorTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setter that runs during this pass from
        // being lost; its bit stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = mIsChecked;
        ColorChartType colorChartType = mColorChartType;
        int index = mIndex;
        String title = mTitle;
        KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        // If isChecked is unchanged this stays null, and the later 0x21 check skips applying it,
        // so the current image is kept.
        Drawable selectorDrawable = null;
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // isChecked ? kiosk_color_chart_checked_true : color_chart_checked_false
            if(isChecked) {
                    selectorDrawable = AppCompatResources.getDrawable(ivColorChartSelector.getContext(), R.drawable.kiosk_color_chart_checked_true);
            }
            else {
                    selectorDrawable = AppCompatResources.getDrawable(ivColorChartSelector.getContext(), R.drawable.color_chart_checked_false);
            }
        }
        // These remain 0 when the view model is null, giving colour value 0 for every card.
        int colorTestViewModelGetColorByChartIndex0ColorChartType = 0;
        int colorTestViewModelGetColorByChartIndex1ColorChartType = 0;
        int colorTestViewModelGetColorByChartIndex2ColorChartType = 0;
        int colorTestViewModelGetColorByChartIndex3ColorChartType = 0;

        if ((dirtyFlags & 0x36L) != 0) {

                // Chart positions 0 to 3 correspond to cvColorChartItem1 to cvColorChartItem4, all
                // using the same row index and chart type.
                if (colorTestViewModel != null) {
                    // read colorTestViewModel.getColorByChart(index, 2, colorChartType)
                    colorTestViewModelGetColorByChartIndex2ColorChartType = colorTestViewModel.getColorByChart(index, 2, colorChartType);
                    // read colorTestViewModel.getColorByChart(index, 3, colorChartType)
                    colorTestViewModelGetColorByChartIndex3ColorChartType = colorTestViewModel.getColorByChart(index, 3, colorChartType);
                    // read colorTestViewModel.getColorByChart(index, 1, colorChartType)
                    colorTestViewModelGetColorByChartIndex1ColorChartType = colorTestViewModel.getColorByChart(index, 1, colorChartType);
                    // read colorTestViewModel.getColorByChart(index, 0, colorChartType)
                    colorTestViewModelGetColorByChartIndex0ColorChartType = colorTestViewModel.getColorByChart(index, 0, colorChartType);
                }
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Background tint lists are only available from API 21, so below that the tints are
            // not applied.
            if(getBuildSdkInt() >= 21) {
                    this.cvColorChartItem1.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex0ColorChartType));
                    this.cvColorChartItem2.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex1ColorChartType));
                    this.cvColorChartItem3.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex2ColorChartType));
                    this.cvColorChartItem4.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex3ColorChartType));
            }
        }
        // Listeners are attached only in a full refresh because they read the current fields at
        // tap time and never need replacing.
        if ((dirtyFlags & 0x20L) != 0) {

                this.cvColorChartItem1.setOnClickListener(mItem1ClickListener);
                this.cvColorChartItem2.setOnClickListener(mItem2ClickListener);
                this.cvColorChartItem3.setOnClickListener(mItem3ClickListener);
                this.cvColorChartItem4.setOnClickListener(mItem4ClickListener);
                this.ivColorChartSelector.setOnClickListener(mSelectorClickListener);

        }
        if ((dirtyFlags & 0x21L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.ivColorChartSelector, selectorDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                TextViewBindingAdapter.setText(this.tvColorChartTitle, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        switch(sourceId) {
            case 1: {
                ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChartSelector(index, colorChartType);
                }
            break;
            }
            case 2: {
                ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 0, colorChartType);
                }
            break;
            }
            case 3: {
                ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 1, colorChartType);
                }
            break;
            }
            case 4: {
                ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 2, colorChartType);
                }
            break;
            }
            case 5: {
                ColorChartType colorChartType = mColorChartType;
                int index = mIndex;
                KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
                if (colorTestViewModel != null) {
                    colorTestViewModel.onClickColorChart(index, 3, colorChartType);
                }
            break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
