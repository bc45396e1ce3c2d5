package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;
import com.teltavan.data.self_test.ColorChartType;
import com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel;

public class ItemKioskColorTestCameraBindingImpl extends ItemKioskColorTestCameraBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 6 are found by id. Slots 0 to 2 (root, previous card, next card) are found by
    // tag.
    sViewsWithIds.put(R.id.preview_color_test_camera, 3);
    sViewsWithIds.put(R.id.iv_color_test_camera_mask, 4);
    sViewsWithIds.put(R.id.iv_photo_test_mask, 5);
    sViewsWithIds.put(R.id.ib_color_test_camera_change, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback18;
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  private long mDirtyFlags = -1;
  public ItemKioskColorTestCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemKioskColorTestCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is not the parameter order. Slot 2 is the next card and slot 1 is the
    // previous card.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.camera.view.PreviewView) bindings[3]
        );
    this.cvColorTestCameraNext.setTag(null);
    this.cvColorTestCameraPrevious.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new com.teltavan.generated.callback.OnClickListener(this, 1);
    mCallback19 = new com.teltavan.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means a full rebind. The setters use bits 0x1 and 0x2 only.
        mDirtyFlags = 0x4L;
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
    // 28 is the colorChartType id and 31 is the colorTestViewModel id. Any other id returns false.
    if (28 == variableId) {
      setColorChartType((ColorChartType) variable);
    }
    else if (31 == variableId) {
      setColorTestViewModel((KioskColorTestViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColorChartType(@Nullable ColorChartType ColorChartType) {
    this.mColorChartType = ColorChartType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setColorTestViewModel(@Nullable KioskColorTestViewModel ColorTestViewModel) {
    this.mColorTestViewModel = ColorTestViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    ColorChartType colorChartType = mColorChartType;
    KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
    // Listeners are attached only on a full rebind. This is enough because each click reads the
    // current fields, so changing the model or chart type needs no reattach.
    if ((dirtyFlags & 0x4L) != 0) {
      this.cvColorTestCameraNext.setOnClickListener(mCallback19);
      this.cvColorTestCameraPrevious.setOnClickListener(mCallback18);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // colorTestViewModel != null
        boolean colorTestViewModelJavaLangObjectNull = false;
        // colorTestViewModel
        com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        // colorChartType
        com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;



        colorTestViewModelJavaLangObjectNull = (colorTestViewModel) != (null);
        if (colorTestViewModelJavaLangObjectNull) {




          // colorChartType may be null here. Only the view model is null-checked.
          colorTestViewModel.onClickPreviousColor(colorChartType);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // colorTestViewModel != null
        boolean colorTestViewModelJavaLangObjectNull = false;
        // colorTestViewModel
        com.teltavan.ui.kiosk.self_test.KioskColorTestViewModel colorTestViewModel = mColorTestViewModel;
        // colorChartType
        com.teltavan.data.self_test.ColorChartType colorChartType = mColorChartType;



        colorTestViewModelJavaLangObjectNull = (colorTestViewModel) != (null);
        if (colorTestViewModelJavaLangObjectNull) {




          colorTestViewModel.onClickNextColor(colorChartType);
        }
        break;
      }
    }
  }
}
