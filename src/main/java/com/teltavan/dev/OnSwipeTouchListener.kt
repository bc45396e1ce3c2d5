package com.teltavan.dev

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Reports a horizontal swipe on the view it is set on: a finger moved more than
 * SWIPE_THRESHOLD pixels sideways, and more sideways than up or down.
 */
open class OnSwipeTouchListener : View.OnTouchListener {
    private var downX = 0f
    private var downY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                val dy = event.y - downY
                if (abs(dx) > SWIPE_THRESHOLD && abs(dx) > abs(dy)) {
                    if (dx > 0) onSwipeRight() else onSwipeLeft()
                }
            }
        }
        return true
    }

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    companion object {
        private const val SWIPE_THRESHOLD = 100
    }
}
