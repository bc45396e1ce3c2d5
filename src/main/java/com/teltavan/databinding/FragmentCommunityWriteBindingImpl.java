/*
 * Concrete binding for fragment_community_write. It maps view ids to array slots, casts each slot
 * into the parent's fields and clears the tags used to find the views. The layout has no
 * variables, so the dirty-flag cycle only tracks one invalidate-all bit: the constructor sets it,
 * requestRebind schedules executeBindings, and executeBindings just clears it.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentCommunityWriteBindingImpl extends FragmentCommunityWriteBinding {

  /**
   * No included layouts, so mapBindings resolves only views of this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root, so
    // ids take slots 1 to 29 and the array needs 30 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar_community_write, 1);
    sViewsWithIds.put(R.id.btn_community_write_complete, 2);
    sViewsWithIds.put(R.id.scroll_community_write, 3);
    sViewsWithIds.put(R.id.layout_community_write, 4);
    sViewsWithIds.put(R.id.tv_community_write_topic, 5);
    sViewsWithIds.put(R.id.view_community_write1, 6);
    sViewsWithIds.put(R.id.iv_expand_btn, 7);
    sViewsWithIds.put(R.id.et_community_write_title, 8);
    sViewsWithIds.put(R.id.view_community_write2, 9);
    sViewsWithIds.put(R.id.layout_description, 10);
    sViewsWithIds.put(R.id.rv_community_write_image, 11);
    sViewsWithIds.put(R.id.et_community_write_text, 12);
    sViewsWithIds.put(R.id.view_community_write3, 13);
    sViewsWithIds.put(R.id.layout_vote, 14);
    sViewsWithIds.put(R.id.cb_vote_check, 15);
    sViewsWithIds.put(R.id.tv_upload_vote, 16);
    sViewsWithIds.put(R.id.layout_vote_write1, 17);
    sViewsWithIds.put(R.id.et_vote_write1, 18);
    sViewsWithIds.put(R.id.layout_vote_write2, 19);
    sViewsWithIds.put(R.id.et_vote_write2, 20);
    sViewsWithIds.put(R.id.layout_vote_write3, 21);
    sViewsWithIds.put(R.id.et_vote_write3, 22);
    sViewsWithIds.put(R.id.layout_vote_write4, 23);
    sViewsWithIds.put(R.id.et_vote_write4, 24);
    sViewsWithIds.put(R.id.btn_add_vote1, 25);
    sViewsWithIds.put(R.id.btn_add_vote2, 26);
    sViewsWithIds.put(R.id.view_community_write4, 27);
    sViewsWithIds.put(R.id.btn_community_write_gallery, 28);
    sViewsWithIds.put(R.id.tv_photo_size, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentCommunityWriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills 30 slots. For example, the view with id btn_add_vote1
    // lands in slot 25, which the private constructor then passes as btnAddVote1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityWriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent's parameter list, not the slot numbers. If a cast
    // names a slot holding another view type, it throws ClassCastException; if it names a
    // same-type view, that view is bound silently. Zero local fields are passed because nothing
    // observable is tracked.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatButton) bindings[26]
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.CheckBox) bindings[15]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[18]
        , (com.google.android.material.textfield.TextInputEditText) bindings[20]
        , (com.google.android.material.textfield.TextInputEditText) bindings[22]
        , (com.google.android.material.textfield.TextInputEditText) bindings[24]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        , (com.google.android.material.textfield.TextInputLayout) bindings[19]
        , (com.google.android.material.textfield.TextInputLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputLayout) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.ScrollView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (com.google.android.material.divider.MaterialDivider) bindings[6]
        , (com.google.android.material.divider.MaterialDivider) bindings[9]
        , (com.google.android.material.divider.MaterialDivider) bindings[13]
        , (com.google.android.material.divider.MaterialDivider) bindings[27]
        );
    // Slot 0 is the root ConstraintLayout, found by its binding tag rather than an id; clearing
    // the tag frees the view tag for other use.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on root so DataBindingUtil.getBinding can return it from the view later.
    setRootTag(root);
    // Starts with a pending pass, so the first executeBindings runs without any setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding has; assigning it replaces the field's initial
        // all-ones value.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it immediately; calls made before the pass runs
    // lead to a single pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that invalidateAll and executeBindings use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view gets a value; clearing the flags makes hasPendingBindings report false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
