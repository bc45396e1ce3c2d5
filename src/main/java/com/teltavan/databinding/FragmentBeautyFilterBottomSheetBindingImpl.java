/*
 * Drives two views of the bottom sheet from two nullable Integers. mTotal becomes the search
 * button's text through a formatted string resource, and mTapIndex decides whether the goods-size
 * label is visible or INVISIBLE. Each setter sets its own dirty bit (0x1 for total, 0x2 for tap
 * index) and requests a rebind. executeBindings copies the bits and reruns only the work whose
 * mask matches; the 0x4 bit from invalidateAll matches both masks. The tap index test runs in
 * three steps, each gated by a helper bit that exists only in the local copy of the flags.
 */
package com.teltavan.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class FragmentBeautyFilterBottomSheetBindingImpl extends FragmentBeautyFilterBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry no binding tag and are found by id, into slots 3, 4 and 5. Slots
        // 0 to 2 (root, size label, search button) come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_beauty_filter, 3);
        sViewsWithIds.put(R.id.vp_beauty_filter, 4);
        sViewsWithIds.put(R.id.btn_beauty_filter_reset, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvGoodsSize;

    public FragmentBeautyFilterBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The reset button arrives from slot 5 through its id, so, unlike the search button, it has no
     * tag to clear below.
     */
    private FragmentBeautyFilterBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.btnBeautyFilterSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsSize = (android.widget.TextView) bindings[1];
        this.tvGoodsSize.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4. Masks 0x5 and 0x6 both contain it, so button text and label visibility are
     * both recomputed.
     */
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

    /**
     * Routes id 219 to setTotal and id 207 to setTapIndex, the same ids those setters announce;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (219 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else if (207 == variableId) {
            setTapIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(@Nullable java.lang.Integer Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setTapIndex(@Nullable java.lang.Integer TapIndex) {
        this.mTapIndex = TapIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals, so every branch below uses the same pair of values even if a
        // setter runs meanwhile.
        java.lang.Integer Total = mTotal;
        java.lang.Integer TapIndex = mTapIndex;
        java.lang.String btnBeautyFilterSearchAndroidStringBeautyFilterGoodsSizeTotalString = null;
        int tapIndexValue = 0;
        boolean tapIndexIsTwo = false;
        boolean tapIndexIsTwoOrThree = false;
        boolean tapIndexIsTwoToFour = false;
        int tvGoodsSizeVisibility = android.view.View.VISIBLE;

        // Mask 0x5 means total changed or a full rebind. The count is the format argument, and the
        // string is resolved through the button's own resources.
        if ((dirtyFlags & 0x5L) != 0) {

            // read @string/beauty_filter_goods_size with total
            btnBeautyFilterSearchAndroidStringBeautyFilterGoodsSizeTotalString = btnBeautyFilterSearch.getResources().getString(R.string.beauty_filter_goods_size, Total);
        }
        // safeUnbox turns a null index into 0, which fails every test below, so a null tap index
        // hides the label.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TapIndex == 2
                tapIndexValue = androidx.databinding.ViewDataBinding.safeUnbox(TapIndex);
                tapIndexIsTwo = tapIndexValue == 2;
                // Sets 0x100 or 0x80 in the local copy only. The 0x80 bit ("not 2") is what lets
                // the comparison with 3 run next.
                if((dirtyFlags & 0x6L) != 0) {
                    if(tapIndexIsTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                // read TapIndex == 3
                tapIndexIsTwoOrThree = tapIndexValue == 3;
        }
        // The chain folds into "index is 2, 3 or 4". For index 3: the test for 2 fails and sets
        // 0x80, the test for 3 passes and sets 0x10, so the test for 4 is skipped, the result
        // becomes true and the label stays VISIBLE. Index 5 sets 0x80 and 0x8, fails all three
        // tests and ends INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                if (tapIndexIsTwo) {
                        tapIndexIsTwoOrThree = true;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(tapIndexIsTwoOrThree) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        else {
                tapIndexIsTwoOrThree = false;
        }
        // Runs only when both earlier tests failed, signalled by bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

                // read TapIndex == 4
                tapIndexIsTwoToFour = tapIndexValue == 4;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (tapIndexIsTwoOrThree) {
                        tapIndexIsTwoToFour = true;
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(tapIndexIsTwoToFour) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // visible only on tabs 2, 3 and 4
                if (!tapIndexIsTwoToFour) {
                        // INVISIBLE, unlike GONE, keeps the label's space in the layout, so the
                        // surrounding views do not shift between tabs.
                        tvGoodsSizeVisibility = android.view.View.INVISIBLE;
                }
        }

        // Text and visibility are written in separately guarded blocks, so a change to one value
        // never touches the other view.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBeautyFilterSearch, btnBeautyFilterSearchAndroidStringBeautyFilterGoodsSizeTotalString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvGoodsSize.setVisibility(tvGoodsSizeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): total
        flag 1 (0x2L): tapIndex
        flag 2 (0x4L): null
        flag 3 (0x8L): tapIndex == 2 || tapIndex == 3 is false
        flag 4 (0x10L): tapIndex == 2 || tapIndex == 3 is true
        flag 5 (0x20L): tapIndex in 2..4 is false
        flag 6 (0x40L): tapIndex in 2..4 is true
        flag 7 (0x80L): tapIndex == 2 is false
        flag 8 (0x100L): tapIndex == 2 is true
    flag mapping end*/
}
