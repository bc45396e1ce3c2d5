/*
 * Concrete brand-detail toolbar binding that pushes the stored brand name into tvBrand. Setters
 * and invalidateAll mark bits in mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings later reads and clears those bits in one locked step, and it writes the text
 * only when a relevant bit is set. Bit 0x1 tracks the brand name and bit 0x2 stands for a full
 * refresh.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class ItemBrandDetailToolbarBindingImpl extends ItemBrandDetailToolbarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the back button's id to slot 2 of the bindings array; slot 0 is the root and slot 1 the
    // brand text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_back, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

  public ItemBrandDetailToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are mapped: the root, tvBrand and arrowBack, which the private constructor then
    // casts by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemBrandDetailToolbarBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundRoot.setTag(null);
    this.tvBrand.setTag(null);
    setRootTag(root);
    // Starts with a full refresh pending, so the first executeBindings writes the initial brand
    // name even when it is null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces the all-ones starting value, leaving only the refresh bit 0x2.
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
    // 20 is the same id that setBrandName reports through notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (20 == variableId) {
      setBrandName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrandName(@Nullable String BrandName) {
    this.mBrandName = BrandName;
    synchronized(this) {
      // ORs in the brand bit so that a pending refresh bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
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
    String brandName = mBrandName;
    // Mask 0x3 covers the brand bit and the refresh bit: after setBrandName, 0x1 & 0x3 = 0x1 and
    // the text is set; with no bits pending, nothing is written.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, brandName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): brandName
        flag 1 (0x2L): null
      flag mapping end*/
}
