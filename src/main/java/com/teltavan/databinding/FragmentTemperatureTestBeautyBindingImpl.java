/*
 * Implements the beauty-step binding by recording changes as bits in mDirtyFlags and applying them
 * later in executeBindings. Setters and change callbacks only set bits and request a rebind.
 * executeBindings then snapshots and clears the bits, reads the view model's stage LiveData, and
 * uses it to show one picker, hide the other and set the title. It finishes by running both
 * included picker bindings' own passes. onFieldChange reports changes from three observed slots:
 * the two picker bindings and the stage LiveData, which is registered again on each pass that
 * reads it. Access to the bits is synchronized on this object.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentTemperatureTestBeautyBindingImpl extends FragmentTemperatureTestBeautyBinding {

    /**
     * Layout index 1 holds two includes, the picker layouts, and they are stored in binding slots
     * 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots are: 0 the root, 1 the container holding the includes, 2 the title, 3 and
        // 4 the pickers, and 5 to 9 the views looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_temperature_test_color_picker2", "item_temperature_test_color_picker3"},
            new int[] {3, 4},
            new int[] {R.layout.item_temperature_test_color_picker2, R.layout.item_temperature_test_color_picker3});
        // These views are found by id rather than by binding tag, and each id maps to the array
        // slot the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_temperature_test_beauty, 5);
        sViewsWithIds.put(R.id.ib_temperature_test_beauty_close, 6);
        sViewsWithIds.put(R.id.preview_temperature_test_beauty, 7);
        sViewsWithIds.put(R.id.iv_temperature_test_beauty_mask, 8);
        sViewsWithIds.put(R.id.btn_temperature_test_beauty_next, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and fills the ten-slot array that the private
     * constructor unpacks.
     */
    public FragmentTemperatureTestBeautyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureTestBeautyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange. Each cast
        // must match the slot layout built in the static block.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.teltavan.databinding.ItemTemperatureTestColorPicker2Binding) bindings[3]
            , (com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags that marked bound views during mapping are cleared once those views are captured.
        this.layoutTemperatureTestBeauty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.picker2TemperatureTestBeauty);
        setContainedBinding(this.picker3TemperatureTestBeauty);
        this.tvTemperatureTestBeautyTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with a full invalidation and queues the first pass.
        // This way the pickers and title get values even before any view model is set.
        invalidateAll();
    }

    /**
     * Bits used: 0x1 picker2 changed, 0x2 stage changed, 0x4 picker3 changed, 0x8 view model
     * replaced, 0x10 full invalidation. The included bindings are invalidated too, so the next
     * pass refreshes them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        picker2TemperatureTestBeauty.invalidateAll();
        picker3TemperatureTestBeauty.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding has
     * pending work, so a caller waiting on this also waits for the pickers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (picker2TemperatureTestBeauty.hasPendingBindings()) {
            return true;
        }
        if (picker3TemperatureTestBeauty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 210, the same id the setter notifies, is accepted; any other id returns false and
     * changes nothing. An object of the wrong type for 210 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (210 == variableId) {
            setTemperatureTestViewModel((com.teltavan.ui.test.temperature.TemperatureTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in order: store the field, set bit 0x8, notify listeners of property 210,
     * request a rebind. The view updates themselves wait for executeBindings.
     */
    @Override
    public void setTemperatureTestViewModel(@Nullable com.teltavan.ui.test.temperature.TemperatureTestViewModel TemperatureTestViewModel) {
        this.mTemperatureTestViewModel = TemperatureTestViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the included bindings observe LiveData under the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        picker2TemperatureTestBeauty.setLifecycleOwner(lifecycleOwner);
        picker3TemperatureTestBeauty.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the slot: 0 picker2, 1 the stage LiveData registered in
     * executeBindings, 2 picker3. true means the change was recorded, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePicker2TemperatureTestBeauty((com.teltavan.databinding.ItemTemperatureTestColorPicker2Binding) object, fieldId);
            case 1 :
                return onChangeTemperatureTestViewModelStage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangePicker3TemperatureTestBeauty((com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts; any other field id returns false. Bit 0x1 lies
     * outside the 0x1a mask, so this change does not redo the visibility or title step.
     */
    private boolean onChangePicker2TemperatureTestBeauty(com.teltavan.databinding.ItemTemperatureTestColorPicker2Binding Picker2TemperatureTestBeauty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 lies inside the 0x1a mask, so a change to the stage value makes the next pass read
     * the stage again.
     */
    private boolean onChangeTemperatureTestViewModelStage(androidx.lifecycle.LiveData<java.lang.Integer> TemperatureTestViewModelStage, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works like the picker2 handler but uses bit 0x4, which also lies outside the 0x1a mask.
     */
    private boolean onChangePicker3TemperatureTestBeauty(com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding Picker3TemperatureTestBeauty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one synchronized block means a setter call that arrives
        // during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer stageGetValue = null;
        int picker3Visibility = 0;
        int temperatureTestViewModelStageInt3 = 0;
        int picker2Visibility = 0;
        com.teltavan.ui.test.temperature.TemperatureTestViewModel temperatureTestViewModel = mTemperatureTestViewModel;
        boolean temperatureTestViewModelStageInt3boolean1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> temperatureTestViewModelStage = null;

        // 0x1a is 0x10 | 0x8 | 0x2, that is a full invalidation, a new view model or a stage
        // change. For example, after only setTemperatureTestViewModel the flags are 0x8, and 0x8 &
        // 0x1a is nonzero, so the stage is read.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (temperatureTestViewModel != null) {
                    // read temperatureTestViewModel.stage
                    temperatureTestViewModelStage = temperatureTestViewModel.getStage();
                }
                // Registers slot 1 with the LiveData from the current view model, so after a view
                // model swap the new one's stage is the one observed.
                updateLiveDataRegistration(1, temperatureTestViewModelStage);


                if (temperatureTestViewModelStage != null) {
                    // read temperatureTestViewModel.stage.getValue()
                    stageGetValue = temperatureTestViewModelStage.getValue();
                }
                // safeUnbox turns a null value into 0, so no view model, no stage LiveData, or no
                // value yet all behave like stage 0.
                temperatureTestViewModelStageInt3 = androidx.databinding.ViewDataBinding.safeUnbox(stageGetValue);


                // read temperatureTestViewModel.stage.getValue() == 3
                temperatureTestViewModelStageInt3boolean1 = (temperatureTestViewModelStageInt3) == (3);
            if((dirtyFlags & 0x1aL) != 0) {
                if(temperatureTestViewModelStageInt3boolean1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read temperatureTestViewModel.stage.getValue() == 3 ? View.VISIBLE : View.INVISIBLE
                picker3Visibility = ((temperatureTestViewModelStageInt3boolean1) ? (View.VISIBLE) : (View.INVISIBLE));
                // read temperatureTestViewModel.stage.getValue() == 3 ? View.INVISIBLE : View.VISIBLE
                picker2Visibility = ((temperatureTestViewModelStageInt3boolean1) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: stage 3 makes picker3 VISIBLE and picker2 INVISIBLE, and stage 0, 1, 2 or
            // any other value does the reverse. INVISIBLE keeps the hidden picker's space in the
            // layout.
            this.picker2TemperatureTestBeauty.getRoot().setVisibility(picker2Visibility);
            this.picker3TemperatureTestBeauty.getRoot().setVisibility(picker3Visibility);
            // The title receives the raw stage number, not just the result of the stage-equals-3
            // test.
            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureBeautyTitle(this.tvTemperatureTestBeautyTitle, temperatureTestViewModelStageInt3);
        }
        // Runs the included bindings' pending work on every pass, whether or not this binding's
        // own bits matched the mask.
        executeBindingsOn(picker2TemperatureTestBeauty);
        executeBindingsOn(picker3TemperatureTestBeauty);
    }
}
