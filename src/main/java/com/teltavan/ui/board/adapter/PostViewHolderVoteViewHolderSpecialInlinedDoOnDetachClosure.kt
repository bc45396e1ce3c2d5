/*
 * One-shot detach listener: on the anchor's first detach it unregisters itself and clears the
 * holder's lifecycle owner, so vote clicks launch nothing while detached.
 */
package com.teltavan.ui.board.adapter

import android.view.View

class PostViewHolderVoteViewHolderSpecialInlinedDoOnDetachClosure(
    private val anchor: View,
    private val holder: PostViewHolder.VoteViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewDetachedFromWindow(view: View) {
        anchor.removeOnAttachStateChangeListener(this)

        holder.lifecycleOwner = null
    }

    override fun onViewAttachedToWindow(view: View) = Unit
}
