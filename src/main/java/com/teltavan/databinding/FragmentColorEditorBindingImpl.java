/*
 * Concrete binding for the color editor layout: it locates the views once, records which of the
 * three variables changed as bits, and in executeBindings updates only the views tied to those
 * bits. The bits are 0x1 for isInputted, 0x2 for group, 0x4 for isExpanded and 0x8 for invalidate
 * all, and each view update tests its own bit together with 0x8. isInputted drives the input
 * button's enabled state, and group goes to the personalization adapter for the first text view.
 * isExpanded switches the arrow text and shows or hides the divider and child list.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentColorEditorBindingImpl extends FragmentColorEditorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; slots 0 to 5 come from binding tags and slots 6 to 9 from
    // these view ids, giving the 10 slots passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_color_editor_title, 6);
    sViewsWithIds.put(R.id.btn_color_editor_close, 7);
    sViewsWithIds.put(R.id.layout_color_editor_expandable, 8);
    sViewsWithIds.put(R.id.layout_color_editor_group, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final com.google.android.material.divider.MaterialDivider mboundView3;

  public FragmentColorEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentColorEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With zero local fields nothing is observed, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[7]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.LinearLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.TextView) bindings[6]
      );
    // Clears the tags mapBindings used to locate the tagged views.
    this.btnColorEditorInput.setTag(null);
    // Slots 0 to 3 hold views with no public field: the root, the group text, the arrow text and
    // the divider.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.google.android.material.divider.MaterialDivider) bindings[3];
    this.mboundView3.setTag(null);
    this.rvColorEditorChild.setTag(null);
    setRootTag(root);
    // Forces an initial bind so the button state, arrow and visibility are set before the first
    // draw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate-all bit remains; every update mask in executeBindings includes 0x8,
        // so all views are refreshed.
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
    // Ids 108, 62 and 99 select isInputted, group and isExpanded; any other id is rejected with
    // false.
    if (108 == variableId) {
      setIsInputted((java.lang.Boolean) variable);
    }
    else if (62 == variableId) {
      setGroup((java.lang.String) variable);
    }
    else if (99 == variableId) {
      setIsExpanded((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsInputted(@Nullable Boolean IsInputted) {
    // The value is stored before the bit is set, so the next bind pass reads it.
    this.mIsInputted = IsInputted;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(108);
    super.requestRebind();
  }
  @Override
  public void setGroup(@Nullable String Group) {
    this.mGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }
  @Override
  public void setIsExpanded(@Nullable Boolean IsExpanded) {
    this.mIsExpanded = IsExpanded;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(99);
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
      // Snapshot and reset under the lock, so a setter racing with this pass keeps its bit for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String isExpandedExpandableVisibleExpandableGone = null;
    java.lang.Boolean isInputted = mIsInputted;
    java.lang.String group = mGroup;
    java.lang.Boolean isExpanded = mIsExpanded;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsInputted = false;
    int isExpandedExpandableVisibleExpandableGone1 = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsExpanded = false;

    // 0x9 means isInputted changed or everything was invalidated; a null value unboxes to false.
    if ((dirtyFlags & 0x9L) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isInputted)
      androidxDatabindingViewDataBindingSafeUnboxIsInputted = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
    }
    // 0xc means isExpanded changed or everything was invalidated; a null value unboxes to false.
    if ((dirtyFlags & 0xcL) != 0) {
      // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded)
      androidxDatabindingViewDataBindingSafeUnboxIsExpanded = androidx.databinding.ViewDataBinding.safeUnbox(isExpanded);
      if ((dirtyFlags & 0xcL) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxIsExpanded) {
            dirtyFlags |= 0xa0L;
        }
        else {
            dirtyFlags |= 0x50L;
        }
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? View.VISIBLE : View.GONE
      isExpandedExpandableVisibleExpandableGone1 = ((androidxDatabindingViewDataBindingSafeUnboxIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // For example, isExpanded true gives "<" and VISIBLE, while false or null gives ">" and GONE.
    if ((dirtyFlags & 0xcL) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(isExpanded) ? "<" : ">"
        isExpandedExpandableVisibleExpandableGone = ((androidxDatabindingViewDataBindingSafeUnboxIsExpanded) ? ("<") : (">"));
    }
    if ((dirtyFlags & 0x9L) != 0) {

      // A null or false isInputted disables the button.
      this.btnColorEditorInput.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsInputted);
    }
    // 0xa means group changed or everything was invalidated; a null group is passed through
    // unchanged.
    if ((dirtyFlags & 0xaL) != 0) {

      com.teltavan.ui.personalization.adapter.personalizationBindingAdapter.setPersonalColor(this.mboundView1, group);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, isExpandedExpandableVisibleExpandableGone);
      // The divider and child list share one visibility value, so they appear and vanish together.
      this.mboundView3.setVisibility(isExpandedExpandableVisibleExpandableGone1);
      this.rvColorEditorChild.setVisibility(isExpandedExpandableVisibleExpandableGone1);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
