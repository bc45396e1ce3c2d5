package com.teltavan.util

import android.os.SystemClock
import android.view.MenuItem

/**
 * A menu item listener that ignores a click coming within OnSingleClickListener.MIN_CLICK_INTERVAL
 * ms of the last one handled; an ignored click counts as handled.
 */
class OnSingleMenuItemClickListener(private val onSingleClick: (MenuItem) -> Boolean) : MenuItem.OnMenuItemClickListener {
    private var lastClickTime = 0L

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < OnSingleClickListener.MIN_CLICK_INTERVAL) return true
        lastClickTime = now
        return onSingleClick(item)
    }
}
