package com.teltavan.ui.board.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the picked images of the write screen: space dp after every image but the last.
 */
class CommunityWriteImageDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    private val dp: Float = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val lastIndex = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) != lastIndex) {
            outRect.right = (dp * space).toInt()
        }
    }
}
