/*
 * One-shot attach listener for a comment item. It records the item view tree's lifecycle owner on
 * the holder, and the detach listener clears that field again. In that owner's lifecycleScope it
 * either loads the goods card for the comment's goodsId or hides the beauty search layout when
 * goodsId is null.
 */
package com.teltavan.ui.community.detail

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CommentsViewHolderCommentViewHolderSpecialInlinedDoOnAttachClosure(
	private val attachedView : View,
	private val holder : CommentsViewHolder.CommentViewHolder
) : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(v: View) {
		// Unregistering first means a later re-attach of the same view does not start the load
		// again.
		attachedView.removeOnAttachStateChangeListener(this)

		Timber.d("[onAttach]")
		holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()

		// If no lifecycle owner is found in the tree, nothing is launched and the layout is left
		// unchanged.
		holder.lifecycleOwner?.lifecycleScope?.launch {
			if(holder.comment.goodsId != null)
				holder.launchCoroutine(holder.comment.goodsId!!)
			else
				holder.binding.layoutBeautySearchItem.visibility = View.GONE
		}
	}

	override fun onViewDetachedFromWindow(p0: View) {

	}

}
