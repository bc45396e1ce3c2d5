/*
 * Adds horizontal spacing around items in a RecyclerView, given in dp and converted to pixels.
 * Position 0 gets a wider left margin, position 7 gets a wider right margin, and every other
 * position gets 10 dp on both sides.
 */
package com.teltavan.ui.home.adapter.beauty

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomeBeautyItemDecoration : RecyclerView.ItemDecoration() {

    /**
     * This uses the system display density, so 16 dp at density 2.75 becomes (16 * 2.75).toInt() =
     * 44 px, with any fraction truncated.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    companion object {
        private const val ITEM_FIRST_INDEX = 0
        private const val ITEM_LAST_INDEX = 7
        private const val MARGIN_START = 16
        private const val MARGIN_END = 16
        private const val MARGIN_HORIZONTAL = 10
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view that is being removed can report NO_POSITION (-1), which falls through to the
        // else branch.
        val position = parent.getChildAdapterPosition(view)

        when (position) {
            ITEM_FIRST_INDEX -> {
                outRect.left = (MARGIN_START * dp).toInt()
                outRect.right = (MARGIN_HORIZONTAL * dp).toInt()
            }

            // Only position 7 gets the end margin; if the list has a different length, its last
            // item gets 10 dp on the right instead.
            ITEM_LAST_INDEX -> {
                outRect.left = (MARGIN_HORIZONTAL * dp).toInt()
                outRect.right = (MARGIN_END * dp).toInt()
            }

            else -> {
                outRect.left = (MARGIN_HORIZONTAL * dp).toInt()
                outRect.right = (MARGIN_HORIZONTAL * dp).toInt()
            }
        }
    }
}
