/*
 * Concrete binding for the self-test description dialog. It finds the layout's views, routes three
 * button clicks to a DescriptionDialogInterface, and copies the fields of a DialogDescription into
 * the text and image views. Setters record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears that mask and updates only the views tied to
 * the set bits. Each click goes through an OnClickListener carrying a source id into
 * _internalCallbackOnClick, which reads the listener at click time.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.teltavan.R;

public class DialogSelfTestDescriptionBindingImpl extends DialogSelfTestDescriptionBinding implements com.teltavan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots in the bindings array: the
        // toolbar at 11 and the tip text at 12. Slots 0 to 10 hold the bound views cast in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.self_test_tool_bar, 11);
        sViewsWithIds.put(R.id.tip, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;

    public DialogSelfTestDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, one for each view index the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSelfTestDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag of each bound view, including the root below. selfTestToolBar and tip,
        // mapped by id in sViewsWithIds, are left as they are.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.description1.setTag(null);
        this.description2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextProcessButton.setTag(null);
        this.selfTestProcessImage.setTag(null);
        this.tip1.setTag(null);
        this.tip2.setTag(null);
        this.title.setTag(null);
        this.unicode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.teltavan.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.teltavan.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.teltavan.generated.callback.OnClickListener(this, 1);
        // Runs after the three callbacks are assigned, so the first binding pass attaches non-null
        // listeners to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just 0x4. Both the 0x6 and 0x4 masks
                // in executeBindings match it, so a full invalidation reapplies the description
                // and re-sets the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including one left by a setter whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 9 are the same ones the setters pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false.
        if (20 == variableId) {
            setListener((com.teltavan.ui.home.color_test.self_test.DescriptionDialogInterface) variable);
        }
        else if (9 == variableId) {
            setDescription((com.teltavan.data.self_test.DialogDescription) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.teltavan.ui.home.color_test.self_test.DescriptionDialogInterface Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone matches neither mask in executeBindings, so a new listener updates no
            // views. Clicks still pick it up because the callback reads mListener each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable com.teltavan.data.self_test.DialogDescription Description) {
        this.mDescription = Description;
        synchronized(this) {
            // For example, setting a description leaves 0x2. Since 0x2 & 0x6 is nonzero, all seven
            // view values are rewritten; since 0x2 & 0x4 is zero, the click listeners are not
            // re-set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the 0 local field count passed to the
        // superclass, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during binding then
        // sets fresh bits that schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String descriptionDescription1 = null;
        java.lang.String descriptionTip1 = null;
        java.lang.String descriptionProcess = null;
        com.teltavan.ui.home.color_test.self_test.DescriptionDialogInterface listener = mListener;
        java.lang.String descriptionTip2 = null;
        java.lang.String descriptionUnicode = null;
        android.graphics.drawable.Drawable descriptionProcessImage = null;
        java.lang.String descriptionDescription2 = null;
        com.teltavan.data.self_test.DialogDescription description = mDescription;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null description every local stays null, and those nulls are passed to the
            // adapters below.
            if (description != null) {
                // read description.description1
                descriptionDescription1 = description.getDescription1();
                // read description.tip1
                descriptionTip1 = description.getTip1();
                // read description.process
                descriptionProcess = description.getProcess();
                // read description.tip2
                descriptionTip2 = description.getTip2();
                // read description.unicode
                descriptionUnicode = description.getUnicode();
                // read description.processImage
                descriptionProcessImage = description.getProcessImage();
                // read description.description2
                descriptionDescription2 = description.getDescription2();
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.backButton.setOnClickListener(mCallback7);
            this.closeButton.setOnClickListener(mCallback8);
            this.nextProcessButton.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description1, descriptionDescription1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description2, descriptionDescription2);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selfTestProcessImage, descriptionProcessImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip1, descriptionTip1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tip2, descriptionTip2);
            // The title view shows the description's process value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, descriptionProcess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unicode, descriptionUnicode);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.teltavan.ui.home.color_test.self_test.DescriptionDialogInterface listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener makes each click do nothing. The close and next buttons both call
        // dismissDescriptionDialog, while the back button calls popBackStackListener.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.dismissDescriptionDialog();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.dismissDescriptionDialog();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.popBackStackListener();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): description
        flag 2 (0x4L): null
    flag mapping end*/
}
