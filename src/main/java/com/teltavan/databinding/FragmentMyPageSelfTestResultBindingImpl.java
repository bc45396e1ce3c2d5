/*
 * Concrete binding for the self-test result layout. mapBindings fills an 18-slot array from the
 * static include table and id map, and the private constructor hands those slots to the parent and
 * adopts the three included bindings. A long dirty-flag word, guarded by synchronized(this),
 * collects changes from setViewModel, the observed tone LiveData, the included bindings and
 * invalidateAll. executeBindings takes and clears those flags, re-reads the tone only when its
 * mask matches, and passes the tone to two SelfTestAdapter methods. It then runs the pending work
 * of each include.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentMyPageSelfTestResultBindingImpl extends FragmentMyPageSelfTestResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The array has 18 slots. Slot 0 is the root ScrollView, slot 1 the ConstraintLayout holding
    // the includes, slots 2 and 3 the two images with expressions, slots 4 to 6 the includes, and
    // slots 7 to 17 the views below that are known only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // The includes sit inside the view at slot 1. The toolbar goes to slot 4 and the two bar
    // graphs to slots 5 and 6, both built from item_bar_graph.
    sIncludes.setIncludes(1, 
        new String[] {"item_x_button_toolbar", "item_bar_graph", "item_bar_graph"},
        new int[] {4, 5, 6},
        new int[] {R.layout.item_x_button_toolbar, R.layout.item_bar_graph, R.layout.item_bar_graph});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.color_palette_icon, 7);
    sViewsWithIds.put(R.id.test_result_color_palette, 8);
    sViewsWithIds.put(R.id.test_result_color_palette_description, 9);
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

  public FragmentMyPageSelfTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentMyPageSelfTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 4 matches local ids 0 to 3 in onFieldChange. The arguments follow the parent
    // constructor's order, not slot order: for example, seasonBar is slot 6 and temperatureBar is
    // slot 5.
    super(bindingComponent, root, 4
        , (android.widget.TextView) bindings[16]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Button) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[10]
        , (android.widget.TextView) bindings[15]
        , (com.teltavan.databinding.ItemBarGraphBinding) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[13]
        , (com.teltavan.databinding.ItemBarGraphBinding) bindings[5]
        , (android.widget.Button) bindings[14]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (com.teltavan.databinding.ItemXButtonToolbarBinding) bindings[4]
        );
    // Clears the mapping tags on the root and on the views that carry expressions, so those tags
    // are free again.
    this.colorPaletteImage.setTag(null);
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.myTestResultLayout.setTag(null);
    // Adopts each include as a child binding, so a rebind request from the child is forwarded
    // through this binding.
    setContainedBinding(this.seasonBar);
    setContainedBinding(this.temperatureBar);
    this.testResultMainImage.setTag(null);
    setContainedBinding(this.testResultToolBar);
    setRootTag(root);
    // Marks everything dirty at the end of construction, so the first pass sets both images.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the invalidateAll bit, and it falls inside the 0x31 mask checked in
        // executeBindings, so a full invalidation redraws the images. The includes keep their own
        // flags, so each one is invalidated too.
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
    // Each include tracks its own pending state, so it must be asked separately; if any one is
    // pending, this binding counts as pending.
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
    // 32: variable id of viewModel
    if (32 == variableId) {
      setViewModel((com.teltavan.ui.home.color_test.self_test.SelfTestViewModel) variable);
    }
    else {
      // Unknown ids return false, so the caller learns the variable does not belong here. A value
      // for id 32 that is not a SelfTestViewModel throws ClassCastException at the cast.
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is the viewModel bit and lies inside mask 0x31, so the next pass re-reads the tone
        // from the new model.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Observing LiveData needs a lifecycle owner, so each include receives the same owner as this
    // binding.
    super.setLifecycleOwner(lifecycleOwner);
    testResultToolBar.setLifecycleOwner(lifecycleOwner);
    temperatureBar.setLifecycleOwner(lifecycleOwner);
    seasonBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used at registration. Slot 0 is the tone LiveData registered in
    // executeBindings, and slots 1 to 3 map to the includes.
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
    // Field id 0 marks the whole object as changed, and it sets the tone bit so the next pass
    // redraws the images. Any other field id is ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSeasonBar(com.teltavan.databinding.ItemBarGraphBinding SeasonBar, int fieldId) {
    // 0x2 here, and 0x4 and 0x8 below, all fall outside 0x31, so a change to an include alone
    // leaves the images as they are. The include is refreshed by executeBindingsOn at the end of
    // the pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTestResultToolBar(com.teltavan.databinding.ItemXButtonToolbarBinding TestResultToolBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTemperatureBar(com.teltavan.databinding.ItemBarGraphBinding TemperatureBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock, so a change that arrives during the pass
    // sets new bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelToneGetValue = null;
    com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTone = null;

    // 0x31 is tone (0x1) plus viewModel (0x10) plus invalidateAll (0x20). For example, after
    // setViewModel the flags are 0x10, and 0x10 & 0x31 is nonzero, so the tone is re-read. After a
    // seasonBar change alone the flags are 0x2, and 0x2 & 0x31 is 0.
    if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.tone
                    viewModelTone = viewModel.getTone();
                }
        // Registering on every matching pass moves the observer to the current model's tone. When
        // the model or its tone is null, the observer is dropped, so the old LiveData stops
        // marking this binding dirty.
        updateLiveDataRegistration(0, viewModelTone);


                // If the model or its LiveData is null, the value stays null and null is what both
                // adapters receive.
                if (viewModelTone != null) {
                    // read viewModel.tone.getValue()
                    viewModelToneGetValue = viewModelTone.getValue();
                }
    }
    if ((dirtyFlags & 0x31L) != 0) {

        // Both images take the same tone string inside one block, so they are always updated
        // together.
        com.teltavan.ui.home.color_test.self_test.SelfTestAdapter.setColorPalette(this.colorPaletteImage, viewModelToneGetValue);
        com.teltavan.ui.home.color_test.self_test.SelfTestAdapter.setResultMainImage(this.testResultMainImage, viewModelToneGetValue);
    }
    // The includes run their own pending work on every pass, whatever this binding's flags hold.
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
      flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
