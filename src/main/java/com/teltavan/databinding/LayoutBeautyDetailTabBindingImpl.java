/*
 * Drives a three-tab strip for a beauty detail screen from three bound values: whether a detail
 * image exists, a review count and the selected tab position. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Bit 0x8 stands for a full
 * refresh and is part of every mask tested, so invalidateAll, which the constructor calls,
 * repaints everything. The selected tab gets black text and the others gray_99.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class LayoutBeautyDetailTabBindingImpl extends LayoutBeautyDetailTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the analysis-info container is located by view id, at slot 8 of the bindings array;
        // slots 0 to 7 are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_scroll_to_analysis_info, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View separatorFirst;
    @NonNull
    private final android.view.View separatorSecond;
    @NonNull
    private final android.view.View separatorThird;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. Bits
     * 0x1, 0x2 and 0x4 mark hasDetailImage, reviews and tabPosition as changed; higher bits are
     * only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutBeautyDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are mapped: index 0 is the root layout and index 8 the id-mapped container.
        // The array goes to the private constructor, which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutBeautyDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The superclass receives slots 2, 3, 4, 8 and 1, while the root and the
        // three separators (slots 0, 5, 6, 7) stay private here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Each view located by tag has its tag cleared once the bindings array is built; the
        // slot-8 container was located by id and is not touched.
        this.btnAnalysisHelp.setTag(null);
        this.btnScrollToDetailImage.setTag(null);
        this.btnScrollToReview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorFirst = (android.view.View) bindings[5];
        this.separatorFirst.setTag(null);
        this.separatorSecond = (android.view.View) bindings[6];
        this.separatorSecond.setTag(null);
        this.separatorThird = (android.view.View) bindings[7];
        this.separatorThird.setTag(null);
        this.tvAnalysisInfo.setTag(null);
        // Links the root view to this binding, then schedules the first full bind; until that bind
        // runs, hasPendingBindings reports true.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: pending single-variable bits are dropped because 0x8
                // already selects every block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including 0x8 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a generic variable id to its typed setter; each id matches the one that
        // setter passes to notifyPropertyChanged. A value of the wrong type fails the cast with
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (61 == variableId) {
            setHasDetailImage((java.lang.Boolean) variable);
        }
        else if (185 == variableId) {
            setReviews((java.lang.Integer) variable);
        }
        else if (206 == variableId) {
            setTabPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasDetailImage(@Nullable java.lang.Boolean HasDetailImage) {
        // Only the dirty bit is written under the lock, not the field. Bit 0x1 reaches the 0x9 and
        // 0xd blocks: the detail-image button visibility and the second separator.
        this.mHasDetailImage = HasDetailImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setReviews(@Nullable java.lang.Integer Reviews) {
        // Bit 0x2 only feeds the 0xa block, so a review change reformats the review button text
        // and nothing else.
        this.mReviews = Reviews;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    @Override
    public void setTabPosition(@Nullable java.lang.Integer TabPosition) {
        // Bit 0x4 feeds the 0xd and 0xc blocks: every tab's color and font, the first and third
        // separators and, together with hasDetailImage, the second separator.
        this.mTabPosition = TabPosition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs while views are
            // being updated sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDetailImage = mHasDetailImage;
        java.lang.String reviewsSize = null;
        java.lang.Integer reviews = mReviews;
        java.lang.Integer tabPosition = mTabPosition;
        int androidxDatabindingViewDataBindingSafeUnboxTabPositionInt0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabPositionInt2 = false;
        int androidxDatabindingViewDataBindingSafeUnboxHasDetailImageBtnScrollToDetailImageAndroidViewVisibleViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabPosition11 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1 = false;
        int btnAnalysisHelpAndroidColorBlackAndroidColorGray99 = 0;
        int btnScrollToDetailImageAndroidColorBlackAndroidColorGray99 = 0;
        int separatorFirstAndroidViewVisibleViewVISIBLEViewGONE = 0;
        int separatorSecondAndroidViewVisibleViewVISIBLEViewGONE = 0;
        int btnScrollToReviewAndroidColorBlackAndroidColorGray99 = 0;
        int btnScrollToReviewAndroidViewVisibleViewVISIBLEViewGONE = 0;
        int tvAnalysisInfoAndroidColorBlackAndroidColorGray99 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasDetailImage = false;

        // A null hasDetailImage unboxes to false, so the detail-image button is GONE unless the
        // value is exactly true.
        if ((dirtyFlags & 0x9L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hasDetailImage)
                androidxDatabindingViewDataBindingSafeUnboxHasDetailImage = androidx.databinding.ViewDataBinding.safeUnbox(hasDetailImage);


                // Records in the local copy which side of the condition held.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHasDetailImage) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasDetailImage) ? android.view.View.VISIBLE : android.view.View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHasDetailImageBtnScrollToDetailImageAndroidViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasDetailImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The count goes into the beauty_detail_review_total string resource as a format argument
        // without unboxing; the text is set on the review button further down.
        if ((dirtyFlags & 0xaL) != 0) {

                // read btnScrollToReview.getResources().getString(R.string.beauty_detail_review_total, reviews)
                reviewsSize = btnScrollToReview.getResources().getString(R.string.beauty_detail_review_total, reviews);
        }
        // Entered for a tabPosition change and also for a hasDetailImage change, because the
        // second separator needs the tab == 1 test in both cases. A null tabPosition unboxes to 0
        // and is treated as the first tab.
        if ((dirtyFlags & 0xdL) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition)
                androidxDatabindingViewDataBindingSafeUnboxTabPositionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(tabPosition);


                // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 1
                androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1 = (androidxDatabindingViewDataBindingSafeUnboxTabPositionInt0) == (1);


                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1) {
                            // Bit 0x200 marks tab 1 as selected and makes the block after this one
                            // re-read hasDetailImage.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // Colors, fonts and the first and third separators depend only on tabPosition, so
                // they are computed for bits 0x4 or 0x8 and not for a hasDetailImage-only change.
                if ((dirtyFlags & 0xcL) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 1 ? black : gray_99
                        btnScrollToDetailImageAndroidColorBlackAndroidColorGray99 = ((androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1) ? (getColorFromResource(btnScrollToDetailImage, R.color.black)) : (getColorFromResource(btnScrollToDetailImage, R.color.gray_99)));

                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 2
                        androidxDatabindingViewDataBindingSafeUnboxTabPositionInt2 = (androidxDatabindingViewDataBindingSafeUnboxTabPositionInt0) == (2);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 0
                        androidxDatabindingViewDataBindingSafeUnboxTabPosition11 = (androidxDatabindingViewDataBindingSafeUnboxTabPositionInt0) == (0);

                        // Example: tabPosition 2 makes the review button black and the third
                        // separator VISIBLE (0), while the analysis-info text and its help icon
                        // turn gray_99 and the first separator is GONE (8).
                        if (androidxDatabindingViewDataBindingSafeUnboxTabPositionInt2) {
                                dirtyFlags |= 0x8020L;
                        }
                        else {
                                dirtyFlags |= 0x4010L;
                        }
                        if (androidxDatabindingViewDataBindingSafeUnboxTabPosition11) {
                                dirtyFlags |= 0x200880L;
                        }
                        else {
                                dirtyFlags |= 0x100440L;
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 2 ? 0 : 8
                        btnScrollToReviewAndroidViewVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTabPositionInt2) ? (0) : (8));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 2 ? black : gray_99
                        btnScrollToReviewAndroidColorBlackAndroidColorGray99 = ((androidxDatabindingViewDataBindingSafeUnboxTabPositionInt2) ? (getColorFromResource(btnScrollToReview, R.color.black)) : (getColorFromResource(btnScrollToReview, R.color.gray_99)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 0 ? black : gray_99
                        tvAnalysisInfoAndroidColorBlackAndroidColorGray99 = ((androidxDatabindingViewDataBindingSafeUnboxTabPosition11) ? (getColorFromResource(tvAnalysisInfo, R.color.black)) : (getColorFromResource(tvAnalysisInfo, R.color.gray_99)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 0 ? black : gray_99
                        btnAnalysisHelpAndroidColorBlackAndroidColorGray99 = ((androidxDatabindingViewDataBindingSafeUnboxTabPosition11) ? (getColorFromResource(btnAnalysisHelp, R.color.black)) : (getColorFromResource(btnAnalysisHelp, R.color.gray_99)));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 0 ? 0 : 8
                        separatorFirstAndroidViewVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTabPosition11) ? (0) : (8));
                }
        }
        // When tab 1 is selected, hasDetailImage must be unboxed here as well, because a
        // tabPosition-only change skipped the 0x9 block and left the local at false.
        if ((dirtyFlags & 0x200L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hasDetailImage)
            androidxDatabindingViewDataBindingSafeUnboxHasDetailImage = androidx.databinding.ViewDataBinding.safeUnbox(hasDetailImage);


            if ((dirtyFlags & 0x9L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxHasDetailImage) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(tabPosition) == 1 && androidx.databinding.ViewDataBinding.safeUnbox(hasDetailImage)
                if (!androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1) {
                        androidxDatabindingViewDataBindingSafeUnboxHasDetailImage = false;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxHasDetailImage) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                separatorSecondAndroidViewVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasDetailImage) ? (0) : (8));
        }

        // Applied only for 0x4 or 0x8, so a hasDetailImage-only pass leaves the tab colors and
        // fonts as they were last set.
        if ((dirtyFlags & 0xcL) != 0) {

                // The help icon follows the color of the analysis-info tab (position 0), converted
                // to a ColorStateList for the icon tint.
                this.btnAnalysisHelp.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(btnAnalysisHelpAndroidColorBlackAndroidColorGray99));
                // Each tab passes the font adapter whether it is the selected one, alongside its
                // color.
                com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyDetailTabFont(this.btnScrollToDetailImage, androidxDatabindingViewDataBindingSafeUnboxTabPositionInt1);
                this.btnScrollToDetailImage.setTextColor(btnScrollToDetailImageAndroidColorBlackAndroidColorGray99);
                com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyDetailTabFont(this.btnScrollToReview, androidxDatabindingViewDataBindingSafeUnboxTabPositionInt2);
                this.btnScrollToReview.setTextColor(btnScrollToReviewAndroidColorBlackAndroidColorGray99);
                this.separatorFirst.setVisibility(separatorFirstAndroidViewVisibleViewVISIBLEViewGONE);
                // The third separator reuses the review button's tab == 2 visibility value.
                this.separatorThird.setVisibility(btnScrollToReviewAndroidViewVisibleViewVISIBLEViewGONE);
                com.teltavan.ui.beauty.BeautyBindingAdapter.setBeautyDetailTabFont(this.tvAnalysisInfo, androidxDatabindingViewDataBindingSafeUnboxTabPosition11);
                this.tvAnalysisInfo.setTextColor(tvAnalysisInfoAndroidColorBlackAndroidColorGray99);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The detail-image button's visibility depends on hasDetailImage alone, not on the
                // selected tab.
                this.btnScrollToDetailImage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasDetailImageBtnScrollToDetailImageAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Only the review button's text is set from reviews; its own visibility is never
                // changed by this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnScrollToReview, reviewsSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs for bit 0x1, 0x4 or 0x8, matching the 0xd block that computed the value.
                this.separatorSecond.setVisibility(separatorSecondAndroidViewVisibleViewVISIBLEViewGONE);
        }
    }
}
