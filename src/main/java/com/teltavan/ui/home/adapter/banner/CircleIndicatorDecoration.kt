package com.teltavan.ui.home.adapter.banner

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CircleIndicatorDecoration(private val height : Float) : RecyclerView.ItemDecoration() {
    private val DP = Resources.getSystem().displayMetrics.density
    private val indicatorHeight : Float = (DP * 16)
    private val indicatorStrokeWidth : Float = DP * 3
    /**
     * Circle diameter; the drawn radius is half of this.
     */
    private val indicatorItemLength : Float = DP * 3
    private val indicatorItemPadding : Float = DP * 6
    private val interpolator : AccelerateDecelerateInterpolator = AccelerateDecelerateInterpolator()

    private val activeColor : String = "#191919"
    private val inactiveColor : String = "#4D191919"
    private val paint = Paint().apply {
        strokeWidth = indicatorStrokeWidth
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    /**
     * Draws after the children so the dots sit on top of the banner images.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Requires an adapter to be attached before the first draw.
        val adapter = parent.adapter!!
        val itemCount = adapter.itemCount

        // indicator row is centred horizontally
        val indicatorStartX = (parent.width - (itemCount - 1) * (indicatorItemLength + indicatorItemPadding)) / 2f

        // vertical position at the given offset from the bottom
        val indicatorPosY = parent.height - (height)

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = layoutManager.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) return

        // find offset of active page (if the user is scrolling)
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        val progress = interpolator.getInterpolation(left * -1 / width.toFloat())

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress)
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // Alpha 0x4D is about 30%, so inactive dots are a faded version of the active colour.
        paint.color = Color.parseColor(inactiveColor)

        // width of item indicator including padding
        val itemWidth = indicatorItemLength + indicatorItemPadding

        // Dots start at the given offset and extend rightwards, so the row is centred as a whole.
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw the circle for every item
            c.drawCircle(start, indicatorPosY, (indicatorItemLength/2.0f), paint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        paint.color = Color.parseColor(activeColor)

        // width of item indicator including padding
        val itemWidth = indicatorItemLength + indicatorItemPadding

        if (progress == 0F) {
            // no swipe, draw a normal indicator
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, (indicatorItemLength/2.0f), paint)
        } else {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            // calculate offset of the highlight during the swipe
            val partialLength = indicatorItemLength * progress + indicatorItemPadding * progress

            // draw the shifted highlight
            c.drawCircle(highlightStart + partialLength, indicatorPosY,(indicatorItemLength/2.0f), paint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Reserves 16dp under every item for the indicator row.
        outRect.bottom = indicatorHeight.toInt()
    }
}
