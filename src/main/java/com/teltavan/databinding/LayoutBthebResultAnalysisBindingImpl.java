/*
 * Shows two (String, Integer) pairs, each as a color image, a color label and a percentage. Each
 * setter stores its pair, sets its own dirty bit under the lock (0x1 for secondColor, 0x2 for
 * firstColor) and requests a rebind. executeBindings takes and clears the bits and unpacks each
 * changed pair. It hands the String to BthebBindingAdapter and the Integer to the format_percent
 * resource. The two pairs feed separate sets of views, so changing one leaves the other's views
 * untouched; the full-refresh bit 0x4 is in both masks.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutBthebResultAnalysisBindingImpl extends LayoutBthebResultAnalysisBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the graph view is found by id, in slot 7; it has no binding expressions.
        sViewsWithIds.put(R.id.graph_personal_color, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBthebResultAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots: the root LinearLayout at 0, the two images at 1 and 2, the four text
        // views at 3 to 6, and the graph at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBthebResultAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order in the layout differs from parameter order: tvColor1 is slot 3, tvColor2 slot
        // 4, tvColor1Ratio slot 5 and tvColor2Ratio slot 6, so the casts read 3, 5, 4, 6.
        // Reordering them would swap the ratio and label fields.
        super(bindingComponent, root, 0
            , (com.teltavan.util.customview.HorizontalBarGraphView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.ivColor1.setTag(null);
        this.ivColor2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvColor1.setTag(null);
        this.tvColor1Ratio.setTag(null);
        this.tvColor2.setTag(null);
        this.tvColor2Ratio.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x4, so the first pass fills both sets of
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 192 and 54 are the ids the two setters pass to notifyPropertyChanged. The Pair type
        // arguments are unchecked in the cast, so a pair of other types fails only when its parts
        // are assigned below.
        if (192 == variableId) {
            setSecondColor((kotlin.Pair<java.lang.String,java.lang.Integer>) variable);
        }
        else if (54 == variableId) {
            setFirstColor((kotlin.Pair<java.lang.String,java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondColor(@Nullable kotlin.Pair<java.lang.String,java.lang.Integer> SecondColor) {
        // The field is written outside the lock; only bit 0x1 is guarded, and executeBindings
        // reads the field after it takes the bits.
        this.mSecondColor = SecondColor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }
    @Override
    public void setFirstColor(@Nullable kotlin.Pair<java.lang.String,java.lang.Integer> FirstColor) {
        this.mFirstColor = FirstColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs mid-pass
            // sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String,java.lang.Integer> secondColor = mSecondColor;
        kotlin.Pair<java.lang.String,java.lang.Integer> firstColor = mFirstColor;
        java.lang.String secondColorFirst = null;
        java.lang.String tvColor2Resources = null;
        java.lang.Integer secondColorSecond = null;
        java.lang.String firstColorFirst = null;
        java.lang.String tvColor1Resources = null;
        java.lang.Integer firstColorSecond = null;

        // 0x5 is secondColor or full refresh. A null pair leaves secondColorFirst and
        // secondColorSecond null, and that null is what reaches the adapters and getString.
        if ((dirtyFlags & 0x5L) != 0) {

                if (secondColor != null) {
                    // read secondColor.getSecond()
                    secondColorSecond = secondColor.getSecond();
                    // read secondColor.getFirst()
                    secondColorFirst = secondColor.getFirst();
                }

                // read @string/format_percent
                tvColor2Resources = this.tvColor2Ratio.getResources().getString(R.string.format_percent, secondColorSecond);
        }
        // Mirrors the block above for firstColor under mask 0x6, so each pair is unpacked only
        // when its own bit or full refresh is set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (firstColor != null) {
                    // read firstColor.getFirst()
                    firstColorFirst = firstColor.getFirst();
                    // read firstColor.getSecond()
                    firstColorSecond = firstColor.getSecond();
                }

                // read @string/format_percent
                tvColor1Resources = this.tvColor1Ratio.getResources().getString(R.string.format_percent, firstColorSecond);
        }
        // The image and the label get the same String, so both follow one value; the ratio text
        // was already formatted from the Integer above.
        if ((dirtyFlags & 0x6L) != 0) {
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColorImage(this.ivColor1, firstColorFirst);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColor(this.tvColor1, firstColorFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor1Ratio, tvColor1Resources);
        }
        // Uses the same mask as the secondColor block, so these views change only on a secondColor
        // update or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColorImage(this.ivColor2, secondColorFirst);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColor(this.tvColor2, secondColorFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor2Ratio, tvColor2Resources);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondColor
        flag 1 (0x2L): firstColor
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
