/*
 * Puts an 8 dp gap to the right of each photo except the last, converting dp with the system
 * display density.
 */
package com.teltavan.ui.beauty.review

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An 8 dp gap after every photo slot but the last.
 */
class PhotoItemDecoration : RecyclerView.ItemDecoration() {
    private val dp = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // With 3 photos last is 2, so only positions 0 and 1 get the gap. A view with no adapter
        // position (-1) or an empty adapter gets none.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position in 0 until last) outRect.right = (8 * dp).toInt()
    }
}
