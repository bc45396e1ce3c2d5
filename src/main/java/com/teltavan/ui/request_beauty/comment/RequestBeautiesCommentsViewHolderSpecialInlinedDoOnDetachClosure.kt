/*
 * Clears the holder's lifecycleOwner when the watched view leaves the window, first unregistering
 * itself from attachedView so later detaches do not repeat it.
 */
package com.teltavan.ui.request_beauty.comment

import android.view.View

class RequestBeautiesCommentsViewHolderSpecialInlinedDoOnDetachClosure(
    private val attachedView: View,
    private val holder: RequestBeautiesCommentsViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(v: View) {
        attachedView.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = null
    }

    override fun onViewAttachedToWindow(v: View) {
        // Do nothing
    }
}
