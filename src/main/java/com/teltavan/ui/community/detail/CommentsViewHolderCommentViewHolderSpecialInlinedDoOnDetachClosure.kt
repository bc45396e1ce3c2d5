/*
 * One-shot detach listener: on the first detach it unregisters itself and clears the holder's
 * lifecycleOwner that the attach listener set. It ignores attach events.
 */
package com.teltavan.ui.community.detail

import android.view.View
import timber.log.Timber

class CommentsViewHolderCommentViewHolderSpecialInlinedDoOnDetachClosure(
	private val detachedView : View,
	private val holder : CommentsViewHolder.CommentViewHolder
) : View.OnAttachStateChangeListener {

	override fun onViewAttachedToWindow(p0: View) {

	}

	override fun onViewDetachedFromWindow(v: View) {
		detachedView.removeOnAttachStateChangeListener(this)

		Timber.d("[onDetach]")
		holder.lifecycleOwner = null
	}

}
