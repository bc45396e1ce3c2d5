/*
 * One-shot detach listener that removes itself and clears the holder's lifecycle owner, so vote
 * clicks after detachment find no owner and launch nothing.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View

class PostViewHolderVoteViewHolderSpecialInlinedDoOnDetachClosure(
    private val target: View,
    private val holder: PostViewHolder.VoteViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Do nothing
    }

    override fun onViewDetachedFromWindow(view: View) {
        target.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = null
    }
}
