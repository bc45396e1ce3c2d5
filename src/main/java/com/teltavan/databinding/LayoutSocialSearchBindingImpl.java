/*
 * Turns four values into view state for the social search layout. The hashtag list is VISIBLE only
 * when isTagSearch is true and isNoResult is false, and the user list follows the same rule with
 * isUserSearch; the no-result text shows when isNoResult is true, with its wording built from
 * keyword. Each setter stores its value, sets its bit in mDirtyFlags (0x1 tag, 0x2 no result, 0x4
 * keyword, 0x8 user) and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed, while 0x10 from invalidateAll updates all of them.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class LayoutSocialSearchBindingImpl extends LayoutSocialSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_search_type, 4);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10 before any
   * binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutSocialSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutSocialSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.rvHashtag.setTag(null);
    this.rvUser.setTag(null);
    this.tvNoSearchResult.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone is enough: each of the masks 0x13, 0x12,
        // 0x14 and 0x1a includes it.
        mDirtyFlags = 0x10L;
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
    // Returns false for an id this layout does not declare, so the caller knows the value was not
    // taken; a value of the wrong type fails the cast with ClassCastException.
    boolean variableSet = true;
    if (126 == variableId) {
      setIsTagSearch((Boolean) variable);
    }
    else if (114 == variableId) {
      setIsNoResult((Boolean) variable);
    }
    else if (144 == variableId) {
      setKeyword((String) variable);
    }
    else if (134 == variableId) {
      setIsUserSearch((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsTagSearch(@Nullable Boolean IsTagSearch) {
    // Every call marks the bit and requests a rebind, even when the value is unchanged;
    // notifyPropertyChanged first tells observers of this binding that the property changed.
    this.mIsTagSearch = IsTagSearch;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public void setIsNoResult(@Nullable Boolean IsNoResult) {
    this.mIsNoResult = IsNoResult;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  @Override
  public void setKeyword(@Nullable String Keyword) {
    this.mKeyword = Keyword;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(144);
    super.requestRebind();
  }
  @Override
  public void setIsUserSearch(@Nullable Boolean IsUserSearch) {
    this.mIsUserSearch = IsUserSearch;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(134);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so there is never a
    // field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isTagSearch = mIsTagSearch;
    java.lang.Boolean isNoResult = mIsNoResult;
    java.lang.String keyword = mKeyword;
    java.lang.Boolean isUserSearch = mIsUserSearch;
    boolean isTagSearchBoolean = false;
    int isNoResultVisibilityTvNoSearchResultVisibility = 0;
    java.lang.String tvNoSearchResultAndroidStringSearchTagNoResultKeyword = null;
    boolean isUserSearchBoolean = false;
    boolean tvNoSearchResultVisibilityRvUserVisibility = false;
    boolean isUserSearchRvUserVisibility = false;
    int isUserSearchVisibility = 0;
    boolean isTagSearchRvHashtagVisibility = false;
    int isUserSearchVisibilityHashtagVisibility = 0;

    // Mask 0x13 covers isTagSearch, isNoResult and full invalidation, which are the inputs of the
    // hashtag list's visibility; 0x400 marks a true tag search for the 0x440 test further down.
    if ((dirtyFlags & 0x13L) != 0) {
      // read isTagSearch
      isTagSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTagSearch);
      if((dirtyFlags & 0x13L) != 0) {
        if(isTagSearchBoolean) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
    }

    if ((dirtyFlags & 0x12L) != 0) {
      // read isNoResult
      boolean isNoResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNoResult);
      if((dirtyFlags & 0x12L) != 0) {
        if(isNoResultBoolean) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }

      // read isNoResult ? View.VISIBLE : View.GONE
      isNoResultVisibilityTvNoSearchResultVisibility = isNoResultBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
    }

    // The text depends only on keyword, so it is rebuilt on 0x4 or 0x10 and is set even while the
    // text view is hidden.
    if ((dirtyFlags & 0x14L) != 0) {
      tvNoSearchResultAndroidStringSearchTagNoResultKeyword = tvNoSearchResult.getResources().getString(R.string.search_tag_no_result, keyword);
    }

    // Mask 0x1a covers isUserSearch, isNoResult and full invalidation; 0x40 marks a true user
    // search.
    if ((dirtyFlags & 0x1aL) != 0) {
      // read isUserSearch
      isUserSearchBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUserSearch);
      if((dirtyFlags & 0x1aL) != 0) {
        if(isUserSearchBoolean) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
    }

    // only needed when a tag or user search is active
    if ((dirtyFlags & 0x440L) != 0) {
      // isNoResult is read again because this block can run when only the tag or user flag
      // changed; if neither search is true, the value stays false and both lists end up GONE
      // below.
      boolean isNoResultBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isNoResult);
      if((dirtyFlags & 0x12L) != 0) {
        if(isNoResultBoolean) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      // read !isNoResult
      tvNoSearchResultVisibilityRvUserVisibility = !isNoResultBoolean;
    }

    if ((dirtyFlags & 0x1aL) != 0) {
      // read isUserSearch ? !isNoResult : false
      isUserSearchRvUserVisibility = (isUserSearchBoolean) ? (tvNoSearchResultVisibilityRvUserVisibility) : (false);
      if((dirtyFlags & 0x1aL) != 0) {
        if(isUserSearchRvUserVisibility) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }

      isUserSearchVisibility = ((isUserSearchRvUserVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x13L) != 0) {
      // read isTagSearch ? !isNoResult : false
      isTagSearchRvHashtagVisibility = (isTagSearchBoolean) ? (tvNoSearchResultVisibilityRvUserVisibility) : (false);
      if((dirtyFlags & 0x13L) != 0) {
        if(isTagSearchRvHashtagVisibility) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }

      isUserSearchVisibilityHashtagVisibility = ((isTagSearchRvHashtagVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // Each view is touched only when one of its inputs is in the snapshot, so views whose inputs
    // did not change keep their current state.
    if ((dirtyFlags & 0x13L) != 0) {
      this.rvHashtag.setVisibility(isUserSearchVisibilityHashtagVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.rvUser.setVisibility(isUserSearchVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoSearchResult, tvNoSearchResultAndroidStringSearchTagNoResultKeyword);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      this.tvNoSearchResult.setVisibility(isNoResultVisibilityTvNoSearchResultVisibility);
    }
  }
}
