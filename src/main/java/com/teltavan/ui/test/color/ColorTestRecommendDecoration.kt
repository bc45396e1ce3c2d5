/*
 * Adds horizontal spacing around each item of a RecyclerView. The edge margins and the gap margin
 * are kept in dp and converted to pixels using the system display density. The first item gets a
 * wider left edge and the last item a wider right edge. Two neighbors together leave a 20dp gap.
 */
package com.teltavan.ui.test.color

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ColorTestRecommendDecoration : RecyclerView.ItemDecoration() {

    companion object {
        private const val MARGIN_START = 15
        private const val MARGIN_END = 15
        private const val MARGIN = 10
    }

    /**
     * System resources are used because no Context is available here. Values are multiplied by
     * this density, so on a density of 2.0, 15dp becomes 30px.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val totalCount = state.itemCount
        val position = parent.getChildAdapterPosition(view)

        // The first-item check comes first. A list with one item therefore gets 15dp on the left
        // and only 10dp on the right.
        if (position == 0) {
            outRect.left = (MARGIN_START * dp).toInt()
            outRect.right = (MARGIN * dp).toInt()
        } else if (position == totalCount - 1) {
            outRect.left = (MARGIN * dp).toInt()
            outRect.right = (MARGIN_END * dp).toInt()
        } else {
            outRect.left = (MARGIN * dp).toInt()
            outRect.right = (MARGIN * dp).toInt()
        }
    }

}
