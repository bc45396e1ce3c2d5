/*
 * Maps the inflated result layout into 23 slots, passes them to the abstract parent, and pushes
 * the personal color into one image and two text views through BthebBindingAdapter. Change
 * tracking is a long bitmask, mDirtyFlags, guarded by synchronized(this). Setters and child-change
 * callbacks OR bits into it and then schedule a rebind. executeBindings takes a snapshot of the
 * mask and clears it before applying. The two included layouts, analysis and recommended beauty,
 * are contained bindings. Invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to them together with this binding.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentBthebResultBindingImpl extends FragmentBthebResultBinding {

    /**
     * Records that the view in slot 3 (layoutContents) holds two include tags. Their roots go to
     * slots 8 and 9, with the layout names and ids listed in the same order. 23 is the total slot
     * count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"layout_btheb_result_analysis", "layout_btheb_result_recommended_beauty"},
            new int[] {8, 9},
            new int[] {R.layout.layout_btheb_result_analysis, R.layout.layout_btheb_result_recommended_beauty});
        // Maps view ids to slots 5–7 and 10–22 for views found by id. Slots 0–4 are found by tags,
        // which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_character, 5);
        sViewsWithIds.put(R.id.layout_style, 6);
        sViewsWithIds.put(R.id.layout_color_palette, 7);
        sViewsWithIds.put(R.id.btn_close1, 10);
        sViewsWithIds.put(R.id.layout_personal_color, 11);
        sViewsWithIds.put(R.id.view_header_background, 12);
        sViewsWithIds.put(R.id.tv_show_detail, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.layout_header, 15);
        sViewsWithIds.put(R.id.btn_close2, 16);
        sViewsWithIds.put(R.id.tv_personal_color_title, 17);
        sViewsWithIds.put(R.id.iv_result_banner, 18);
        sViewsWithIds.put(R.id.layout_footer, 19);
        sViewsWithIds.put(R.id.btn_back_to_main, 20);
        sViewsWithIds.put(R.id.btn_result_qr, 21);
        sViewsWithIds.put(R.id.layout_loading, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView tvPersonalColorLabel;

    /**
     * mapBindings walks the root and fills a 23-slot array, using sIncludes and sViewsWithIds,
     * before the private constructor distributes it.
     */
    public FragmentBthebResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBthebResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange. Slots 5, 6 and 7 are wrapped by calling their section binding's own bind,
        // or become null when the view is absent.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (com.teltavan.databinding.LayoutBthebResultAnalysisBinding) bindings[8]
            , bindings[5] != null ? com.teltavan.databinding.LayoutBthebResultCharacterBinding.bind((android.view.View) bindings[5]) : null
            , bindings[7] != null ? com.teltavan.databinding.LayoutBthebResultColorPaletteBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (com.teltavan.databinding.LayoutBthebResultRecommendedBeautyBinding) bindings[9]
            , bindings[6] != null ? com.teltavan.databinding.LayoutBthebResultStyleBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[12]
            );
        // Clears the lookup tags on the tagged views (slots 0–4) so the tags do not stay on the
        // views after mapping.
        this.ivPersonalColor.setTag(null);
        // Links the child binding to this one so it is driven along with this binding's passes.
        setContainedBinding(this.layoutAnalysis);
        this.layoutContents.setTag(null);
        this.layoutMotion.setTag(null);
        setContainedBinding(this.layoutRecommendedBeauty);
        // The label exists only here, not in the parent class, so it is taken straight from slot
        // 1.
        this.tvPersonalColorLabel = (android.widget.TextView) bindings[1];
        this.tvPersonalColorLabel.setTag(null);
        this.tvPersonalColor.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Forces a full first pass, so the personal color views are set even before
        // setPersonalColor is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x8 alone. executeBindings tests 0xc, so the adapters
                // run with the current personalColor, even when it is null.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so their views are fully rebound on the same pass.
        layoutAnalysis.invalidateAll();
        layoutRecommendedBeauty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including child-change bits 0x1 and 0x2 that do not trigger the
            // adapters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAnalysis.hasPendingBindings()) {
            return true;
        }
        if (layoutRecommendedBeauty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 164 is the id this class also passes to notifyPropertyChanged for personalColor. Any
        // other id returns false, telling the caller that this binding has no such variable.
        if (164 == variableId) {
            setPersonalColor((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalColor(@Nullable String PersonalColor) {
        // The value is stored before the flag is set, so a pass triggered by the flag reads the
        // new string.
        this.mPersonalColor = PersonalColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on property 164 first, then schedules the pass that applies the
        // value.
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their observed values follow the same lifecycle as this
        // binding.
        layoutAnalysis.setLifecycleOwner(lifecycleOwner);
        layoutRecommendedBeauty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is layoutAnalysis and 1 is layoutRecommendedBeauty. Returning true marks
        // this binding dirty so a rebind is scheduled; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAnalysis(((com.teltavan.databinding.LayoutBthebResultAnalysisBinding) object), fieldId);
            case 1 :
                return onChangeLayoutRecommendedBeauty(((com.teltavan.databinding.LayoutBthebResultRecommendedBeautyBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAnalysis(com.teltavan.databinding.LayoutBthebResultAnalysisBinding LayoutAnalysis, int fieldId) {
        // Only fieldId 0, the all-properties id, sets the bit. Changes to a single property of the
        // child are ignored here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutRecommendedBeauty(com.teltavan.databinding.LayoutBthebResultRecommendedBeautyBinding LayoutRecommendedBeauty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is read and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalColor = mPersonalColor;
        // 0xc is 0x4 | 0x8. For example, after setPersonalColor the mask is 0x4 and the adapters
        // run; after a change in the analysis child only, it is 0x1 and they are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColorImage(this.ivPersonalColor, personalColor);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColor(this.tvPersonalColorLabel, personalColor);
            com.teltavan.ui.kiosk.btheb.BthebBindingAdapter.setBthebPersonalColor(this.tvPersonalColor, personalColor);
        }
        // Children are executed on every pass, whatever this binding's flags were.
        executeBindingsOn(layoutAnalysis);
        executeBindingsOn(layoutRecommendedBeauty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAnalysis
        flag 1 (0x2L): layoutRecommendedBeauty
        flag 2 (0x4L): personalColor
        flag 3 (0x8L): null
    flag mapping end*/
}
