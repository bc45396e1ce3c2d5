/*
 * A one-shot attach listener for a reply row: once the view is attached, it finds the view-tree
 * lifecycle owner and launches work that either loads the reply's goods or hides the goods card.
 */
package com.teltavan.ui.board.detail

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class CommentsViewHolderReplyViewHolderSpecialInlinedDoOnAttachClosure(
    private val target: View,
    private val holder: CommentsViewHolder.ReplyViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // The listener is removed first, so later re-attaches do not repeat the load.
        target.removeOnAttachStateChangeListener(this)

        holder.apply {
            // If no owner is found, the ?. chain skips the launch and the card stays untouched.
            lifecycleOwner = itemView.findViewTreeLifecycleOwner()
            lifecycleOwner?.lifecycleScope?.launch {
                // Load the attached goods, or hide the goods card when the reply has none.
                if (holder.reply.goodsId != null) {
                    holder.launchCoroutine(holder.reply.goodsId!!)
                } else {
                    holder.binding.layoutBeautySearchItem.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Detaching does nothing here.
     */
    override fun onViewDetachedFromWindow(view: View) {}
}
