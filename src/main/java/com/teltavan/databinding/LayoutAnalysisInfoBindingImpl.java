/*
 * Forwards five variables into four included layout bindings and switches sections on or off
 * according to the category. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, and for each variable whose
 * bit or the full-refresh bit 0x200 is set, it pushes the value into the matching nested binding.
 * A category equal to one fixed string shows the border-clarity and color-expression sections and
 * hides the texture section; any other value, null included, does the opposite. Nested bindings
 * are invalidated, queried and given the lifecycle owner together with this one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class LayoutAnalysisInfoBindingImpl extends LayoutAnalysisInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, contains four included layouts placed in slots 5 to
        // 8; 14 is the total slot count, matching mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_temperature", "layout_goods_texture", "layout_color_expression", "layout_border_clarity"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_temperature,
                R.layout.layout_goods_texture,
                R.layout.layout_color_expression,
                R.layout.layout_border_clarity});
        // Id-mapped views take slots 9 to 13. Slots 1 to 4 are not listed here; they are the
        // TextViews whose tags the constructor clears and whose visibility executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_text, 10);
        sViewsWithIds.put(R.id.tv_detail_tone_title, 11);
        sViewsWithIds.put(R.id.layout_detail_tone, 12);
        sViewsWithIds.put(R.id.tv_temperature_title, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAnalysisInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAnalysisInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 gives one observed slot per included binding, numbered 0 to 3 as in
        // onFieldChange. Arguments follow the parent constructor's order, not slot order; for
        // example, layoutBorderClarity is slot 8 but comes first.
        super(bindingComponent, root, 4
            , (com.teltavan.databinding.LayoutBorderClarityBinding) bindings[8]
            , (com.teltavan.databinding.LayoutColorExpressionBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.teltavan.databinding.LayoutTemperatureBinding) bindings[5]
            , (com.teltavan.databinding.LayoutGoodsTextureBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Marks each included binding as contained in this one; their pending work is then run
        // from this binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutBorderClarity);
        setContainedBinding(this.layoutColorExpression);
        setContainedBinding(this.layoutTemperature);
        setContainedBinding(this.layoutTexture);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags of the root and of the four expression-driven TextViews; setRootTag then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.tvBorderClarityTitle.setTag(null);
        this.tvColorExpressionText.setTag(null);
        this.tvColorExpressionTitle.setTag(null);
        this.tvTextureTitle.setTag(null);

        setRootTag(root);
        // Sets 0x200 and requests a rebind, so the first pass applies every value while all are
        // still null: the texture section is shown and the other two sections are GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit; every mask in executeBindings includes it, so
                // every branch runs on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The nested bindings are refreshed too; otherwise their own views could keep stale output
        // after a full invalidate.
        layoutTemperature.invalidateAll();
        layoutTexture.invalidateAll();
        layoutColorExpression.invalidateAll();
        layoutBorderClarity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any included binding has work waiting; the nested
            // checks run only when this binding's own flags are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTemperature.hasPendingBindings()) {
            return true;
        }
        if (layoutTexture.hasPendingBindings()) {
            return true;
        }
        if (layoutColorExpression.hasPendingBindings()) {
            return true;
        }
        if (layoutBorderClarity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id is the one its setter passes to notifyPropertyChanged, and an unknown
        // id returns false. The casts throw ClassCastException for a value of the wrong type, such
        // as a String for id 29.
        if (208 == variableId) {
            setTemperature((String) variable);
        }
        else if (29 == variableId) {
            setColorExpression((Integer) variable);
        }
        else if (23 == variableId) {
            setCategory((String) variable);
        }
        else if (16 == variableId) {
            setBorderClarity((Integer) variable);
        }
        else if (211 == variableId) {
            setTexture((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTemperature(@Nullable String Temperature) {
        this.mTemperature = Temperature;
        synchronized(this) {
            // Bits per variable are temperature 0x10, colorExpression 0x20, category 0x40,
            // borderClarity 0x80 and texture 0x100; executeBindings tests each one with 0x200
            // added.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Override
    public void setColorExpression(@Nullable Integer ColorExpression) {
        this.mColorExpression = ColorExpression;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setBorderClarity(@Nullable Integer BorderClarity) {
        this.mBorderClarity = BorderClarity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setTexture(@Nullable String Texture) {
        this.mTexture = Texture;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(211);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included bindings the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTemperature.setLifecycleOwner(lifecycleOwner);
        layoutTexture.setLifecycleOwner(lifecycleOwner);
        layoutColorExpression.setLifecycleOwner(lifecycleOwner);
        layoutBorderClarity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to color expression, border clarity, texture and temperature; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutColorExpression((com.teltavan.databinding.LayoutColorExpressionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBorderClarity((com.teltavan.databinding.LayoutBorderClarityBinding) object, fieldId);
            case 2 :
                return onChangeLayoutTexture((com.teltavan.databinding.LayoutGoodsTextureBinding) object, fieldId);
            case 3 :
                return onChangeLayoutTemperature((com.teltavan.databinding.LayoutTemperatureBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutColorExpression(com.teltavan.databinding.LayoutColorExpressionBinding LayoutColorExpression, int fieldId) {
        // Only field id 0 of a nested binding counts: it sets bit 0x1 and returns true, while
        // other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above, using bits 0x2, 0x4 and 0x8 for border clarity, texture and
     * temperature.
     */
    private boolean onChangeLayoutBorderClarity(com.teltavan.databinding.LayoutBorderClarityBinding LayoutBorderClarity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTexture(com.teltavan.databinding.LayoutGoodsTextureBinding LayoutTexture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTemperature(com.teltavan.databinding.LayoutTemperatureBinding LayoutTemperature, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a setter that runs mid-pass
            // from being wiped out; it sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        java.lang.String temperature = mTemperature;
        java.lang.Integer colorExpression = mColorExpression;
        java.lang.String category = mCategory;
        java.lang.Integer borderClarity = mBorderClarity;
        java.lang.String texture = mTexture;
        int categoryIsLensViewVISIBLEViewGONE = 0;
        int categoryIsLensViewGONEViewVISIBLE = 0;
        boolean categoryIsLens = false;

        // Mask 0x240 is the category bit plus the full-refresh bit. For example, after only
        // setBorderClarity the flags are 0x80, 0x80 & 0x240 is 0, and visibility stays as it was.
        if ((dirtyFlags & 0x240L) != 0) {

                // read "렌즈" (lens).equals(category)
                if (category != null) {
                    // This is an exact, case-sensitive comparison with a fixed string; a null
                    // category skips it and leaves categoryIsLens false.
                    categoryIsLens = category.equals("\ub80c\uc988");
                }
            if((dirtyFlags & 0x240L) != 0) {
                if(categoryIsLens) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }

                // read categoryIsLens ? View.VISIBLE : View.GONE
                categoryIsLensViewVISIBLEViewGONE = ((categoryIsLens) ? (View.VISIBLE) : (View.GONE));
                // read categoryIsLens ? View.GONE : View.VISIBLE
                categoryIsLensViewGONEViewVISIBLE = ((categoryIsLens) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Both visibility values come from the same flag, so the two lens-only sections and
            // the texture section are always opposite, one group VISIBLE and the other GONE.
            this.layoutBorderClarity.getRoot().setVisibility(categoryIsLensViewVISIBLEViewGONE);
            this.layoutColorExpression.getRoot().setVisibility(categoryIsLensViewVISIBLEViewGONE);
            this.layoutTexture.getRoot().setVisibility(categoryIsLensViewGONEViewVISIBLE);
            // The category is also passed into the texture binding, which receives it even when
            // its section is hidden.
            this.layoutTexture.setCategory(category);
            this.tvBorderClarityTitle.setVisibility(categoryIsLensViewVISIBLEViewGONE);
            this.tvColorExpressionText.setVisibility(categoryIsLensViewVISIBLEViewGONE);
            this.tvColorExpressionTitle.setVisibility(categoryIsLensViewVISIBLEViewGONE);
            this.tvTextureTitle.setVisibility(categoryIsLensViewGONEViewVISIBLE);
        }
        // 0x280 is borderClarity's 0x80 plus 0x200; with flags 0x80 alone, only this branch among
        // the value pushes runs.
        if ((dirtyFlags & 0x280L) != 0) {
            this.layoutBorderClarity.setBorderClarity(borderClarity);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutColorExpression.setColorExpression(colorExpression);
        }
        // Each value is handed on unchanged, null included, and the nested binding decides how to
        // display it.
        if ((dirtyFlags & 0x210L) != 0) {
            this.layoutTemperature.setTemperature(temperature);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.layoutTexture.setTexture(texture);
        }
        // Runs the included bindings' pending work after their variables were set above, so each
        // one shows the new values in this same pass.
        executeBindingsOn(layoutTemperature);
        executeBindingsOn(layoutTexture);
        executeBindingsOn(layoutColorExpression);
        executeBindingsOn(layoutBorderClarity);
    }
    /**
     * All bits are set before the constructor body runs; its invalidateAll then narrows this to
     * 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
