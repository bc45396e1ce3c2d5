/*
 * One-shot attach listener: on attach it stores the view-tree lifecycle owner on the holder, then
 * in that owner's scope it loads the goods tag, or hides the tag layout when the reply has no
 * goods id.
 */
package com.teltavan.ui.community.detail

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 뷰가 붙으면 lifecycleOwner를 잡고 뷰티 태그 정보를 불러온다.
 */
class CommentsViewHolderReplyViewHolderSpecialInlinedDoOnAttachClosure(
    private val target: View,
    private val holder: CommentsViewHolder.ReplyViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // It unregisters first so that later reattachments don't load again.
        target.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
        // With no owner, nothing is launched.
        holder.lifecycleOwner?.lifecycleScope?.launch {
            holder.reply.goodsId?.let {
                holder.launchCoroutine(it)
            } ?: run {
                holder.binding.layoutBeautySearchItem.isVisible = false
            }
        }
    }
    override fun onViewDetachedFromWindow(view: View) {

    }
}
