/*
 * Plain view binding, with no data variables or rebinds, for the magazine detail placeholder
 * layout. It looks up five child views by id and keeps them together with the ConstraintLayout
 * root. inflate builds the layout and hands the root to bind, which fails with the resource name
 * of the first id it cannot find.
 */
package com.teltavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teltavan.R;

public final class ItemMagazineDetailShimmerBinding implements ViewBinding {

    @NonNull
    public final View bottomView;
    @NonNull
    public final View bottomView2;
    @NonNull
    public final View guideLine;
    @NonNull
    public final View topImage;
    @NonNull
    public final View topText;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after all five views have been found.
     */
    private ItemMagazineDetailShimmerBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
            @NonNull View bottomView2,
            @NonNull View guideLine, @NonNull View topImage, @NonNull View topText) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.bottomView2 = bottomView2;
        this.guideLine = guideLine;
        this.topImage = topImage;
        this.topText = topText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMagazineDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMagazineDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps root pointing at the inflated
        // layout, since inflate with attach true returns the parent instead. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_magazine_detail_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMagazineDetailShimmerBinding bind(@NonNull View rootView) {
        // id holds the view that was looked up last, so a missing one can be reported
        int id;
        // Each lookup breaks out of this block on the first null and skips the constructor. For
        // example, if bottom_view2 is absent, id still holds R.id.bottom_view2 for the message
        // below.
        missingId:
        {
            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.bottom_view2;
            View bottomView2 = ViewBindings.findChildViewById(rootView, id);
            if (bottomView2 == null) {
                break missingId;
            }

            id = R.id.guide_line;
            View guideLine = ViewBindings.findChildViewById(rootView, id);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.top_image;
            View topImage = ViewBindings.findChildViewById(rootView, id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.top_text;
            View topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemMagazineDetailShimmerBinding((ConstraintLayout) rootView, bottomView, bottomView2, guideLine, topImage,
                    topText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
