/*
 * Binds the temperature-test fashion layout: it maps the layout's views into a fixed slot array,
 * wires one included color-picker layout, and shows the view model's stage in the title text.
 * Setting the view model raises a dirty bit and asks for a rebind. executeBindings copies and
 * clears the dirty bits under a lock, reads the stage LiveData again, re-registers its observer,
 * and passes the unboxed stage to a binding adapter. The included picker binding is invalidated,
 * given the lifecycle owner and executed together with this one, so pending work in either one
 * keeps the pair pending.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentTemperatureTestFashionBindingImpl extends FragmentTemperatureTestFashionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 9, the same slot count that mapBindings uses in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside slot 1, the layout container, and its child binding is stored in
        // slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"item_temperature_test_color_picker3"},
            new int[] {3},
            new int[] {R.layout.item_temperature_test_color_picker3});
        // Views that have ids but no binding expressions, placed in slots 4 to 8, which the
        // constructor casts to the button, close button, mask image, preview and toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_temperature_test_fashion, 4);
        sViewsWithIds.put(R.id.ib_temperature_test_fashion_close, 5);
        sViewsWithIds.put(R.id.preview_temperature_test_fashion, 6);
        sViewsWithIds.put(R.id.iv_temperature_test_fashion_mask, 7);
        sViewsWithIds.put(R.id.btn_temperature_test_fashion_next, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so the binding counts as dirty until invalidateAll in the constructor
     * narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    public FragmentTemperatureTestFashionBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-entry array from the view tree: 0 is the root, 1 the container, 2
        // the title, 3 the included binding, and 4 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTemperatureTestFashionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the stage LiveData and id 1 is the
        // included picker binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view, which frees the view's tag
        // again.
        this.layoutTemperatureTestFashion.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so a rebind requested by the child is forwarded
        // here.
        setContainedBinding(this.picker3TemperatureTestFashion);
        this.tvTemperatureTestFashionTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame binds even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which falls inside the 0xd mask, so the title adapter runs on the
                // first pass with stage 0.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full invalidate also rebinds the picker.
        picker3TemperatureTestFashion.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included picker counts as pending for this binding.
        if (picker3TemperatureTestFashion.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 210 is the same id that setTemperatureTestViewModel reports; any other id returns false
        // so the caller knows the variable was not taken.
        if (210 == variableId) {
            setTemperatureTestViewModel((com.teltavan.ui.test.temperature.TemperatureTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTemperatureTestViewModel(@Nullable com.teltavan.ui.test.temperature.TemperatureTestViewModel TemperatureTestViewModel) {
        this.mTemperatureTestViewModel = TemperatureTestViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is part of the 0xd mask, so swapping the view model re-reads the stage.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        picker3TemperatureTestFashion.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration: 0 for the stage LiveData and 1 for the
        // picker.
        switch (localFieldId) {
            case 0 :
                return onChangeTemperatureTestViewModelStage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePicker3TemperatureTestFashion((com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemperatureTestViewModelStage(androidx.lifecycle.LiveData<java.lang.Integer> TemperatureTestViewModelStage, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, marks the stage dirty; any other
        // id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicker3TemperatureTestFashion(com.teltavan.databinding.ItemTemperatureTestColorPicker3Binding Picker3TemperatureTestFashion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is outside the 0xd mask, so a picker-only change skips the
                    // title adapter and only executes the child.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> temperatureTestViewModelStage = null;
        com.teltavan.ui.test.temperature.TemperatureTestViewModel temperatureTestViewModel = mTemperatureTestViewModel;
        int temperatureTestViewModelStageGetValueInt = 0;
        java.lang.Integer temperatureTestViewModelStageGetValue = null;

        // 0xd is 0x1, 0x4 and 0x8 together: a stage value change, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (temperatureTestViewModel != null) {
                    // read temperatureTestViewModel.stage
                    temperatureTestViewModelStage = temperatureTestViewModel.getStage();
                }
                // Re-registers local field 0 on the current LiveData, which drops the observer
                // from a previous view model's LiveData; null unregisters.
                updateLiveDataRegistration(0, temperatureTestViewModelStage);


                // A null view model, a null LiveData or a null value each leave the Integer null,
                // and safeUnbox turns that into 0, so the adapter then receives stage 0.
                if (temperatureTestViewModelStage != null) {
                    // read temperatureTestViewModel.stage.getValue()
                    temperatureTestViewModelStageGetValue = temperatureTestViewModelStage.getValue();
                }


                // read safeUnbox(temperatureTestViewModel.stage.getValue())
                temperatureTestViewModelStageGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(temperatureTestViewModelStageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.teltavan.ui.test.temperature.TemperatureTestBindingAdapter.setTemperatureFashionTitle(this.tvTemperatureTestFashionTitle, temperatureTestViewModelStageGetValueInt);
        }
        // Runs the included picker's pending bindings after this binding's own.
        executeBindingsOn(picker3TemperatureTestFashion);
    }
    /* flag mapping
        flag 0 (0x1L): temperatureTestViewModel.stage
        flag 1 (0x2L): picker3TemperatureTestFashion
        flag 2 (0x4L): temperatureTestViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
