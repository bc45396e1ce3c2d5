package com.teltavan.ui.beauty.review

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between the label cells of a grid of spanCount columns: 8 dp between columns and between rows.
 */
class LabelItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val dp = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        if (position % spanCount != spanCount - 1) outRect.right = (8 * dp).toInt()
        if (position >= spanCount) outRect.top = (8 * dp).toInt()
    }
}
