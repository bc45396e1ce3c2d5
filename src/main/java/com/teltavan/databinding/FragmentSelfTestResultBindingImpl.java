/*
 * Wires the fragment_self_test_result views to a SelfTestViewModel. mapBindings finds eighteen
 * views by index, three of them includes nested in the ConstraintLayout at index 1, and the
 * constructor casts them into the base fields. The main result image is the only view bound to
 * data: SelfTestAdapter.setResultMainImage receives the current value of the model's tone
 * LiveData. A six-bit dirty mask decides whether tone is read again. setViewModel, invalidateAll
 * and the onChange handlers set it, and it is cleared under the object lock. The three child
 * bindings are executed on every pass.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.BR;
import com.teltavan.R;

public class FragmentSelfTestResultBindingImpl extends FragmentSelfTestResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots match the mapBindings count. setIncludes(1, ...) places the toolbar at 3
        // and the two bar graphs at 4 and 5 inside the layout at index 1, not directly under the
        // ScrollView root.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_x_button_toolbar", "item_bar_graph", "item_bar_graph"},
            new int[] {3, 4, 5},
            new int[] {R.layout.item_x_button_toolbar,
                R.layout.item_bar_graph,
                R.layout.item_bar_graph});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.color_palette_icon, 6);
        sViewsWithIds.put(R.id.test_result_color_palette, 7);
        sViewsWithIds.put(R.id.test_result_color_palette_description, 8);
        sViewsWithIds.put(R.id.color_palette_image, 9);
        sViewsWithIds.put(R.id.recommend_contents, 10);
        sViewsWithIds.put(R.id.share_link_title, 11);
        sViewsWithIds.put(R.id.share_to_kakao_link, 12);
        sViewsWithIds.put(R.id.share_to_url_link, 13);
        sViewsWithIds.put(R.id.test_again_button, 14);
        sViewsWithIds.put(R.id.reservation_description, 15);
        sViewsWithIds.put(R.id.caution_description, 16);
        sViewsWithIds.put(R.id.make_reservation_button, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSelfTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSelfTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not index order: bindings[5] becomes
        // seasonBar and bindings[4] temperatureBar, so swapping these indexes would swap the two
        // graphs.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.teltavan.databinding.ItemBarGraphBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (com.teltavan.databinding.ItemBarGraphBinding) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.teltavan.databinding.ItemXButtonToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.seasonBar);
        setContainedBinding(this.temperatureBar);
        // testResultMainImage is the one view written by executeBindings; like the root
        // containers, its tag is cleared once mapBindings has used it.
        this.testResultMainImage.setTag(null);
        setContainedBinding(this.testResultToolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only 0x20 set, the next executeBindings still rebinds the image, since 0x20
                // & 0x31 is nonzero.
                mDirtyFlags = 0x20L;
        }
        testResultToolBar.invalidateAll();
        temperatureBar.invalidateAll();
        seasonBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (testResultToolBar.hasPendingBindings()) {
            return true;
        }
        if (temperatureBar.hasPendingBindings()) {
            return true;
        }
        if (seasonBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is handled, and its value is cast to SelfTestViewModel, so an object
        // of another type throws ClassCastException. Any other id returns false.
        if (32 == variableId) {
            setViewModel((com.teltavan.ui.home.color_test.self_test.SelfTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel) {
        // The field is written before the flag is set, so the executeBindings that requestRebind
        // schedules reads the new model. notifyPropertyChanged(32) uses the same id that
        // setVariable accepts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Without a lifecycle owner the tone LiveData is not observed, so the image changes only
        // on explicit rebinds. The owner is also passed to the three child bindings.
        super.setLifecycleOwner(lifecycleOwner);
        testResultToolBar.setLifecycleOwner(lifecycleOwner);
        temperatureBar.setLifecycleOwner(lifecycleOwner);
        seasonBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the tone LiveData registered in executeBindings. Fields 1 to 3 are the
        // season bar, toolbar and temperature bar, and each sets its own bit when reported under
        // BR._all.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSeasonBar((com.teltavan.databinding.ItemBarGraphBinding) object, fieldId);
            case 2 :
                return onChangeTestResultToolBar((com.teltavan.databinding.ItemXButtonToolbarBinding) object, fieldId);
            case 3 :
                return onChangeTemperatureBar((com.teltavan.databinding.ItemBarGraphBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTone, int fieldId) {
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
    private boolean onChangeSeasonBar(com.teltavan.databinding.ItemBarGraphBinding SeasonBar, int fieldId) {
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
    private boolean onChangeTestResultToolBar(com.teltavan.databinding.ItemXButtonToolbarBinding TestResultToolBar, int fieldId) {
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
    private boolean onChangeTemperatureBar(com.teltavan.databinding.ItemBarGraphBinding TemperatureBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once into a local means the whole pass works with a single model
        // instance.
        com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelToneGet = null;
        java.lang.String viewModelToneGetValue = null;

        // 0x31 joins the tone (0x1), viewModel (0x10) and _all (0x20) flags. Example: after
        // setViewModel the mask is 0x10, and 0x10 & 0x31 = 0x10, so tone is read again. A
        // seasonBar change alone gives 0x2 & 0x31 = 0, and the image is left untouched.
        if ((dirtyFlags & 0x31L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tone
                        viewModelToneGet = viewModel.getTone();
                    }
                    // Registration runs even when the model or its tone is null: null drops the
                    // observer on the previous LiveData. Otherwise the new LiveData is watched as
                    // local field 0, so its updates set 0x1 through onChangeViewModelTone.
                    updateLiveDataRegistration(0, viewModelToneGet);


                    if (viewModelToneGet != null) {
                        // read viewModel.tone.getValue()
                        viewModelToneGetValue = viewModelToneGet.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The value passed here is null when there is no model, no LiveData or no value yet.
            com.teltavan.ui.home.color_test.self_test.SelfTestAdapter.setResultMainImage(this.testResultMainImage, viewModelToneGetValue);
        }
        // Each child binding runs on every pass, whatever the mask holds, in the order toolbar,
        // temperature bar, season bar.
        executeBindingsOn(testResultToolBar);
        executeBindingsOn(temperatureBar);
        executeBindingsOn(seasonBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tone
        flag 1 (0x2L): seasonBar
        flag 2 (0x4L): testResultToolBar
        flag 3 (0x8L): temperatureBar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): _all
    flag mapping end*/
}
