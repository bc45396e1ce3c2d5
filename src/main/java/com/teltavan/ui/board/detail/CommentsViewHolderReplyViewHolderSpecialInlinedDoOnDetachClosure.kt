/*
 * Runs a one-shot cleanup for a reply holder when its target view leaves the window.
 */
package com.teltavan.ui.board.detail

import android.view.View

/**
 * 뷰가 분리될 때 리스너를 제거하고 [CommentsViewHolder.ReplyViewHolder]의 lifecycleOwner를 비우는 리스너
 */
class CommentsViewHolderReplyViewHolderSpecialInlinedDoOnDetachClosure(
    private val targetView: View,
    private val holder: CommentsViewHolder.ReplyViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        // Unregistering first means this view will not call the listener again, even if it is
        // reattached later.
        targetView.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = null
    }
}
