/*
 * Implements the tone card binding: three setters record in mDirtyFlags which of tone2, tone1 and
 * season changed and request a rebind, and executeBindings later applies just those changes. For
 * each Pair, the first value becomes the tone label and the second the progress value and the
 * argument of the format_percent string. invalidateAll, run once by the constructor, sets bit 0x8,
 * which every mask in executeBindings includes, so the first pass fills every view.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutGoodsDetailToneBindingImpl extends LayoutGoodsDetailToneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three guidelines are located by view id at slots 8, 9 and 10; slots 0 to 7 come from
        // binding tags, and eleven slots are allocated in total.
        sViewsWithIds.put(R.id.guide_line_start, 8);
        sViewsWithIds.put(R.id.guide_line_middle, 9);
        sViewsWithIds.put(R.id.guide_line_end, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootCard;
    /**
     * Bit 0x1 is tone2, 0x2 tone1, 0x4 season and 0x8 a full refresh; the constructor replaces the
     * all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutGoodsDetailToneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutGoodsDetailToneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's parameter order, so the end guideline comes from slot 10
        // and the start guideline from slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on tag-mapped views; the guidelines, mapped by id, keep theirs.
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        this.progressTone1.setTag(null);
        this.progressTone2.setTag(null);
        this.tvSeason.setTag(null);
        this.tvTone1.setTag(null);
        this.tvTone1Rate.setTag(null);
        this.tvTone2.setTag(null);
        this.tvTone2Rate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, because 0x8 alone already selects every block.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; a value of the wrong
        // type fails the cast, and an unknown id returns false.
        if (220 == variableId) {
            setTone2((kotlin.Pair<java.lang.String, java.lang.Integer>) variable);
        }
        else if (219 == variableId) {
            setTone1((kotlin.Pair<java.lang.String, java.lang.Integer>) variable);
        }
        else if (187 == variableId) {
            setSeason((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTone2(@Nullable kotlin.Pair<java.lang.String, java.lang.Integer> Tone2) {
        // Only the dirty bit is guarded by the lock. Bit 0x1 selects the tone2 block and its three
        // views.
        this.mTone2 = Tone2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Override
    public void setTone1(@Nullable kotlin.Pair<java.lang.String, java.lang.Integer> Tone1) {
        // Bit 0x2 drives only tvTone1, tvTone1Rate and progressTone1.
        this.mTone1 = Tone1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setSeason(@Nullable java.lang.String Season) {
        // Bit 0x4 drives only tvSeason.
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.Pair<java.lang.String, java.lang.Integer> tone2 = mTone2;
        kotlin.Pair<java.lang.String, java.lang.Integer> tone1 = mTone1;
        java.lang.String season = mSeason;
        java.lang.String tvTone2RateAndroidStringFormatPercentKotlinPairSecondTvTone2RateAndroidStringFormatPercent = null;
        int androidxDatabindingViewDataBindingSafeUnboxKotlinPairTone2Second = 0;
        int androidxDatabindingViewDataBindingSafeUnboxKotlinPairTone1SecondA = 0;
        java.lang.String tvTone1RateAndroidStringFormatPercentKotlinPairSecondTvTone1RateAndroidStringFormatPercent = null;
        java.lang.String kotlinPairTone2FirstTone2First = null;
        java.lang.String kotlinPairTone1FirstTone1First = null;
        java.lang.Integer kotlinPairTone2SecondTone2Second = null;
        java.lang.Integer kotlinPairTone1SecondTone1Second = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // A null pair leaves label and rate null; safeUnbox then gives 0 for the progress
                // bar, while the percent string receives the null Integer as its argument.
                if (tone2 != null) {
                    // read tone2.getSecond()
                    kotlinPairTone2SecondTone2Second = tone2.getSecond();
                    // read tone2.getFirst()
                    kotlinPairTone2FirstTone2First = tone2.getFirst();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(tone2.getSecond())
                androidxDatabindingViewDataBindingSafeUnboxKotlinPairTone2Second = androidx.databinding.ViewDataBinding.safeUnbox(kotlinPairTone2SecondTone2Second);
                // read tvTone2Rate.getResources().getString(R.string.format_percent, tone2.getSecond())
                tvTone2RateAndroidStringFormatPercentKotlinPairSecondTvTone2RateAndroidStringFormatPercent = tvTone2Rate.getResources().getString(R.string.format_percent, kotlinPairTone2SecondTone2Second);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // Example: tone1 = Pair(label, 62) sets tvTone1 to the label, progressTone1 to 62
                // and tvTone1Rate to format_percent filled with 62.
                if (tone1 != null) {
                    // read tone1.getSecond()
                    kotlinPairTone1SecondTone1Second = tone1.getSecond();
                    // read tone1.getFirst()
                    kotlinPairTone1FirstTone1First = tone1.getFirst();
                }
                // read tvTone1Rate.getResources().getString(R.string.format_percent, tone1.getSecond())
                tvTone1RateAndroidStringFormatPercentKotlinPairSecondTvTone1RateAndroidStringFormatPercent = tvTone1Rate.getResources().getString(R.string.format_percent, kotlinPairTone1SecondTone1Second);
                // read androidx.databinding.ViewDataBinding.safeUnbox(tone1.getSecond())
                androidxDatabindingViewDataBindingSafeUnboxKotlinPairTone1SecondA = androidx.databinding.ViewDataBinding.safeUnbox(kotlinPairTone1SecondTone1Second);
        }

        // Views are set from the computed locals only after all reads, each group only when its
        // bit or 0x8 is present; the tone1 and tone2 groups do not affect each other.
        if ((dirtyFlags & 0xaL) != 0) {
                this.progressTone1.setProgress(androidxDatabindingViewDataBindingSafeUnboxKotlinPairTone1SecondA);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTone1, kotlinPairTone1FirstTone1First);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTone1Rate, tvTone1RateAndroidStringFormatPercentKotlinPairSecondTvTone1RateAndroidStringFormatPercent);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                this.progressTone2.setProgress(androidxDatabindingViewDataBindingSafeUnboxKotlinPairTone2Second);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTone2, kotlinPairTone2FirstTone2First);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTone2Rate, tvTone2RateAndroidStringFormatPercentKotlinPairSecondTvTone2RateAndroidStringFormatPercent);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // A null season is passed straight to the text adapter.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeason, season);
        }
    }
}
