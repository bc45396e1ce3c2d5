/*
 * Implements the community detail binding in three steps: it maps the inflated view tree into
 * slots, tracks which inputs changed in a bit mask, and writes only the affected views when
 * bindings execute. Setters and LiveData callbacks OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings then snapshots and clears the mask and rereads the
 * view model's image and colour LiveData. It also enables the send buttons from isInputted and
 * forwards the post to the included item binding. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // This reserves 26 binding slots. The view in slot 1, a LinearLayout, contains the
        // included item_community_detail layout, whose binding goes to slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[]{"item_community_detail"},
            new int[]{6},
            new int[]{com.teltavan.R.layout.item_community_detail});
        // Views found by resource id get slots 7 to 25. Slots 0 to 5 are located by view tags
        // instead, which is why those views have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.app_bar_community_detail, 7);
        sViewsWithIds.put(com.teltavan.R.id.toolbar_community_detail, 8);
        sViewsWithIds.put(com.teltavan.R.id.swipe_community_detail, 9);
        sViewsWithIds.put(com.teltavan.R.id.scroll_community_detail, 10);
        sViewsWithIds.put(com.teltavan.R.id.rv_community_detail_comment, 11);
        sViewsWithIds.put(com.teltavan.R.id.layout_comment_image_and_beauty_writing, 12);
        sViewsWithIds.put(com.teltavan.R.id.iv_community_detail_comment_image_writing, 13);
        sViewsWithIds.put(com.teltavan.R.id.ib_comment_image_remove_writing, 14);
        sViewsWithIds.put(com.teltavan.R.id.layout_beauty_search_result_writing, 15);
        sViewsWithIds.put(com.teltavan.R.id.ib_beauty_remove_writing, 16);
        sViewsWithIds.put(com.teltavan.R.id.layout_comment_field, 17);
        sViewsWithIds.put(com.teltavan.R.id.layout_community_detail_comment_field, 18);
        sViewsWithIds.put(com.teltavan.R.id.et_community_detail_comment_writing, 19);
        sViewsWithIds.put(com.teltavan.R.id.ib_community_detail_add_photo_writing, 20);
        sViewsWithIds.put(com.teltavan.R.id.ib_community_detail_add_beauty_writing, 21);
        sViewsWithIds.put(com.teltavan.R.id.layout_community_detail_edit_field, 22);
        sViewsWithIds.put(com.teltavan.R.id.ib_community_detail_add_photo, 23);
        sViewsWithIds.put(com.teltavan.R.id.ib_community_detail_add_beauty, 24);
        sViewsWithIds.put(com.teltavan.R.id.et_community_detail_comment, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns a 26-slot array, which the private
        // constructor casts into typed fields. Each slot index used below must agree with the
        // static tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are passed: 0 for searchResultImage, 1 for the included binding
        // and 2 for searchResultColor, the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.emoji2.widget.EmojiEditText) bindings[25]
            , (androidx.emoji2.widget.EmojiEditText) bindings[19]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.teltavan.databinding.ItemCommunityDetailBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // These tags were only used to locate the views during mapBindings, so they are cleared
        // once mapping is done.
        this.btnCommunityDetailSend.setTag(null);
        this.ibCommunityDetailSendCommentWriting.setTag(null);
        this.ivBeautyImageWriting.setTag(null);
        // This links the included binding to this one as its container.
        setContainedBinding(this.layoutCommunityDetailContents);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        this.tvBeautyColorWriting.setTag(null);
        // This stores the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings pass write every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed. Bit 0x80 alone is enough because every
                // mask tested in executeBindings (0x88, 0xc5, 0xc1, 0xc4, 0x90) contains it, so
                // every branch runs.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so a full refresh also rewrites its views.
        layoutCommunityDetailContents.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters write it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (layoutCommunityDetailContents.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch is by variable id. Any id this layout does not declare leaves variableSet
        // false, and that false is returned.
        boolean variableSet = true;
        // isInputted
        if (108 == variableId) {
            // If a value has the wrong type, these casts throw ClassCastException.
            setIsInputted((java.lang.Boolean) variable);
        }
        // post
        else if (169 == variableId) {
            setPost((com.teltavan.data.post.Post) variable);
        }
        // imageUri
        else if (76 == variableId) {
            setImageUri((android.net.Uri) variable);
        }
        // viewModel
        else if (226 == variableId) {
            setViewModel((com.teltavan.ui.board.CommunityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsInputted(@Nullable java.lang.Boolean IsInputted) {
        this.mIsInputted = IsInputted;
        synchronized(this) {
            // Flag 0x8 appears only in mask 0x88, so a new isInputted value re-evaluates just the
            // two send buttons.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable com.teltavan.data.post.Post Post) {
        this.mPost = Post;
        synchronized(this) {
            // Flag 0x10 appears only in mask 0x90, which hands the post to the included item
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setImageUri(@Nullable android.net.Uri ImageUri) {
        // This only stores the value. No dirty flag is set and no property change is notified.
        this.mImageUri = ImageUri;
    }
    @Override
    public void setViewModel(@Nullable com.teltavan.ui.board.CommunityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel(vm) the mask is 0x40. Then 0x40 & 0xc1 and 0x40 & 0xc4
            // are nonzero, so both LiveData are reread and re-registered. But 0x40 & 0x88 and 0x40
            // & 0x90 are 0, so the buttons and the post are left alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(226);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe its LiveData under the same
        // lifecycle.
        layoutCommunityDetailContents.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0 and 2 come from
        // updateLiveDataRegistration in executeBindings, and 1 is the included binding. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchResultImage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutCommunityDetailContents((com.teltavan.databinding.ItemCommunityDetailBinding) object, fieldId);
            case 2 :
                return onChangeViewModelSearchResultColor((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultImage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchResultImage, int fieldId) {
        // Only fieldId 0 sets flag 0x1. Any other id returns false and leads to no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutCommunityDetailContents(com.teltavan.databinding.ItemCommunityDetailBinding LayoutCommunityDetailContents, int fieldId) {
        // Flag 0x2 makes hasPendingBindings report true and triggers a rebind pass, and that pass
        // runs executeBindingsOn for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResultColor(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchResultColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: when the colour LiveData emits, slot 2 arrives here and sets 0x4.
                    // Since 0x4 & 0xc4 is nonzero but 0x4 & 0xc1 is 0, only the colour text is
                    // rewritten, not the image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isInputted = mIsInputted;
        java.lang.String viewModelSearchResultImageGetValue = null;
        java.lang.String viewModelSearchResultColorGetValue = null;
        com.teltavan.data.post.Post post = mPost;
        com.teltavan.ui.board.CommunityViewModel viewModel = mViewModel;
        boolean isInputted1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchResultImage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchResultColor = null;

        // This branch runs on flag 0x8 or the full-refresh bit 0x80. safeUnbox turns a null
        // Boolean into false, so the send buttons stay disabled until a true value is set.
        if ((dirtyFlags & 0x88L) != 0) {
            // read isInputted
            isInputted1 = androidx.databinding.ViewDataBinding.safeUnbox(isInputted);
        }
        // This outer guard covers every bit that needs the view model read: 0x1, 0x4, 0x40 or
        // 0x80.
        if ((dirtyFlags & 0xc5L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultImage
                        viewModelSearchResultImage = viewModel.getSearchResultImage();
                    }
                    // Slot 0 is re-registered on each qualifying pass, so the observer follows the
                    // current LiveData instance. With a null view model, null is registered, which
                    // drops any earlier observer, and the image value stays null.
                    updateLiveDataRegistration(0, viewModelSearchResultImage);


                    if (viewModelSearchResultImage != null) {
                        // read viewModel.searchResultImage.getValue()
                        viewModelSearchResultImageGetValue = viewModelSearchResultImage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchResultColor
                        viewModelSearchResultColor = viewModel.getSearchResultColor();
                    }
                    // Slot 2 follows the same pattern for the colour LiveData.
                    updateLiveDataRegistration(2, viewModelSearchResultColor);


                    if (viewModelSearchResultColor != null) {
                        // read viewModel.searchResultColor.getValue()
                        viewModelSearchResultColorGetValue = viewModelSearchResultColor.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.btnCommunityDetailSend.setEnabled(isInputted1);
            this.ibCommunityDetailSendCommentWriting.setEnabled(isInputted1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The image string may be null when the view model is null, its LiveData is null, or
            // the LiveData holds no value. It is passed through as is.
            com.teltavan.util.CommonBindingAdapter.setImage(this.ivBeautyImageWriting, viewModelSearchResultImageGetValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The post is forwarded before executeBindingsOn below runs the included binding in
            // this same pass.
            this.layoutCommunityDetailContents.setPost(post);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // This is reached only when 0x4, 0x40 or 0x80 is set, and a null colour string is
            // passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeautyColorWriting, viewModelSearchResultColorGetValue);
        }
        // This runs on every pass whatever bits were set, so pending changes inside the included
        // binding are applied here.
        executeBindingsOn(layoutCommunityDetailContents);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchResultImage
        flag 1 (0x2L): layoutCommunityDetailContents
        flag 2 (0x4L): viewModel.searchResultColor
        flag 3 (0x8L): isInputted
        flag 4 (0x10L): post
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
