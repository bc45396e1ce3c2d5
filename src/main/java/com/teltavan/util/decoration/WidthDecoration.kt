/*
 * Adds horizontal offsets to list items, with values multiplied by the screen density. The first
 * item gets marginLeft on its left and paddingRight on its right, the last gets paddingLeft and
 * marginRight, and the rest get both paddings.
 */
package com.teltavan.util.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class WidthDecoration(
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val marginLeft: Int = 0,
    private val marginRight: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * Uses the system display density, not the view's context, so the values scale against the
     * default display.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Without an adapter lastPos is 0; because when takes the first match, position 0,
        // including a one-item list, always uses the first-item branch.
        val lastPos = parent.adapter?.let { it.itemCount - 1 } ?: 0
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.left += (marginLeft * dp).toInt()
                outRect.right += (paddingRight * dp).toInt()
            }
            lastPos -> {
                outRect.left += (paddingLeft * dp).toInt()
                outRect.right += (marginRight * dp).toInt()
            }
            else -> {
                outRect.left += (paddingLeft * dp).toInt()
                outRect.right += (paddingRight * dp).toInt()
            }
        }
    }
}
