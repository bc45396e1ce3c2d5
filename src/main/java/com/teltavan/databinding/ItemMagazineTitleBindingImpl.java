/*
 * Implements the magazine title binding by mapping the inflated layout's views into fixed slots
 * and handing them to the base constructor. Rebinding is driven by dirty flags: setLanguage sets
 * one bit, invalidateAll sets another, and either schedules a rebind. executeBindings then copies
 * the language into the translation button's text. The flags are read and cleared under the
 * object's lock, so a setter running during a pass marks work for the next pass instead of being
 * lost.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class ItemMagazineTitleBindingImpl extends ItemMagazineTitleBinding {

    /**
     * There are no included layouts, so no include mapping is kept.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot numbers in the bindings array. Slot 0 is the root, and slot 1 has no
     * id entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 14 line up with the casts in the private constructor. For example, tv_title
        // is slot 4 and becomes the last constructor argument.
        sViewsWithIds.put(R.id.iv_top_image, 2);
        sViewsWithIds.put(R.id.layout_ad_container_top, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_author_image, 5);
        sViewsWithIds.put(R.id.tv_author_name, 6);
        sViewsWithIds.put(R.id.tv_createdAt, 7);
        sViewsWithIds.put(R.id.layout_translation, 8);
        sViewsWithIds.put(R.id.btn_translate_english, 9);
        sViewsWithIds.put(R.id.btn_translate_korean, 10);
        sViewsWithIds.put(R.id.btn_translate_japanese, 11);
        sViewsWithIds.put(R.id.btn_translate_indonesian, 12);
        sViewsWithIds.put(R.id.btn_translate_vietnamese, 13);
        sViewsWithIds.put(R.id.btn_translate_chinese, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMagazineTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an array of 15 slots from the layout: the root, the bound translation button and
        // the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMagazineTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, matching onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // The tags are cleared once the views are mapped, and setRootTag then ties this binding to
        // the root view.
        this.btnMagazineTranslation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes the button text even if no
        // language was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 0x2, the bit that means a full refresh rather than a
                // change to one variable.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. The flags are cleared only at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 148 is the same id that setLanguage sends to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false.
        if (148 == variableId) {
            setLanguage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // ORs in bit 0x1 rather than assigning, so a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners first, then asks for a rebind so the button text catches up
        // on the next pass.
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together under the lock, so a concurrent setter sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String language = mLanguage;
        // Mask 0x3 covers both bits. After invalidateAll (0x2) or setLanguage (0x1), the text
        // becomes the language, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMagazineTranslation, language);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): language
        flag 1 (0x2L): null
    flag mapping end*/
}
