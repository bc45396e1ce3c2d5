/*
 * Binds one colour-chart row (a title, a selector image and four tinted cards) to values pushed in
 * through five setters, and turns taps on those views into view-model calls. Each setter stores
 * its value, raises one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. Card tints come from the view
 * model's getColorByChart for chart positions 0 to 3. The click path reads the current fields at
 * tap time, so both tints and taps depend on index, colorChartType and the view model being set
 * first.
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
 * Implements the listener interface so the five OnClickListener instances can route every tap back
 * to _internalCallbackOnClick with their source id.
 */
public class ItemKioskColorTestColorChartBindingImpl extends ItemKioskColorTestColorChartBinding implements OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views looked up only by id,
     * so mapBindings finds all seven views by their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Outer card at binding index 0; it takes no bound value and is kept only so its tag can be
     * cleared.
     */
    private final MaterialCardView mRootCardView;
    // click listeners; their source ids are 1 for the selector and 2..5 for chart items 1..4
    private final View.OnClickListener mItem2ClickListener;
    private final View.OnClickListener mSelectorClickListener;
    private final View.OnClickListener mItem4ClickListener;
    private final View.OnClickListener mItem3ClickListener;
    private final View.OnClickListener mItem1ClickListener;

    public ItemKioskColorTestColorChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 covers the root card, the selector, the title and the four chart cards,
        // which land in bindings at indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemKioskColorTestColorChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange never has work. Indices 3 to 6 become chart items 1 to 4, index 1 is the
        // selector and index 2 is the title.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[3]
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags used to find the bound views, so they no longer carry binding markers
        // once mapping is done.
        this.cvColorChartItem1.setTag(null);
        this.cvColorChartItem2.setTag(null);
        this.cvColorChartItem3.setTag(null);
        this.cvColorChartItem4.setTag(null);
        this.ivColorChartSelector.setTag(null);
        this.mRootCardView = (MaterialCardView) bindings[0];
        this.mRootCardView.setTag(null);
        this.tvColorChartTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mItem2ClickListener = new OnClickListener(this, 3);
        mSelectorClickListener = new OnClickListener(this, 1);
        mItem4ClickListener = new OnClickListener(this, 5);
        mItem3ClickListener = new OnClickListener(this, 4);
        mItem1ClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit
        // 0x20. Every mask in executeBindings includes that bit, so the first pass sets every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against setters running on other threads while a binding
        // pass reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass clears the flags, and again after any
            // setter until the next pass.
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
        // Copying and clearing the flags under the lock means a setter that runs mid-pass raises a
        // fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isChecked = mIsChecked;
        ColorChartType colorChartType = mColorChartType;
        int index = mIndex;
        String title = mTitle;
        KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        // Stays null when isChecked has not changed, but then the mask 0x21 check below also skips
        // setImageDrawable, so the null is never applied.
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
        // These defaults of 0 remain when the view model is null, so the cards are tinted with
        // colour value 0 in that case.
        int colorTestViewModelGetColorByChartIndex0ColorChartType = 0;
        int colorTestViewModelGetColorByChartIndex1ColorChartType = 0;
        int colorTestViewModelGetColorByChartIndex2ColorChartType = 0;
        int colorTestViewModelGetColorByChartIndex3ColorChartType = 0;

        if ((dirtyFlags & 0x36L) != 0) {

                // Each call passes the row index, a chart position from 0 to 3 and the chart type;
                // position 0 tints item 1 and position 3 tints item 4.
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
            // setBackgroundTintList exists only from API 21, so on older devices the cards keep
            // their layout background and the colours read above go unapplied.
            if(getBuildSdkInt() >= 21) {
                    this.cvColorChartItem1.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex0ColorChartType));
                    this.cvColorChartItem2.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex1ColorChartType));
                    this.cvColorChartItem3.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex2ColorChartType));
                    this.cvColorChartItem4.setBackgroundTintList(Converters.convertColorToColorStateList(colorTestViewModelGetColorByChartIndex3ColorChartType));
            }
        }
        // Only a full refresh attaches the listeners. Because the listener objects read fields at
        // tap time, they never need re-attaching when values change.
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
