package com.teltavan.util

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores a click coming within MIN_CLICK_INTERVAL ms of the last one handled,
 * so a quick double tap acts once.
 */
class OnSingleClickListener(private val onSingleClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < MIN_CLICK_INTERVAL) return
        lastClickTime = now
        onSingleClick(view)
    }

    companion object {
        const val MIN_CLICK_INTERVAL = 600L
    }
}
