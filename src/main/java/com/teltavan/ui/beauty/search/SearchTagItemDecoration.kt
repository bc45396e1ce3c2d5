/*
 * Adds spacing around each RecyclerView item from paddings given in dp and converted to pixels.
 * With isMargin set, the first item gets an extra 16 dp on its left, and the last item's right
 * offset becomes 16 dp instead of its padding.
 */
package com.teltavan.ui.beauty.search

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchTagItemDecoration(
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val isMargin: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Density comes from the system resources, not from the RecyclerView's context.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val totalCount = parent.adapter?.itemCount ?: 0
        val index = parent.getChildAdapterPosition(view)

        // For example, a paddingTop of 4 at density 2.75 gives 11 px; fractional pixels are
        // truncated.
        outRect.top = (paddingTop * dp).toInt()
        outRect.bottom = (paddingBottom * dp).toInt()
        outRect.left = (paddingLeft * dp).toInt()
        outRect.right = (paddingRight * dp).toInt()

        if (isMargin) {
            outRect.left = if (index == 0) outRect.left + (16 * dp).toInt() else outRect.left
            outRect.right = if (index == totalCount -1) (16 * dp).toInt() else outRect.right
        }
    }

}
