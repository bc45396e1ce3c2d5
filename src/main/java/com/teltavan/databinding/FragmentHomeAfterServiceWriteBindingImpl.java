/*
 * Binds the write form's layout to a CommunityViewModel in both directions. The title and body
 * EditTexts show and update the view model's writeTitle and writeText LiveData, and the complete
 * button's enabled state follows isEnableComplete. Setting the view model, or a change in one of
 * the observed LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and updates only the views tied to them. User edits travel back
 * through the two InverseBindingListeners, which are called by the text watchers that the first
 * full bind installs.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.teltavan.R;

public class FragmentHomeAfterServiceWriteBindingImpl extends FragmentHomeAfterServiceWriteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression get fixed slots 4 to 7 in the bindings array, so the
     * constructor can pass them to the superclass by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_after_service_write, 4);
        sViewsWithIds.put(R.id.scroll_after_service_write, 5);
        sViewsWithIds.put(R.id.rv_after_service_write_image, 6);
        sViewsWithIds.put(R.id.btn_after_service_write_gallery, 7);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAfterServiceWriteTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of the body field. It reads the field's current text and stores it
        // in writeText with setValue, which LiveData requires on the main thread. If the view
        // model or its writeText is null at that moment, the edit is dropped and nothing is
        // stored.
        @Override
        public void onChange() {
            // Inverse of communityViewModel.writeText.getValue()
            //         is communityViewModel.writeText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAfterServiceWriteText);
            // localize variables for thread safety
            // communityViewModel != null
            boolean communityViewModelJavaLangObjectNull = false;
            // communityViewModel.writeText.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> communityViewModelWriteText = null;
            // communityViewModel
            com.teltavan.ui.board.CommunityViewModel communityViewModel = mCommunityViewModel;
            // communityViewModel.writeText != null
            boolean communityViewModelWriteTextJavaLangObjectNull = false;



            // The view model is copied into a local first, so the null check and the getter call
            // use the same reference even if mCommunityViewModel is replaced meanwhile.
            communityViewModelJavaLangObjectNull = (communityViewModel) != (null);
            if (communityViewModelJavaLangObjectNull) {


                communityViewModelWriteText = communityViewModel.getWriteText();

                communityViewModelWriteTextJavaLangObjectNull = (communityViewModelWriteText) != (null);
                if (communityViewModelWriteTextJavaLangObjectNull) {




                    communityViewModelWriteText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener etAfterServiceWriteTitleandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the body listener, but writes the title field's text into
        // writeTitle and drops it when either the view model or writeTitle is null.
        @Override
        public void onChange() {
            // Inverse of communityViewModel.writeTitle.getValue()
            //         is communityViewModel.writeTitle.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAfterServiceWriteTitle);
            // localize variables for thread safety
            // communityViewModel.writeTitle != null
            boolean communityViewModelWriteTitleJavaLangObjectNull = false;
            // communityViewModel != null
            boolean communityViewModelJavaLangObjectNull = false;
            // communityViewModel.writeTitle.getValue()
            androidx.lifecycle.MutableLiveData<java.lang.String> communityViewModelWriteTitle = null;
            // communityViewModel
            com.teltavan.ui.board.CommunityViewModel communityViewModel = mCommunityViewModel;



            communityViewModelJavaLangObjectNull = (communityViewModel) != (null);
            if (communityViewModelJavaLangObjectNull) {


                communityViewModelWriteTitle = communityViewModel.getWriteTitle();

                communityViewModelWriteTitleJavaLangObjectNull = (communityViewModelWriteTitle) != (null);
                if (communityViewModelWriteTitleJavaLangObjectNull) {




                    communityViewModelWriteTitle.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so work counts as pending before any bind. The bits are 0x1
     * isEnableComplete, 0x2 writeTitle, 0x4 writeText, 0x8 the view model variable and 0x10 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeAfterServiceWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root's views into 8 slots: 0 is the root, 1 the complete
        // button, 2 the title, 3 the body, and 4 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHomeAfterServiceWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass how many observed-field slots to allocate, one for each
        // LiveData that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The bound views' tags are cleared, and setRootTag marks the root view as belonging to
        // this binding.
        this.btnAfterServiceWriteComplete.setTag(null);
        this.etAfterServiceWriteText.setTag(null);
        this.etAfterServiceWriteTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which is also the only point where the text watchers get
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial -1, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the only variable id this layout accepts. Any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (35 == variableId) {
            setCommunityViewModel((com.teltavan.ui.board.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityViewModel(@Nullable com.teltavan.ui.board.CommunityViewModel CommunityViewModel) {
        // The field is written before the bit is set, so the next executeBindings reads the new
        // object. Bit 0x8 matches all three LiveData masks, so every LiveData is re-read and
        // re-registered against the new view model, while the watchers stay as installed.
        this.mCommunityViewModel = CommunityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isEnableComplete, 1
        // is writeTitle and 2 is writeText. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityViewModelIsEnableComplete((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommunityViewModelWriteTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommunityViewModelWriteText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunityViewModelIsEnableComplete(androidx.lifecycle.LiveData<java.lang.Boolean> CommunityViewModelIsEnableComplete, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 0x1. Returning true lets
        // the framework schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityViewModelWriteTitle(androidx.lifecycle.MutableLiveData<java.lang.String> CommunityViewModelWriteTitle, int fieldId) {
        // Marks bit 0x2, so only the title block and its setText run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityViewModelWriteText(androidx.lifecycle.MutableLiveData<java.lang.String> CommunityViewModelWriteText, int fieldId) {
        // Marks bit 0x4, so only the body block and its setText run on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change that arrives while the views
        // update sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // communityViewModel
        com.teltavan.ui.board.CommunityViewModel communityViewModel = mCommunityViewModel;
        // communityViewModel.writeTitle.getValue()
        java.lang.String communityViewModelWriteTitleGetValue = null;
        // communityViewModel.writeText.getValue()
        java.lang.String communityViewModelWriteTextGetValue = null;
        // communityViewModel.writeTitle != null
        boolean communityViewModelWriteTitleJavaLangObjectNull = false;
        // communityViewModel.isEnableComplete
        androidx.lifecycle.LiveData<java.lang.Boolean> communityViewModelIsEnableComplete = null;
        // communityViewModel.isEnableComplete.getValue()
        java.lang.Boolean communityViewModelIsEnableCompleteGetValue = null;
        // communityViewModel.writeText
        androidx.lifecycle.MutableLiveData<java.lang.String> communityViewModelWriteText = null;
        // communityViewModel.writeTitle.getValue()
        java.lang.String communityViewModelWriteTitleGetValueCommunityViewModelWriteTitleGetValue = null;
        // communityViewModel.writeTitle
        androidx.lifecycle.MutableLiveData<java.lang.String> communityViewModelWriteTitle = null;
        // communityViewModel != null
        boolean communityViewModelJavaLangObjectNull = false;
        // communityViewModel.isEnableComplete.getValue()
        boolean communityViewModelIsEnableCompleteGetValueBoolean = false;

        // 0x1f is the union of all five bits; when none are set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 combines full invalidation, a new view model and a new isEnableComplete
                // value.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (communityViewModel != null) {
                            // read communityViewModel.isEnableComplete
                            communityViewModelIsEnableComplete = communityViewModel.isEnableComplete();
                        }
                        // Registering in slot 0 moves observation to the current LiveData. Passing
                        // null when the view model is missing stops observing the old one.
                        updateLiveDataRegistration(0, communityViewModelIsEnableComplete);


                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // LiveData or value leaves the complete button disabled.
                        if (communityViewModelIsEnableComplete != null) {
                            // read communityViewModel.isEnableComplete.getValue()
                            communityViewModelIsEnableCompleteGetValue = communityViewModelIsEnableComplete.getValue();
                        }


                        // read safeUnbox(communityViewModel.isEnableComplete.getValue())
                        communityViewModelIsEnableCompleteGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(communityViewModelIsEnableCompleteGetValue);
                }
                // 0x1a covers the title. For example, a new title value sets only 0x2; since 0x2 &
                // 0x1a is non-zero while 0x2 & 0x19 and 0x2 & 0x1c are zero, only this block and
                // the title's setText run.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // read communityViewModel != null
                        communityViewModelJavaLangObjectNull = (communityViewModel) != (null);
                        if (communityViewModelJavaLangObjectNull) {

                            // read communityViewModel.writeTitle
                            communityViewModelWriteTitle = communityViewModel.getWriteTitle();
                        }
                        updateLiveDataRegistration(1, communityViewModelWriteTitle);


                        if (communityViewModelWriteTitle != null) {
                            // read communityViewModel.writeTitle.getValue()
                            communityViewModelWriteTitleGetValue = communityViewModelWriteTitle.getValue();
                        }


                        // read communityViewModel.writeTitle != null
                        communityViewModelWriteTitleJavaLangObjectNull = (communityViewModelWriteTitle) != (null);
                        if (communityViewModelWriteTitleJavaLangObjectNull) {


                            // read communityViewModel.writeTitle != null ? communityViewModel.writeTitle.getValue() : null
                            communityViewModelWriteTitleGetValueCommunityViewModelWriteTitleGetValue = communityViewModelWriteTitleGetValue;
                        }
                }
                // Does the same for the body text, registered in slot 2 under mask 0x1c.
                if ((dirtyFlags & 0x1cL) != 0) {

                        // read communityViewModel != null
                        communityViewModelJavaLangObjectNull = (communityViewModel) != (null);
                        if (communityViewModelJavaLangObjectNull) {

                            // read communityViewModel.writeText
                            communityViewModelWriteText = communityViewModel.getWriteText();
                        }
                        updateLiveDataRegistration(2, communityViewModelWriteText);


                        if (communityViewModelWriteText != null) {
                            // read communityViewModel.writeText.getValue()
                            communityViewModelWriteTextGetValue = communityViewModelWriteText.getValue();
                        }
                }
        }
        // Views are written only after every read, and each write is gated by the same mask as its
        // read.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnAfterServiceWriteComplete.setEnabled(communityViewModelIsEnableCompleteGetValueBoolean);
        }
        // setText leaves the EditText alone when its text already matches. Because of this, a
        // value that the inverse listener just stored and that comes back through the LiveData
        // does not trigger another round of edits.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAfterServiceWriteText, communityViewModelWriteTextGetValue);
        }
        // Watchers are attached only on full invalidation (0x10), meaning the constructor's bind
        // or a later invalidateAll. Only the last argument is non-null, so each watcher just
        // forwards changes to its inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAfterServiceWriteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAfterServiceWriteTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAfterServiceWriteTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAfterServiceWriteTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null title value, or a missing LiveData, clears the field to empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAfterServiceWriteTitle, communityViewModelWriteTitleGetValueCommunityViewModelWriteTitleGetValue);
        }
    }
}
