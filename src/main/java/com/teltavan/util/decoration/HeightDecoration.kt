/*
 * Adds vertical offsets to list items, with values multiplied by the screen density. The first
 * item gets marginTop above and paddingBottom below, the last gets paddingTop above and
 * marginBottom below, and the rest get both paddings.
 */
package com.teltavan.util.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeightDecoration(
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0,
    private val marginTop: Int = 0,
    private val marginBottom: Int = 0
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
                outRect.top += (marginTop * dp).toInt()
                outRect.bottom += (paddingBottom * dp).toInt()
            }
            lastPos -> {
                outRect.top += (paddingTop * dp).toInt()
                outRect.bottom += (marginBottom * dp).toInt()
            }
            else -> {
                outRect.top += (paddingTop * dp).toInt()
                outRect.bottom += (paddingBottom * dp).toInt()
            }
        }
    }
}
