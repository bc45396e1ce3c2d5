/*
 * Sets the gaps between items in a RecyclerView grid. Each horizontal gap is split into halves on
 * the facing sides of neighbouring columns, and every row after the first gets a top gap; each gap
 * value is passed through Extensions.dp().
 */
package com.teltavan.util.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.util.Extensions

class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacing: Int = 0,
    private val spacingHorizontal: Int? = null,
    private val spacingVertical: Int? = null
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // Column comes from the adapter position alone, so each item is taken to occupy one span.
        val column = position % spanCount

        // Inner edges get half on each side, so two neighbours add up to the full spacing; a
        // one-column grid matches column == 0 and gets only a right offset.
        val horizontalSpacingHalf = (with(Extensions) { (spacingHorizontal ?: spacing).dp() } / 2).toInt()
        when {
            column == 0 -> outRect.right = horizontalSpacingHalf
            column + 1 == spanCount -> outRect.left = horizontalSpacingHalf
            else -> { outRect.right = horizontalSpacingHalf; outRect.left = horizontalSpacingHalf }
        }

        if (position >= spanCount) outRect.top = with(Extensions) { (spacingVertical ?: spacing).dp() }.toInt()
    }
}
