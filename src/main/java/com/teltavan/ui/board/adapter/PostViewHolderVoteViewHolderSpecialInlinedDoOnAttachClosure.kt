/*
 * One-shot attach listener: on the anchor's first attach it unregisters itself and stores the item
 * view's lifecycle owner, which the vote click handler needs to launch its request.
 */
package com.teltavan.ui.board.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

class PostViewHolderVoteViewHolderSpecialInlinedDoOnAttachClosure(
    private val anchor: View,
    private val holder: PostViewHolder.VoteViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        anchor.removeOnAttachStateChangeListener(this)

        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }

    override fun onViewDetachedFromWindow(view: View) = Unit
}
