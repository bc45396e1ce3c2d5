/*
 * Binds an item layout holding an image button, a name label and three buttons to four variables:
 * a helper, an index, a title and a view model. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Tint colors come from the helper's
 * setButtonBackgroundColor. Each click reaches _internalCallbackOnClick by its source ID, which
 * hands a value and the index back to the helper's setCameraViewBackgroundColor.
 */
package com.teltavan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each OnClickListener built in the constructor gets this object and a source ID, so every click
 * comes back to _internalCallbackOnClick with that ID.
 */
public class ItemSelfTestBrightButtonBindingImpl extends ItemSelfTestBrightButtonBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings finds no included layouts and no views that are
     * known only by ID; every bound view is reached through the bindings array.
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
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings collects 6 views into an array in a fixed order, as the casts in the private
     * constructor show: index 0 is the root layout, 1 the image button, 2 the name label, and 3 to
     * 5 are button1 to button3.
     */
    public ItemSelfTestBrightButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSelfTestBrightButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (TextView) bindings[2]
            , (ImageButton) bindings[1]
            );
        // The tags were only needed to locate the views during mapBindings, so they are cleared;
        // setRootTag then stores this binding on the root view so a later bind on the same view
        // can find it.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        this.buttonName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.teltavan.generated.callback.OnClickListener(this, 3);
        // Source IDs: 1 is the image button's listener (mCallback2), and 2, 3 and 4 are for
        // button1 to button3 (mCallback3, mCallback4, mCallback5). Each field suffix is one above
        // its ID, so match listeners by ID, not by name.
        mCallback5 = new com.teltavan.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        // This must come last: it schedules the first bind, which uses the listener and view
        // fields assigned above.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, leaving only bit 0x10. Every mask tested in executeBindings
     * includes 0x10, so this one bit makes the next pass redo all tints, the listeners and the
     * text. During construction it also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the executeBindings pass that clears the
     * bits.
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
     * Sends a variable ID to its setter; each setter passes the same ID to notifyPropertyChanged.
     * An unknown ID changes nothing and returns false. A value of the wrong type fails at the cast
     * with ClassCastException.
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
     * Every setter follows the same order: write the field, OR its bit into mDirtyFlags under the
     * lock, notify that property ID, then request a rebind. The helper's bit is 0x1. Because the
     * bit is ORed in after the field write, a value set during a pass keeps its bit for the next
     * pass.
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
     * Bit 0x2. A null index is accepted: executeBindings unboxes it with safeUnbox, which yields
     * 0, so a null index gets the same tints as index 0.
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
     * Bit 0x4 is tested only by the text step (mask 0x14), so a title change alone updates the
     * label and makes no tint calls.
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
     * Bit 0x8 is tested only by mask 0x1b. A new view model therefore re-reads getBright and
     * re-tints the image button, but leaves button1 to button3 alone, since 0x8 & 0x13 is 0.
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
     * Four independent steps run, each chosen by a mask over the flag snapshot: 0x13 (helper,
     * index or all) tints the three buttons, 0x10 alone sets listeners, 0x14 (title or all) sets
     * the label, and 0x1b (helper, index, view model or all) tints the image button. Example:
     * after only setIndex the flags are 0x2, so both tint steps run and the listener and text
     * steps are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it in one locked block means a setter that runs
            // after this point sets its bit afresh and schedules another pass; its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so that every step of this pass uses the same values.
        com.teltavan.ui.home.color_test.self_test.SelfTestBrightButtonInterface Helper = mHelper;
        java.lang.Integer Index = mIndex;
        java.lang.String title = mTitle;
        com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel = mViewModel;

        boolean viewModelNonNull0 = false;
        int viewModelBright = 0;
        int helperSetButtonBackgroundColorViewModelBrightIndexInt1 = 0;
        int helperSetButtonBackgroundColorInt2Index = 0;
        int helperSetButtonBackgroundColorInt0Index = 0;
        int helperSetButtonBackgroundColorInt1Index = 0;
        boolean helperNonNull = false;

        // With no view model the brightness stays 0, and the helper is still asked for a color
        // with value 0; the step is not skipped.
        if ((dirtyFlags & 0x1bL) != 0) {

            viewModelNonNull0 = (ViewModel) != (null);
            if (viewModelNonNull0) {
                viewModelBright = ViewModel.getBright();
            }
            // The colors for fixed values 0, 1 and 2 depend only on the helper and the index, so a
            // view model change alone does not recompute them.
            if ((dirtyFlags & 0x13L) != 0) {

                    // With a null helper the three colors stay 0, and the buttons below are tinted
                    // with color 0.
                    if (Helper != null) {
                        // read Helper.setButtonBackgroundColor(2, Index)
                        helperSetButtonBackgroundColorInt2Index = Helper.setButtonBackgroundColor(2, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                        // read Helper.setButtonBackgroundColor(1, Index)
                        helperSetButtonBackgroundColorInt1Index = Helper.setButtonBackgroundColor(1, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                        // read Helper.setButtonBackgroundColor(0, Index)
                        helperSetButtonBackgroundColorInt0Index = Helper.setButtonBackgroundColor(0, androidx.databinding.ViewDataBinding.safeUnbox(Index));
                    }
            }

            // The image button's color passes the view model's brightness where the buttons pass a
            // fixed value, with the same unboxed index. A null helper leaves the color at 0.
            helperNonNull = (Helper) != (null);
            if (helperNonNull) {
                helperSetButtonBackgroundColorViewModelBrightIndexInt1 = Helper.setButtonBackgroundColor(viewModelBright, androidx.databinding.ViewDataBinding.safeUnbox(Index));
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Tints are applied only on API 21 and later; on older platforms the colors are
            // computed and the buttons are left untouched.
            if (getBuildSdkInt() >= 21) {
                this.button1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt0Index));
                this.button2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt1Index));
                this.button3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorInt2Index));
            }
        }
        // The listeners never change, so they are attached only on a full invalidation, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button1.setOnClickListener(mCallback3);
            this.button2.setOnClickListener(mCallback4);
            this.button3.setOnClickListener(mCallback5);
            this.radioButton.setOnClickListener(mCallback2);
        }
        // Runs only for a title change or a full invalidation; changes to the helper, index or
        // view model never touch the label.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonName, title);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Same API 21 gate as the button tints. Mask 0x1b covers every input of this color,
            // including the view model.
            if (getBuildSdkInt() >= 21) {
                this.radioButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(helperSetButtonBackgroundColorViewModelBrightIndexInt1));
            }
        }
    }

    /**
     * Receives every click with the source ID set in the constructor. IDs 2, 3 and 4 (button1 to
     * button3) pass the fixed values 0, 1 and 2 to setCameraViewBackgroundColor, and ID 1 (the
     * image button) passes the view model's current brightness. The Integer index is passed as is.
     * Any other ID does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Fields are read into locals once, so a setter running during the click cannot swap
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



                // Both the helper and the view model must be set, or the click is ignored. The
                // tint step differs: it falls back to a brightness of 0 instead.
                if (HelperJavaLangObjectNull) {
                    if (ViewModelJavaLangObjectNull) {

                        Helper.setCameraViewBackgroundColor(ViewModel.getBright(), Index);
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

                    // button1 sends 0, the same first value used to compute its tint in
                    // executeBindings.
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
        }
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind here.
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
