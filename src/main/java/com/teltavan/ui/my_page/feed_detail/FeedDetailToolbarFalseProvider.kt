/*
 * Function object that answers false every time it is called.
 */
package com.teltavan.ui.my_page.feed_detail

internal object FeedDetailToolbarFalseProvider : () -> Boolean {
    override fun invoke() = false
}
