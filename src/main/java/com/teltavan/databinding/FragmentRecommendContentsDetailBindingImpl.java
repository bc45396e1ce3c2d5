/*
 * Implements the recommended-contents binding. It locates the layout's views, keeps a dirty bit
 * mask, and on each rebind writes the Post's subject into the title and shows or hides the image
 * pager. setContents, or setVariable with id 37, stores the Post, sets bit 0x1 and schedules a
 * rebind; invalidateAll sets bit 0x2. executeBindings consumes the mask and touches views only
 * when either bit is set (mask 0x3). The mask is only read or changed inside synchronized(this),
 * so a setter and a running pass always see a consistent value.
 */
package com.teltavan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.teltavan.R;

public class FragmentRecommendContentsDetailBindingImpl extends FragmentRecommendContentsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.dots_indicator, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.tv_recommend_contents, 7);
        sViewsWithIds.put(R.id.rv_related_contents, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentRecommendContentsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 through 8, matching the highest index used in the table and in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecommendContentsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root is kept only so its tag can be cleared; no expression writes to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.vpImage.setTag(null);
        // Attaches this binding to the root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, because a full pass covers whatever bits
                // were pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after every setter
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller that sets variables generically can tell this
        // layout has no such variable.
        if (37 == variableId) {
            setContents((com.teltavan.data.post.Post) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContents(@Nullable com.teltavan.data.post.Post Contents) {
        this.mContents = Contents;
        synchronized(this) {
            // The bit is set before the rebind is requested, so the scheduled pass is sure to see
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is tracked and no callback can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the mask and clears it under the lock. A setter that runs during this pass
            // then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.teltavan.data.post.Post contents = mContents;
        java.lang.String contentsSubject = null;
        java.util.List<java.lang.String> contentsImages = null;
        boolean contentsImagesSizeInt0 = false;
        int contentsImagesSizeInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null Post leaves both subject and images null, which clears the title text and
                // hides the pager.
                if (contents != null) {
                    // read contents.subject
                    contentsSubject = contents.getSubject();
                    // read contents.images
                    contentsImages = contents.getImages();
                }


                // Example: a list of two images gives size 2 > 0, so the pager becomes VISIBLE. An
                // empty or null list gives GONE, which also removes the pager's layout space.
                if (contentsImages != null) {
                    // read contents.images.size()
                    int contentsImagesSize = contentsImages.size();


                    // read contents.images.size() > 0
                    contentsImagesSizeInt0 = (contentsImagesSize) > (0);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(contentsImagesSizeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read contents.images.size() > 0 ? View.VISIBLE : View.GONE
                contentsImagesSizeInt0ViewVISIBLEViewGONE = ((contentsImagesSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, contentsSubject);
            this.vpImage.setVisibility(contentsImagesSizeInt0ViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
