/*
 * Draws a thin horizontal bar over the top edge of each visible child. The bar spans the list's
 * width minus its start and end padding.
 */
package com.teltavan.ui.my_page.edit_info

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

class ExpandableListItemDecoration(
    private val dividerColor: String = COLOR_GRAY,
    private val dividerWidth: Int = 1
) : RecyclerView.ItemDecoration() {

    /**
     * The density comes from system metrics, so dividerWidth is in dp; the default of 1 becomes 3
     * pixels at density 3.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // The color string is parsed on every draw, and a malformed string makes Color.parseColor
        // throw.
        val paint = Paint().apply { color = Color.parseColor(dividerColor) }
        val left = parent.paddingStart.toFloat()
        val right = (parent.width - parent.paddingEnd).toFloat()
        for (i in 0 until parent.childCount) {
            val top = parent.getChildAt(i).top.toFloat()
            val bottom = top + dividerWidth * dp
            c.drawRect(left, top, right, bottom, paint)
        }
    }

    companion object {
        const val COLOR_GRAY = "#F0F1F2"
    }
}
