/*
 * Acts as a one-shot detach listener that unregisters itself and clears the lifecycle owner the
 * attach listener stored on the holder.
 */
package com.teltavan.ui.board.detail

import android.view.View
import timber.log.Timber

class CommentsViewHolderCommentViewHolderSpecialInlinedDoOnDetachClosure(
    private val detachedView: View,
    private val holder: CommentsViewHolder.CommentViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(view: View) {
        // This runs on the first detach only.
        detachedView.removeOnAttachStateChangeListener(this)
        Timber.d("[onDetach]")

        holder.lifecycleOwner = null
    }

    override fun onViewAttachedToWindow(view: View) = Unit

}
