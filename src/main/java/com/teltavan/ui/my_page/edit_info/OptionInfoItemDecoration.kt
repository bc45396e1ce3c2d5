/*
 * Sets each grid item's offsets by its column, using a spacing width that is worked out from the
 * screen width in dp every time offsets are requested.
 */
package com.teltavan.ui.my_page.edit_info

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class OptionInfoItemDecoration(
    private val spanCount: Int = 3,
    private val isEdge: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val dm = Resources.getSystem().displayMetrics
        val dp = dm.density
        val screenWidth = dm.widthPixels / dp
        // Spacing in dp, derived from the screen width in dp
        val w = (if (screenWidth in 0f..600f) screenWidth / spanCount - 120 else (screenWidth - 120) / spanCount).toInt()
        val position = parent.getChildAdapterPosition(view)
        val col = position % spanCount

        when (isEdge) {
            true -> {
                // With 3 spans and w = 30, column 0 gets left 30 and right 10, times density.
                // Outer edges get the full spacing, and the first row also gets top spacing.
                outRect.left = ((w - col * w / spanCount) * dp).toInt()
                outRect.right = ((col + 1) * w / spanCount * dp).toInt()
                outRect.bottom = (w * dp).toInt()
                if (position < spanCount) outRect.top = (w * dp).toInt()
            }
            false -> {
                outRect.left = (col * w / spanCount * dp).toInt()
                outRect.right = ((w - (col + 1) * w / spanCount) * dp).toInt()
            }
        }
    }
}
