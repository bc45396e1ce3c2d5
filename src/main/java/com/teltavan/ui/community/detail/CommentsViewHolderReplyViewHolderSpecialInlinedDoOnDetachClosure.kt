/*
 * One-shot detach listener: on the first detach it unregisters itself and clears the holder's
 * cached lifecycle owner, which the attach listener sets.
 */
package com.teltavan.ui.community.detail

import android.view.View

/**
 * 뷰가 분리되면 lifecycleOwner를 해제한다.
 */
class CommentsViewHolderReplyViewHolderSpecialInlinedDoOnDetachClosure(
    private val target: View,
    private val holder: CommentsViewHolder.ReplyViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {}

    override fun onViewDetachedFromWindow(view: View) {
        target.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = null
    }
}
