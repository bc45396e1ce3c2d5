/*
 * Implements the vote item binding with a dirty-bit mask. Bits 0 to 2 mark isVoted, isChecked and
 * isTopRank, and bit 3 (0x8) marks a full refresh. Setters store the value, set their bit under
 * the lock, notify listeners and request a rebind. executeBindings takes and clears the mask and
 * updates the one CheckedTextView. isChecked drives only the checked state, while isVoted and
 * isTopRank together choose the background.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemVoteBindingImpl extends ItemVoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout binds one view, so mapBindings returns a one-slot array whose slot 0, the root,
    // is the CheckedTextView itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[0]
        );
    this.tvItemVote.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x8 so the first pass sets both the checked state and the background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits; this is harmless because 0x8 is part of both masks in
        // executeBindings.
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
    // Unknown ids return false, and a non-Boolean value for a known id fails the cast.
    if (142 == variableId) {
      setIsVoted((Boolean) variable);
    }
    else if (93 == variableId) {
      setIsChecked((Boolean) variable);
    }
    else if (130 == variableId) {
      setIsTopRank((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsVoted(@Nullable Boolean IsVoted) {
    this.mIsVoted = IsVoted;
    // The bit is set under the same lock that executeBindings takes when it clears the mask.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(142);
    super.requestRebind();
  }
  @Override
  public void setIsChecked(@Nullable Boolean IsChecked) {
    this.mIsChecked = IsChecked;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public void setIsTopRank(@Nullable Boolean IsTopRank) {
    this.mIsTopRank = IsTopRank;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(130);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is read and zeroed as one step, so a setter that races with this pass leaves its
      // bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isVoted = mIsVoted;
    java.lang.Boolean isChecked = mIsChecked;
    java.lang.Boolean isTopRank = mIsTopRank;

    // 0xd is isVoted, isTopRank and the full-refresh bit; 0xa is isChecked plus full refresh, so
    // setting isChecked alone (0x2) changes only the checked state.
    long dirtyFlags_0 = dirtyFlags & 0xdL;
    long dirtyFlags_1 = dirtyFlags & 0xaL;
    boolean isVotedBoolean = false;
    boolean isTopRankBoolean = false;
    if (dirtyFlags_0 != 0) {
      // safeUnbox maps null to false, so an unset flag counts as not voted or not top ranked.
      isVotedBoolean = ViewDataBinding.safeUnbox(isVoted);
      isTopRankBoolean = ViewDataBinding.safeUnbox(isTopRank);
    }
    boolean isCheckedBoolean = false;
    if (dirtyFlags_1 != 0) {
      isCheckedBoolean = ViewDataBinding.safeUnbox(isChecked);
    }
    if (dirtyFlags_1 != 0) {
      this.tvItemVote.setChecked(isCheckedBoolean);
    }
    if (dirtyFlags_0 != 0) {
      // Both booleans are recomputed when either one changes, because the adapter needs the pair.
      com.teltavan.ui.board.adapter.CommunityBindingAdapter.setTopRankBackground(this.tvItemVote, isTopRankBoolean, isVotedBoolean);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isVoted
      flag 1 (0x2L): isChecked
      flag 2 (0x4L): isTopRank
    flag mapping end*/
}
