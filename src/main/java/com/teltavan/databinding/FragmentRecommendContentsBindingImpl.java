/*
 * Binds the recommend-contents layout in three parts: static tables, a constructor, and a bit set
 * of pending work. The tables tell mapBindings where the four included items and the loading bar
 * sit, and the constructor stores them and registers the items as contained bindings.
 * invalidateAll and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits, writes fixed icons, titles and categories into each item when
 * bit 0x20 is set, passes the view model to all four items when 0x20 or 0x10 is set, and runs the
 * items' own pending bindings. Each access to mDirtyFlags happens under the instance lock.
 */
package com.teltavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecommendContentsBindingImpl extends FragmentRecommendContentsBinding {

    /**
     * Describes the includes inside the view at slot 1. The four item layouts take slots 2 to 5 in
     * order, and the constructor maps those slots to cosmetics, hair, nail and lens.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: the root scroll view at 0, the ConstraintLayout at 1, the four
        // includes at 2 to 5, and the progress bar at 6 from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"item_recommend_contents_layout", "item_recommend_contents_layout", "item_recommend_contents_layout", "item_recommend_contents_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {com.teltavan.R.layout.item_recommend_contents_layout, com.teltavan.R.layout.item_recommend_contents_layout, com.teltavan.R.layout.item_recommend_contents_layout,
                com.teltavan.R.layout.item_recommend_contents_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.teltavan.R.id.recommend_contents_loading, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentRecommendContentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array indexed by those slot
        // numbers; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendContentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, which matches the four cases in onFieldChange.
        // The arguments follow the base constructor's order, so lens comes from slot 5 and nail
        // from slot 4.
        super(bindingComponent, root, 4
            , (com.teltavan.databinding.ItemRecommendContentsLayoutBinding) bindings[2]
            , (com.teltavan.databinding.ItemRecommendContentsLayoutBinding) bindings[3]
            , (com.teltavan.databinding.ItemRecommendContentsLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (com.teltavan.databinding.ItemRecommendContentsLayoutBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each item binding as contained by this one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.recommendContentsCosmetics);
        setContainedBinding(this.recommendContentsHair);
        setContainedBinding(this.recommendContentsLens);
        setContainedBinding(this.recommendContentsNail);
        setRootTag(root);
        // Construction ends with the static values and the view model due for binding. Here
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the resource bit is set. executeBindings tests 0x30 for the view model, so
                // a full invalidation also re-pushes the current view model, possibly null, to all
                // four items.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so executeBindingsOn rebuilds their views in the same
        // pass.
        recommendContentsCosmetics.invalidateAll();
        recommendContentsHair.invalidateAll();
        recommendContentsNail.invalidateAll();
        recommendContentsLens.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the lock first, then each child in turn, and returns at the
        // first one with pending work. A result of false therefore means this binding and all four
        // items are up to date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recommendContentsCosmetics.hasPendingBindings()) {
            return true;
        }
        if (recommendContentsHair.hasPendingBindings()) {
            return true;
        }
        if (recommendContentsNail.hasPendingBindings()) {
            return true;
        }
        if (recommendContentsLens.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id accepted here. It routes to setViewModel, which reports the
        // change under the same id; any other id changes nothing and returns false.
        if (32 == variableId) {
            setViewModel((com.teltavan.ui.home.color_test.self_test.SelfTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.teltavan.ui.home.color_test.self_test.SelfTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only 0x10, so the next executeBindings skips the resource block and only hands
            // the new view model to the four items: 0x10 & 0x20 is zero, while 0x10 & 0x30 is
            // nonzero.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told about the change first. The rebind itself is then
        // requested rather than run on the spot.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every item, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        recommendContentsCosmetics.setLifecycleOwner(lifecycleOwner);
        recommendContentsHair.setLifecycleOwner(lifecycleOwner);
        recommendContentsNail.setLifecycleOwner(lifecycleOwner);
        recommendContentsLens.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to nail, hair, lens and cosmetics. An unknown id returns
        // false, so it triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendContentsNail((com.teltavan.databinding.ItemRecommendContentsLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRecommendContentsHair((com.teltavan.databinding.ItemRecommendContentsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeRecommendContentsLens((com.teltavan.databinding.ItemRecommendContentsLayoutBinding) object, fieldId);
            case 3 :
                return onChangeRecommendContentsCosmetics((com.teltavan.databinding.ItemRecommendContentsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendContentsNail(com.teltavan.databinding.ItemRecommendContentsLayoutBinding RecommendContentsNail, int fieldId) {
        // Only field id 0 from the child sets its bit; any other id returns false. The bit keeps
        // hasPendingBindings true until executeBindings clears all flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendContentsHair(com.teltavan.databinding.ItemRecommendContentsLayoutBinding RecommendContentsHair, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendContentsLens(com.teltavan.databinding.ItemRecommendContentsLayoutBinding RecommendContentsLens, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendContentsCosmetics(com.teltavan.databinding.ItemRecommendContentsLayoutBinding RecommendContentsCosmetics, int fieldId) {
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
        // Copies and clears the bits in one locked step. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local, so all four items get the same reference even if
        // setViewModel runs during the pass.
        com.teltavan.ui.home.color_test.self_test.SelfTestViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x20L) != 0) {
            // These icons and strings come from fixed resources and never change, so they are
            // written only when invalidateAll has set 0x20, not on a view-model update.
            this.recommendContentsCosmetics.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.teltavan.R.drawable.ic_recommend_contents_cosmetics));
            this.recommendContentsCosmetics.setTitle(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_cosmetics_title));
            this.recommendContentsCosmetics.setCategory(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_cosmetics));
            this.recommendContentsHair.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.teltavan.R.drawable.ic_recommend_contents_hair));
            this.recommendContentsHair.setTitle(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_hair_title));
            this.recommendContentsHair.setCategory(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_hair));
            this.recommendContentsLens.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.teltavan.R.drawable.ic_recommend_contents_lens));
            this.recommendContentsLens.setTitle(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_lens_title));
            this.recommendContentsLens.setCategory(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_lens));
            this.recommendContentsNail.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.teltavan.R.drawable.ic_recommend_contents_nail));
            this.recommendContentsNail.setTitle(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_nail_title));
            this.recommendContentsNail.setCategory(getRoot().getResources().getString(com.teltavan.R.string.recommend_contents_nail));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.recommendContentsCosmetics.setViewModel(viewModel);
            this.recommendContentsHair.setViewModel(viewModel);
            this.recommendContentsLens.setViewModel(viewModel);
            this.recommendContentsNail.setViewModel(viewModel);
        }
        // Runs each item's pending bindings after its values were set above, so the items show
        // them in this same pass.
        executeBindingsOn(recommendContentsCosmetics);
        executeBindingsOn(recommendContentsHair);
        executeBindingsOn(recommendContentsNail);
        executeBindingsOn(recommendContentsLens);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendContentsNail
        flag 1 (0x2L): recommendContentsHair
        flag 2 (0x4L): recommendContentsLens
        flag 3 (0x8L): recommendContentsCosmetics
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): static icons, titles and categories
    flag mapping end*/
}
