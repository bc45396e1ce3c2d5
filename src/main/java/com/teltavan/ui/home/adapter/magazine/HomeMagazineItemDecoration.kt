/*
 * Adds horizontal spacing around each item of a RecyclerView so the first and last items get the
 * outer layout margins and all other edges get the smaller item margins. Each margin is given in
 * dp and multiplied by the system display density to get pixels.
 */
package com.teltavan.ui.home.adapter.magazine

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HomeMagazineItemDecoration(
    private val layoutMarginStart: Int = 15,
    private val layoutMarginEnd: Int = 15,
    private val itemMarginStart: Int = 5,
    private val itemMarginEnd: Int = 5
) : RecyclerView.ItemDecoration() {

    /**
     * Density comes from the system resources, not from the parent's context, so for example
     * density 2.0 turns layoutMarginStart 15 into 30 px.
     */
    private val dp: Float = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Last adapter index, or null when no adapter is attached; a null never matches a branch,
        // so such items fall to the else case.
        val itemCount = parent.adapter?.itemCount?.minus(1)

        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                // 첫번째 아이템, 왼쪽은 레이아웃 마진 + 오른쪽은 아이템 마진
                outRect.left = (dp * layoutMarginStart).toInt()
                outRect.right = (dp * itemMarginEnd).toInt()
            }
            // With a single item, position 0 matches the first branch, so its right side gets the
            // item margin, not layoutMarginEnd; a position of RecyclerView.NO_POSITION also lands
            // in the else branch.
            itemCount -> {
                // 마지막 아이템, 왼쪽은 아이템 마진 + 오른쪽은 레이아웃 마진
                outRect.left = (dp * itemMarginStart).toInt()
                outRect.right = (dp * layoutMarginEnd).toInt()
            }
            else -> {
                // 그 외 아이템, 양쪽 모두 아이템 마진
                outRect.left = (dp * itemMarginStart).toInt()
                outRect.right = (dp * itemMarginEnd).toInt()
            }
        }
    }
}
