/*
 * One-shot attach listener that removes itself on first attach and stores the item view's tree
 * lifecycle owner on the holder, giving later vote requests a scope to launch in.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

class PostViewHolderVoteViewHolderSpecialInlinedDoOnAttachClosure(
    private val target: View,
    private val holder: PostViewHolder.VoteViewHolder
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        target.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Do nothing
    }
}
