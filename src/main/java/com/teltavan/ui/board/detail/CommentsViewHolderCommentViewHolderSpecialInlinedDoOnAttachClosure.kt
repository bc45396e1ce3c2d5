/*
 * Acts as a one-shot attach listener. On the first attach it unregisters itself and stores the
 * view tree's lifecycle owner on the holder. In that owner's scope it then either loads the
 * comment's goods or hides the goods layout.
 */
package com.teltavan.ui.board.detail

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CommentsViewHolderCommentViewHolderSpecialInlinedDoOnAttachClosure(
    private val attachedView: View,
    private val holder: CommentsViewHolder.CommentViewHolder,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // Removing itself first means later re-attaches do not repeat this work.
        attachedView.removeOnAttachStateChangeListener(this)
        Timber.d("[onAttach]")

        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()

        // If no lifecycle owner is found, the safe calls skip the launch and the layout is left as
        // it was.
        holder.lifecycleOwner?.lifecycleScope?.launch {
            if (holder.comment.goodsId != null) {
                holder.launchCoroutine(holder.comment.goodsId!!)
            } else {
                holder.binding.layoutBeautySearchItem.visibility = View.GONE
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) = Unit

}
