/*
 * Draws a divider along the top edge of every attached child. Each divider spans the
 * RecyclerView's width minus its start and end padding, and it is painted over the items in
 * onDrawOver.
 */
package com.teltavan.ui.personalization.adapter

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class ExpandableListItemDecoration(
    private val dividerColor: String = COLOR_GRAY,
    private val dividerWidth: Int = 1
) : RecyclerView.ItemDecoration() {

    companion object {
        const val COLOR_GRAY = "#F0F1F2"
    }

    private val dp: Float

    /**
     * Density comes from system resources, not from the RecyclerView's context.
     */
    init {
        val metrics = Resources.getSystem().displayMetrics
        dp = metrics.density // screen pixel density
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val paint = Paint()
        // parseColor throws IllegalArgumentException on a malformed string. A new Paint is built
        // on every draw pass.
        paint.color = Color.parseColor(dividerColor)

        // draws horizontal divider at the top edge of every item

        val startX = parent.paddingStart.toFloat()
        val endX = (parent.width - parent.paddingEnd).toFloat()

        // Only currently attached children are visited, so the first visible row also gets a line
        // at its top.
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            val pointY = childView.top.toFloat()

            // Actual pixel width of drawn divider
            val pixels = dividerWidth * dp
            // The rectangle grows downward from the child's top, e.g. dividerWidth 1 at density
            // 2.75 gives a band 2.75 px tall.
            c.drawRect(startX, pointY, endX, pointY + pixels, paint)
        }
    }
}
