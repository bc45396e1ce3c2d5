/*
 * Concrete binding for fragment_edit_background_selector that keeps btnDone's enabled state in
 * step with the isSelected variable. setIsSelected, or setVariable with id 124, stores the value,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. The later
 * executeBindings pass takes and clears the flags under the lock. If either bit was set, it
 * applies the unboxed value to btnDone.setEnabled.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentEditBackgroundSelectorBindingImpl extends FragmentEditBackgroundSelectorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // btn_done has no entry here: it carries a binding expression, so mapBindings finds it by tag
    // in slot 1. Slot 0 is the tagged root, and the ids below fill slots 2 to 5.
    sViewsWithIds.put(R.id.btn_cancel, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.divider_toolbar, 4);
    sViewsWithIds.put(R.id.rv_background, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentEditBackgroundSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, 0 to 5, cover the root, btnDone and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentEditBackgroundSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order rather than slot order, which is why btnCancel
    // comes from slot 2 and btnDone from slot 1.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (com.google.android.material.divider.MaterialDivider) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the binding tag that mapBindings used to find btnDone.
    this.btnDone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit, kept apart from 0x1 so setIsSelected can mark only its
        // own change.
        mDirtyFlags = 0x2L;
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
    // Only id 124 is recognised; any other id leaves mIsSelected unchanged and returns false.
    if (124 == variableId) {
      // The cast throws ClassCastException for a non-Boolean object, while null passes through and
      // later disables the button.
      setIsSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
        // Set under the lock because executeBindings reads and clears the flags there.
        mDirtyFlags |= 0x1L;
    }
    // Property-change callbacks hear about id 124 now, while the view itself only changes in the
    // scheduled pass.
    notifyPropertyChanged(124);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Copying then clearing inside the lock means a setter that runs after this point sets a
        // fresh bit for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.Boolean isSelected = mIsSelected;
        boolean javaLangBooleanIsSelected = false;
    // Mask 0x3 covers both the variable bit and the invalidate-all bit. After setIsSelected(null)
    // the flags are 0x1, 0x1 & 0x3 is nonzero, and safeUnbox(null) gives false, so btnDone is
    // disabled. With Boolean.TRUE it is enabled.
    if ((dirtyFlags & 0x3L) != 0) {
        javaLangBooleanIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.btnDone.setEnabled(javaLangBooleanIsSelected);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): null
    flag mapping end*/
}
