/*
 * Binds the social search screen, including two nested layout bindings, layoutHistory and
 * layoutSearch, whose changes it observes as local fields 0 and 1. Each of the six setters stores
 * a value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings takes the bits and
 * turns the Boolean values into visibility for the cancel button, the feed list and the two
 * included roots. It then forwards search state down to layoutSearch and finally runs both
 * included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to the
 * two included bindings so parent and children stay in step.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSocialSearchBindingImpl extends FragmentSocialSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the bindings array size, matching the count passed to mapBindings. The includes
        // under the root (index 0) fill slots 3 and 4 with bindings for
        // layout_social_search_history and layout_social_search.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_social_search_history", "layout_social_search"},
            new int[] {3, 4},
            new int[] {com.teltavan.R.layout.layout_social_search_history,
                com.teltavan.R.layout.layout_social_search});
        // Slots 5 to 15 are found by view id; slot 0 (the root) and slots 1 and 2 (cancel button
        // and feed list) are found by layout tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.layout_search_bar, 5);
        sViewsWithIds.put(com.teltavan.R.id.layout_search_keyword, 6);
        sViewsWithIds.put(com.teltavan.R.id.et_search_keyword, 7);
        sViewsWithIds.put(com.teltavan.R.id.divider_search_bar, 8);
        sViewsWithIds.put(com.teltavan.R.id.rv_popular_tags, 9);
        sViewsWithIds.put(com.teltavan.R.id.swipe_refresh, 10);
        sViewsWithIds.put(com.teltavan.R.id.layout_search_result, 11);
        sViewsWithIds.put(com.teltavan.R.id.rv_tag_search, 12);
        sViewsWithIds.put(com.teltavan.R.id.layout_no_search_result, 13);
        sViewsWithIds.put(com.teltavan.R.id.iv_no_result, 14);
        sViewsWithIds.put(com.teltavan.R.id.tv_no_result, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSocialSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSocialSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 reserves observer slots 0 and 1, which setContainedBinding below
        // fills with the two included bindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.divider.MaterialDivider) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.teltavan.databinding.LayoutSocialSearchHistoryBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.teltavan.databinding.LayoutSocialSearchBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[15]
            );
        this.btnCancel.setTag(null);
        // Registers each included binding as a child, so a change inside it reaches onFieldChange
        // with local id 0 or 1.
        setContainedBinding(this.layoutHistory);
        setContainedBinding(this.layoutSearch);
        // The root is kept only so its tag can be cleared; no binding expression here writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvFeed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of masks 0x124, 0x140, 0x180, 0x104, 0x108, 0x110 and 0x120, so
                // this one bit makes the next pass write every view and forward every value.
                mDirtyFlags = 0x100L;
        }
        // Resets the included bindings as well, so a full refresh re-runs their bindings too.
        layoutHistory.invalidateAll();
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, so anything waiting for this binding to
        // settle also waits for the children.
        if (layoutHistory.hasPendingBindings()) {
            return true;
        }
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (126 == variableId) {
            setIsTagSearch((java.lang.Boolean) variable);
        }
        else if (114 == variableId) {
            setIsNoResult((java.lang.Boolean) variable);
        }
        else if (144 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (134 == variableId) {
            setIsUserSearch((java.lang.Boolean) variable);
        }
        else if (107 == variableId) {
            setIsHistory((java.lang.Boolean) variable);
        }
        else if (101 == variableId) {
            setIsFeed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsTagSearch(@Nullable java.lang.Boolean IsTagSearch) {
        this.mIsTagSearch = IsTagSearch;
        synchronized(this) {
            // Bit 0x4 meets masks 0x124 and 0x104: a tag search change recomputes layoutSearch's
            // root visibility and forwards the raw value to layoutSearch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }
    @Override
    public void setIsNoResult(@Nullable java.lang.Boolean IsNoResult) {
        this.mIsNoResult = IsNoResult;
        synchronized(this) {
            // Bit 0x8 meets only mask 0x108, so it just forwards isNoResult to layoutSearch and no
            // view of this layout changes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x10 meets only mask 0x110, which forwards the keyword to layoutSearch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(144);
        super.requestRebind();
    }
    @Override
    public void setIsUserSearch(@Nullable java.lang.Boolean IsUserSearch) {
        this.mIsUserSearch = IsUserSearch;
        synchronized(this) {
            // Bit 0x20 meets masks 0x124 and 0x120, just like the tag search bit.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsHistory(@Nullable java.lang.Boolean IsHistory) {
        this.mIsHistory = IsHistory;
        synchronized(this) {
            // Bit 0x40 meets only mask 0x140, which changes layoutHistory's root visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setIsFeed(@Nullable java.lang.Boolean IsFeed) {
        this.mIsFeed = IsFeed;
        synchronized(this) {
            // Bit 0x80 meets only mask 0x180, which toggles the cancel button and the feed list
            // together.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHistory.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots filled by setContainedBinding for layoutHistory and
        // layoutSearch; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHistory((com.teltavan.databinding.LayoutSocialSearchHistoryBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSearch((com.teltavan.databinding.LayoutSocialSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHistory(com.teltavan.databinding.LayoutSocialSearchHistoryBinding LayoutHistory, int fieldId) {
        // Only fieldId 0 marks the change. A true return lets the base class request a rebind;
        // other ids return false and leave this binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearch(com.teltavan.databinding.LayoutSocialSearchBinding LayoutSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters running during this pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTagSearch = mIsTagSearch;
        java.lang.Boolean isNoResult = mIsNoResult;
        java.lang.String keyword = mKeyword;
        java.lang.Boolean isUserSearch = mIsUserSearch;
        java.lang.Boolean isHistory = mIsHistory;
        int layoutNoSearchResultVISIBLEViewVISIBLEGONE = 0;
        int layoutHistoryRootVISIBLEViewGONEVISIBLE = 0;
        boolean isFeedSafeUnboxIsFeed = false;
        boolean isUserSearchSafeUnboxIsUserSearch = false;
        int rvFeedVISIBLEViewGONEVISIBLE = 0;
        boolean isHistorySafeUnboxIsHistory = false;
        boolean isTagSearchSafeUnboxIsTagSearch = false;
        java.lang.Boolean isFeed = mIsFeed;
        int btnCancelVISIBLEViewVISIBLEGONE = 0;

        if ((dirtyFlags & 0x124L) != 0) {



                // A null isUserSearch keeps the false default; the same holds for each Boolean
                // below, so null always behaves as false.
                if (isUserSearch != null) {
                    // read isUserSearch.booleanValue()
                    isUserSearchSafeUnboxIsUserSearch = androidx.databinding.ViewDataBinding.safeUnbox(isUserSearch);
                }
            if((dirtyFlags & 0x124L) != 0) {
                // Records which branch was taken; 0x800 means isUserSearch was false, and the
                // isTagSearch read below depends on that bit.
                if(isUserSearchSafeUnboxIsUserSearch) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                if (isHistory != null) {
                    // read isHistory.booleanValue()
                    isHistorySafeUnboxIsHistory = androidx.databinding.ViewDataBinding.safeUnbox(isHistory);
                }
            if((dirtyFlags & 0x140L) != 0) {
                if(isHistorySafeUnboxIsHistory) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read isHistory.booleanValue() ? View.VISIBLE : View.GONE
            layoutHistoryRootVISIBLEViewGONEVISIBLE = ((isHistorySafeUnboxIsHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {



                if (isFeed != null) {
                    // read isFeed.booleanValue()
                    isFeedSafeUnboxIsFeed = androidx.databinding.ViewDataBinding.safeUnbox(isFeed);
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(isFeedSafeUnboxIsFeed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(isFeedSafeUnboxIsFeed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read isFeed.booleanValue() ? View.GONE : View.VISIBLE
            btnCancelVISIBLEViewVISIBLEGONE = ((isFeedSafeUnboxIsFeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isFeed.booleanValue() ? View.VISIBLE : View.GONE
            rvFeedVISIBLEViewGONEVISIBLE = ((isFeedSafeUnboxIsFeed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isTagSearch is read only when isUserSearch was false, because a true isUserSearch
        // already decides the result. For example, isUserSearch false and isTagSearch true set
        // 0x800, the read returns true, and layoutSearch's root becomes VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {



                if (isTagSearch != null) {
                    // read isTagSearch.booleanValue()
                    isTagSearchSafeUnboxIsTagSearch = androidx.databinding.ViewDataBinding.safeUnbox(isTagSearch);
                }
        }

        if ((dirtyFlags & 0x124L) != 0) {

                // a user search counts as a tag search for the search layout
                if (isUserSearchSafeUnboxIsUserSearch) {
                    isTagSearchSafeUnboxIsTagSearch = true;
                } 
            if((dirtyFlags & 0x124L) != 0) {
                if(isTagSearchSafeUnboxIsTagSearch) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (isUserSearch || isTagSearch) ? View.VISIBLE : View.GONE
            layoutNoSearchResultVISIBLEViewVISIBLEGONE = ((isTagSearchSafeUnboxIsTagSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.btnCancel.setVisibility(btnCancelVISIBLEViewVISIBLEGONE);
            this.rvFeed.setVisibility(rvFeedVISIBLEViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.layoutHistory.getRoot().setVisibility(layoutHistoryRootVISIBLEViewGONEVISIBLE);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            this.layoutSearch.getRoot().setVisibility(layoutNoSearchResultVISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            this.layoutSearch.setIsNoResult(isNoResult);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // layoutSearch gets the raw Boolean, not the combined value; isUserSearch true with
            // isTagSearch null still forwards null here.
            this.layoutSearch.setIsTagSearch(isTagSearch);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.layoutSearch.setIsUserSearch(isUserSearch);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.layoutSearch.setKeyword(keyword);
        }
        // Runs the included bindings after their values were set above, so the values forwarded in
        // this pass reach their views now rather than on a later pass.
        executeBindingsOn(layoutHistory);
        executeBindingsOn(layoutSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutHistory
        0x2L: layoutSearch
        0x4L: isTagSearch
        0x8L: isNoResult
        0x10L: keyword
        0x20L: isUserSearch
        0x40L: isHistory
        0x80L: isFeed
        0x100L: invalidate all
        0x200L / 0x400L: isHistory false / true
        0x800L / 0x1000L: isUserSearch false / true
        0x2000L, 0x20000L / 0x4000L, 0x40000L: isFeed false / true
        0x8000L / 0x10000L: isUserSearch || isTagSearch false / true
    */
}
