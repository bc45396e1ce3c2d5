/*
 * Concrete binding for the warm/cool layout: it locates every view once, tracks changed inputs in
 * a bit mask, and on each bind pass turns the step number into button labels, the title and the
 * tip. Setters and the included stage binding only set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits under the lock, clears them, updates only the views whose
 * inputs changed, and then runs the included stage binding's own pending work. The bits are 0x1
 * for a stage change, 0x2 for step set and 0x4 for invalidate all; 0x8 to 0x40 record which step
 * branch was taken.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentBthebWarmCoolBindingImpl extends FragmentBthebWarmCoolBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 14 slots cover the root, five tagged views, the included stage binding and seven views
    // found by id; the include sits inside slot 1 (the header) and fills slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
            new String[] {"layout_btheb_stage"},
            new int[] {6},
            new int[] {R.layout.layout_btheb_stage});
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots 7 to 13 so mapBindings stores these id-only views where the private
    // constructor reads them.
    sViewsWithIds.put(R.id.preview_camera, 7);
    sViewsWithIds.put(R.id.view_camera_mask, 8);
    sViewsWithIds.put(R.id.btn_help, 9);
    sViewsWithIds.put(R.id.btn_close, 10);
    sViewsWithIds.put(R.id.layout_footer, 11);
    sViewsWithIds.put(R.id.rb_color1, 12);
    sViewsWithIds.put(R.id.rb_color2, 13);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentBthebWarmCoolBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns the slot array; the private constructor
    // casts each slot to its field type, so the slot numbers here and in the static block must
    // agree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentBthebWarmCoolBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field id 0 for observing layoutStage, which onFieldChange
    // relies on.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.teltavan.util.customview.ConstraintCheckableGroup) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.teltavan.databinding.LayoutBthebStageBinding) bindings[6]
      , (androidx.camera.view.PreviewView) bindings[7]
      , (android.widget.RadioButton) bindings[12]
      , (android.widget.RadioButton) bindings[13]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[8]
      );
    // Clears the tags mapBindings used to find these views.
    this.btnNext.setTag(null);
    this.btnPrevious.setTag(null);
    this.layoutHeader.setTag(null);
    // Registers the included binding as a child so its changes reach onFieldChange and it is
    // rebound together with this one.
    setContainedBinding(this.layoutStage);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTip.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Forces a first bind so every view gets its step-based text before it is drawn.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so only the invalidate-all bit remains; executeBindings treats
        // 0x4 like a step change through its 0x6 mask.
        mDirtyFlags = 0x4L;
    }
    // Invalidates the included binding too, so its views are refreshed in the same full update.
    layoutStage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included stage binding also counts, because executeBindings runs it.
    if (layoutStage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 203 is the id that maps to step; any other id returns false, telling callers the variable
    // does not belong to this layout.
    if (203 == variableId) {
      setStep((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setStep(@Nullable Integer Step) {
    // The field is written before the bit is set, so a bind pass that sees 0x2 also sees the new
    // value.
    this.mStep = Step;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding first, then schedules the bind pass that updates the
    // views.
    notifyPropertyChanged(203);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding so its observers follow this screen's
    // lifecycle.
    layoutStage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included stage binding, is observed; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutStage((com.teltavan.databinding.LayoutBthebStageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutStage(LayoutBthebStageBinding LayoutStage, int fieldId) {
    // field id 0 means every property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class a rebind is needed.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a setter running during the pass leaves its bit
      // for the next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer Step = mStep;
    int androidxDatabindingViewDataBindingSafeUnboxStep = 0;
    int androidxDatabindingViewDataBindingSafeUnboxStep1 = 0;
    java.lang.String btnNextEnumBtnhebWarmCoolNextBtnNextGetResourcesGetString = null;
    boolean stepEquals1 = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxStepEquals5 = false;
    java.lang.String btnPreviousText = null;

    // 0x6 means the step was set or everything was invalidated; a null step unboxes to 0, so it
    // matches neither 1 nor 5.
    if ((dirtyFlags & 0x6L) != 0) {
      // read step
      androidxDatabindingViewDataBindingSafeUnboxStep = androidx.databinding.ViewDataBinding.safeUnbox(Step);


      // read step == 1
      stepEquals1 = (androidxDatabindingViewDataBindingSafeUnboxStep) == (1);
      // read step == 5
      androidxDatabindingViewDataBindingSafeUnboxStepEquals5 = (androidxDatabindingViewDataBindingSafeUnboxStep) == (5);
      // The branch bits must be set here, before the 0x20 test below reads them; for example, step
      // 3 sets 0x8 and 0x20.
      if ((dirtyFlags & 0x6L) != 0) {
        if (stepEquals1) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (androidxDatabindingViewDataBindingSafeUnboxStepEquals5) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read step == 1 ? @string/btheb_common_previous_stage : @string/btheb_common_previous
      androidxDatabindingViewDataBindingSafeUnboxStep1 = ((stepEquals1) ? (R.string.btheb_common_previous_stage) : (R.string.btheb_common_previous));
    }
    // Only when step is not 5 is the numbered label formatted, with the boxed step and the total 5
    // as arguments, e.g. 3 and 5.
    if ((dirtyFlags & 0x20L) != 0) {
      // read btnNext.getResources().getString(R.string.btheb_common_next_step, step,  5)
      btnNextEnumBtnhebWarmCoolNextBtnNextGetResourcesGetString = btnNext.getResources().getString(R.string.btheb_common_next_step, Step, 5);
    }

    // Step 5 swaps in the warm/cool finish label; steps other than 5 keep the formatted string
    // from above.
    if ((dirtyFlags & 0x6L) != 0) {

        // read step == 5 ? @string/btheb_warm_cool_next : btnNext.getResources().getString(R.string.btheb_common_next_step, step,  5)
        btnNextEnumBtnhebWarmCoolNextBtnNextGetResourcesGetString = ((androidxDatabindingViewDataBindingSafeUnboxStepEquals5) ? (btnNext.getResources().getString(R.string.btheb_warm_cool_next)) : (btnNextEnumBtnhebWarmCoolNextBtnNextGetResourcesGetString));


        // read step == 1 ? @string/btheb_common_previous_stage : @string/btheb_common_previous
        btnPreviousText = btnPrevious.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxStep1);
    }
    // Step 1 gets the previous-stage label and every other step gets the plain previous label.
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnNext, btnNextEnumBtnhebWarmCoolNextBtnNextGetResourcesGetString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPrevious, btnPreviousText);
      // Title and tip receive the unboxed step, so a null step reaches them as 0.
      com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebWarmCoolTip(this.tvTip, androidxDatabindingViewDataBindingSafeUnboxStep);
      com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebWarmCoolTitle(this.tvTitle, androidxDatabindingViewDataBindingSafeUnboxStep);
    }
    // Runs after this binding's own views are set, so the included stage layout is updated in the
    // same pass.
    executeBindingsOn(layoutStage);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
