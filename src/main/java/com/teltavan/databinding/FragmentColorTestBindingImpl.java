/*
 * Concrete binding for fragment_color_test. On construction it walks the inflated view tree once
 * and collects each view whose id is in a static id-to-slot table. It then hands those views to
 * the parent constructor in the parent's parameter order. The layout declares no variables and no
 * observed fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it, and
 * executeBindings clears it.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentColorTestBindingImpl extends FragmentColorTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Each put maps a view id to its slot in the array that mapBindings fills. Slot 0 is kept
        // for the root, so the ids take slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_color_test, 1);
        sViewsWithIds.put(R.id.layout_scroll, 2);
        sViewsWithIds.put(R.id.tv_color_test_top_text1, 3);
        sViewsWithIds.put(R.id.tv_color_test_top_text2, 4);
        sViewsWithIds.put(R.id.lottie_anim, 5);
        sViewsWithIds.put(R.id.layout_color_test_tip, 6);
        sViewsWithIds.put(R.id.tv_color_test_tip_title, 7);
        sViewsWithIds.put(R.id.tv_color_test_tip_dot_1, 8);
        sViewsWithIds.put(R.id.tv_color_test_tip_1, 9);
        sViewsWithIds.put(R.id.tv_color_test_tip_dot_2, 10);
        sViewsWithIds.put(R.id.tv_color_test_tip_2, 11);
        sViewsWithIds.put(R.id.tv_color_test_tip_dot_3, 12);
        sViewsWithIds.put(R.id.tv_color_test_tip_3, 13);
        sViewsWithIds.put(R.id.tv_color_test_tip_dot_4, 14);
        sViewsWithIds.put(R.id.tv_color_test_tip_4, 15);
        sViewsWithIds.put(R.id.tv_color_test_tip_dot_5, 16);
        sViewsWithIds.put(R.id.tv_color_test_tip_5, 17);
        sViewsWithIds.put(R.id.btn_photo_test, 18);
        sViewsWithIds.put(R.id.btn_live_test, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentColorTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 is one root slot plus the 19 table slots. It must stay at least the
        // highest slot index plus one, or a lookup falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentColorTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnLiveTest
        // is the first view parameter but comes from slot 19, and btnPhotoTest comes from slot 18.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id table and is kept
        // only privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout. setRootTag then attaches this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to one bit and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock stops this write from racing with executeBindings clearing the flags on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due. A new instance starts with every bit set,
            // so it reports pending until a pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
