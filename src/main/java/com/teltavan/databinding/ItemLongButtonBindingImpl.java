/*
 * Binds four values onto a MaterialButton sitting inside a MaterialCardView: the label, the icon,
 * a text color and a card background color, the last two given as strings. Each setter sets its
 * own dirty bit and asks for a rebind. executeBindings takes and clears the bits under the lock,
 * parses only the color strings whose bits are dirty, then applies each value only when its bit or
 * the full-rebind bit 0x10 is set. A null color string becomes color 0, and a string that
 * Color.parseColor cannot read throws during the binding pass.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLongButtonBindingImpl extends ItemLongButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, both slots come from tags, which the constructor clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemLongButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root and 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLongButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind bit; each mask in executeBindings includes it, so
                // every view property is refreshed.
                mDirtyFlags = 0x10L;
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
        // Ids 28, 65, 17 and 2 go to the image, text color, label and background setters; other
        // ids return false with no change, and a value of the wrong type throws a
        // ClassCastException.
        if (28 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (65 == variableId) {
            setTextColor((String) variable);
        }
        else if (17 == variableId) {
            setCorporation((String) variable);
        }
        else if (2 == variableId) {
            setBackground((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTextColor(@Nullable String TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setCorporation(@Nullable String Corporation) {
        this.mCorporation = Corporation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable String Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Image
        android.graphics.drawable.Drawable Image = mImage;
        // TextColor
        java.lang.String TextColor = mTextColor;
        // Corporation
        java.lang.String Corporation = mCorporation;
        // Background
        java.lang.String Background = mBackground;
        // Color.parseColor(TextColor)
        int TextColorJavaLangStringNullColorParseColorTextColorInt0 = 0;
        // Color.parseColor(Background)
        int BackgroundJavaLangStringNullColorParseColorBackgroundInt0 = 0;

        // Runs on a textColor change (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x12L) != 0) {


                    // read Color.parseColor(TextColor)
                    TextColorJavaLangStringNullColorParseColorTextColorInt0 = (TextColor != null) ? android.graphics.Color.parseColor(TextColor) : 0;
        }
        // Mask 0x18 is the background bit 0x8 or the full bit. Example: "#FF0000" parses to
        // 0xFFFF0000, opaque red, while null gives 0.
        if ((dirtyFlags & 0x18L) != 0) {


                    // read Color.parseColor(Background)
                    BackgroundJavaLangStringNullColorParseColorBackgroundInt0 = (Background != null) ? android.graphics.Color.parseColor(Background) : 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null text color is applied as color 0, which is fully transparent, so the label is
            // not visible.
            this.button.setTextColor(TextColorJavaLangStringNullColorParseColorTextColorInt0);
        }
        // Mask 0x14 is the label bit 0x4 or the full bit; a null label is passed on unchanged.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, Corporation);
        }
        // Mask 0x11 is the image bit 0x1 or the full bit; a null drawable clears the icon.
        if ((dirtyFlags & 0x11L) != 0) {

            this.button.setIcon(Image);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The parsed int is wrapped in a ColorDrawable and set on the card root; a null
            // background string gives color 0, so the card background is transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(BackgroundJavaLangStringNullColorParseColorBackgroundInt0));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Image
        flag 1 (0x2L): TextColor
        flag 2 (0x4L): Corporation
        flag 3 (0x8L): Background
        flag 4 (0x10L): null
    flag mapping end*/
}
