/*
 * Concrete binding for the content detail layout. mapBindings fills a 9-slot array from one
 * include and the id map, and the constructor stores the slots, adopts the toolbar binding and
 * marks everything dirty. setPostItem and changes to the toolbar set bits in a shared dirty word
 * guarded by synchronized(this). executeBindings takes and clears those bits, rewrites the title
 * only when the post or a full invalidation is flagged, and then runs the toolbar's own pending
 * work.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentRecommendContentDetailBindingImpl extends FragmentRecommendContentDetailBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 9 slots. Slot 0 is the root ScrollView, slot 1 the ConstraintLayout holding
    // the include, slot 2 the title, slot 3 the toolbar include, and slots 4 to 8 are views known
    // only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The toolbar include lives inside the view at slot 1, and its binding is stored at slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"item_toolbar"},
        new int[] {3},
        new int[] {R.layout.item_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_main_image_list, 4);
    sViewsWithIds.put(R.id.content_detail_text, 5);
    sViewsWithIds.put(R.id.content_detail_cosmetics_list, 6);
    sViewsWithIds.put(R.id.content_detail_related, 7);
    sViewsWithIds.put(R.id.related_recommend_contents, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentRecommendContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentRecommendContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed slot is used, the toolbar at local id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (com.teltavan.databinding.ItemToolbarBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        );
    // Clears the mapping tags on the root, the title and the inner layout, so those tags are free
    // again.
    this.contentDetailScroll.setTag(null);
    this.contentDetailTitle.setTag(null);
    setContainedBinding(this.contentDetailToolBar);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty at the end of construction, so the first pass writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidateAll bit, and it falls inside mask 0x6, so a full invalidation
        // rewrites the title. The toolbar is invalidated as well because it tracks its own flags.
        mDirtyFlags = 0x4L;
    }
    contentDetailToolBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The toolbar keeps separate pending state, so it must be checked on its own.
    if (contentDetailToolBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 23: variable id of postItem
    if (23 == variableId) {
      setPostItem((com.teltavan.data.community_post.PostItem) variable);
    }
    else {
      // Unknown ids return false. A value for id 23 that is not a PostItem throws
      // ClassCastException at the cast.
      variableSet = false;
    }
      return variableSet;
  }

  public void setPostItem(@Nullable com.teltavan.data.community_post.PostItem PostItem) {
    this.mPostItem = PostItem;
    synchronized(this) {
        // 0x2 is the postItem bit, which lies inside mask 0x6.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar is given the same lifecycle owner as this binding.
    contentDetailToolBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentDetailToolBar((com.teltavan.databinding.ItemToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentDetailToolBar(com.teltavan.databinding.ItemToolbarBinding ContentDetailToolBar, int fieldId) {
    // A toolbar change sets 0x1, which is outside 0x6, so the title is left alone and only
    // executeBindingsOn refreshes the toolbar.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change made during the pass is kept
    // for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String postItemSubject = null;
    com.teltavan.data.community_post.PostItem postItem = mPostItem;

    // 0x6 is postItem (0x2) plus invalidateAll (0x4). For example, after setPostItem the flags are
    // 0x2 and 0x2 & 0x6 is 0x2, so the subject is re-read. After a toolbar change alone the flags
    // are 0x1 and 0x1 & 0x6 is 0.
    if ((dirtyFlags & 0x6L) != 0) {



                // No listener is registered on the post, so a later change inside the same
                // PostItem shows only after setPostItem or invalidateAll. A null post leaves the
                // subject null.
                if (postItem != null) {
                    // read postItem.subject
                    postItemSubject = postItem.getSubject();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // The title is set from the subject that was read, or from null when there is no post.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDetailTitle, postItemSubject);
    }
    // The toolbar's pending work runs on every pass, whatever flags this binding holds.
    executeBindingsOn(contentDetailToolBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentDetailToolBar
      flag 1 (0x2L): postItem
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
