/*
 * Binds an item layout holding an image button, a name label and five buttons to a helper, an
 * index, a title and a view model. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views whose inputs changed. The helper's setButtonBackgroundColor gives the tint of each
 * button, and the image button's tint uses the view model's chroma. Clicks arrive in
 * _internalCallbackOnClick by source ID and go back to the helper's setCameraViewBackgroundColor
 * with the index.
 */
package com.teltavan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each OnClickListener built in the constructor gets this object and a source ID, so clicks return
 * to _internalCallbackOnClick with that ID.
 */
public class ItemSelfTestChromaButtonBindingImpl extends ItemSelfTestChromaButtonBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds no included layouts and no views known only by
     * ID; all views come through the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings gathers 8 views in a fixed order, matching the casts below: index 0 is the root
     * layout, 1 the image button, 2 the name label, and 3 to 7 are button1 to button5.
     */
    public ItemSelfTestChromaButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSelfTestChromaButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange is
        // never needed to trigger a rebind.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            );
        // The tags only served to locate views in mapBindings and are cleared; setRootTag then
        // stores this binding on the root so a later bind on it can find it.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.buttonName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.teltavan.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.teltavan.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.teltavan.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.teltavan.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        // This must run last: it schedules the first bind, which relies on the view and listener
        // fields assigned above.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x10. Every mask in executeBindings contains 0x10, so the next
     * pass redoes all six tints, the listeners and the label. In the constructor it also
     * overwrites the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a variable ID to its setter; the same IDs go to notifyPropertyChanged in those
     * setters. An unrecognised ID returns false and changes nothing. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setHelper((com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface) variable);
        }
        else if (17 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (29 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.teltavan.ui.home.color_test.self_test.SelfTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter writes the field, ORs its bit under the lock, notifies its property ID and
     * requests a rebind, in that order; the helper's bit is 0x1. A setter called during a pass
     * leaves its bit set, so the pass after it picks up the value.
     */
    public void setHelper(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper) {
        this.mHelper = Helper;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Bit 0x2. A null index becomes 0 through safeUnbox in executeBindings, so null and 0 produce
     * the same tint colors.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches only the text mask 0x14, so a title change alone updates the label and calls
     * the helper no times.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches only mask 0x1b: a new view model re-reads getChroma and re-tints the image
     * button, while 0x8 & 0x13 is 0, so the five buttons keep their tints.
     */
    public void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Steps run by mask over the flag snapshot: 0x13 re-tints the five buttons, 0x10 attaches
     * listeners, 0x14 sets the label, and 0x1b re-tints the image button. Example: after only
     * setHelper the flags are 0x1; 0x1 & 0x13 and 0x1 & 0x1b are both nonzero, so six colors are
     * fetched from the helper, while the listener and text steps are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked block, so a setter running after this point
            // sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once so every step of the pass sees the same values.
        com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
        java.lang.Integer Index = mIndex;
        java.lang.String title = mTitle;
        com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel = mViewModel;

        boolean viewModelNonNull0 = false;
        int viewModelChroma = 0;
        int helperSetButtonBackgroundColorViewModelChromaIndex = 0;
        int helperSetButtonBackgroundColorInt3Index = 0;
        int helperSetButtonBackgroundColorInt2Index = 0;
        int helperSetButtonBackgroundColorInt0Index = 0;
        int helperSetButtonBackgroundColorInt4Index = 0;
        int helperSetButtonBackgroundColorInt1Index = 0;
        boolean helperNonNull = false;

        // Without a view model the chroma stays 0, and the helper is still asked for a color with
        // value 0.
        if ((dirtyFlags & 0x1bL) != 0) {

            viewModelNonNull0 = (ViewModel) != (null);
            if (viewModelNonNull0) {
                viewModelChroma = ViewModel.getChroma();
            }
            // The five colors for fixed values 0 to 4 depend only on the helper and the index, so
            // they are recomputed only when one of those, or everything, changed.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With a null helper all five colors stay 0, and the buttons are tinted with
                    // color 0 below.
                    if (Helper != null) {
                        // read Helper.setButtonBackgroundColor(4, Index)
                        helperSetButtonBackgroundColorInt4Index = Helper.setButtonBackgroundColor(4, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                        // read Helper.setButtonBackgroundColor(2, Index)
                        helperSetButtonBackgroundColorInt2Index = Helper.setButtonBackgroundColor(2, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                        // read Helper.setButtonBackgroundColor(3, Index)
                        helperSetButtonBackgroundColorInt3Index = Helper.setButtonBackgroundColor(3, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                        // read Helper.setButtonBackgroundColor(1, Index)
                        helperSetButtonBackgroundColorInt1Index = Helper.setButtonBackgroundColor(1, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                        // read Helper.setButtonBackgroundColor(0, Index)
                        helperSetButtonBackgroundColorInt0Index = Helper.setButtonBackgroundColor(0, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                    }
            }

            // The image button's color passes the view model's chroma where the buttons pass a
            // fixed value; a null helper leaves it at 0.
            helperNonNull = (Helper) != (null);
            if (helperNonNull) {
                helperSetButtonBackgroundColorViewModelChromaIndex = Helper.setButtonBackgroundColor(viewModelChroma, androidx.databinding.ViewDataBinding.safeUnbox(Index));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The tints are applied only on API 21 and later; below that the computed colors are
            // unused and the buttons are left untouched.
            if (getBuildSdkInt() >= 21) {
                this.button1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt0Index));
                this.button2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt1Index));
                this.button3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt2Index));
                this.button4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt3Index));
                this.button5.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt4Index));
            }
        }
        // The listeners never change, so they are attached only when invalidateAll has run, which
        // the constructor does once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button1.setOnClickListener(mCallback2);
            this.button2.setOnClickListener(mCallback3);
            this.button3.setOnClickListener(mCallback4);
            this.button4.setOnClickListener(mCallback5);
            this.button5.setOnClickListener(mCallback6);
            this.radioButton.setOnClickListener(mCallback1);
        }
        // Only a title change or a full invalidation reaches the label; other variables never
        // touch it.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonName, title);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The same API 21 gate applies; mask 0x1b includes the view model because the chroma
            // feeds this color.
            if (getBuildSdkInt() >= 21) {
                this.radioButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorViewModelChromaIndex));
            }
        }
    }

    /**
     * Each click arrives with its source ID. IDs 2 to 6 (button1 to button5) send the fixed values
     * 0 to 4 to setCameraViewBackgroundColor, and ID 1 (the image button) sends the view model's
     * current chroma. The Integer index is passed as is, and any other ID does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The fields are read into locals once, so a setter on another thread cannot change
            // them between the null check and the call.
            case 1: {
                // localize variables for thread safety
                // Helper
                com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
                // Index
                java.lang.Integer Index = mIndex;
                // Helper != null
                boolean HelperJavaLangObjectNull = false;
                // ViewModel
                com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // Helper != null
                HelperJavaLangObjectNull = (Helper) != (null);
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);



                // Both the helper and the view model must be non-null, or the click is dropped;
                // the tint step instead falls back to a chroma of 0.
                if (HelperJavaLangObjectNull) {
                    if (ViewModelJavaLangObjectNull) {

                        Helper.setCameraViewBackgroundColor(ViewModel.getChroma(), Index);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Helper
                com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
                // Index
                java.lang.Integer Index = mIndex;
                // Helper != null
                boolean HelperJavaLangObjectNull = false;



                HelperJavaLangObjectNull = (Helper) != (null);
                if (HelperJavaLangObjectNull) {

                    // button1 sends 0, the same fixed value used for its tint in executeBindings;
                    // each later button sends one more.
                    Helper.setCameraViewBackgroundColor(0, Index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Helper
                com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
                // Index
                java.lang.Integer Index = mIndex;
                // Helper != null
                boolean HelperJavaLangObjectNull = false;



                HelperJavaLangObjectNull = (Helper) != (null);
                if (HelperJavaLangObjectNull) {

                    Helper.setCameraViewBackgroundColor(1, Index);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Helper
                com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
                // Index
                java.lang.Integer Index = mIndex;
                // Helper != null
                boolean HelperJavaLangObjectNull = false;



                HelperJavaLangObjectNull = (Helper) != (null);
                if (HelperJavaLangObjectNull) {

                    Helper.setCameraViewBackgroundColor(2, Index);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Helper
                com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
                // Index
                java.lang.Integer Index = mIndex;
                // Helper != null
                boolean HelperJavaLangObjectNull = false;



                HelperJavaLangObjectNull = (Helper) != (null);
                if (HelperJavaLangObjectNull) {

                    Helper.setCameraViewBackgroundColor(3, Index);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Helper
                com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
                // Index
                java.lang.Integer Index = mIndex;
                // Helper != null
                boolean HelperJavaLangObjectNull = false;



                HelperJavaLangObjectNull = (Helper) != (null);
                if (HelperJavaLangObjectNull) {

                    Helper.setCameraViewBackgroundColor(4, Index);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper
        flag 1 (0x2L): index
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag mapping end*/
}
