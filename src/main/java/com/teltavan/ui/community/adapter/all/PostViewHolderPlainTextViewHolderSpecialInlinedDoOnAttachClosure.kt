/*
 * Attach listener for a plain text holder's view: the first time the view is attached, it stores
 * the item view's tree lifecycle owner on the holder.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

class PostViewHolderPlainTextViewHolderSpecialInlinedDoOnAttachClosure(
    private val targetView : View,
    private val holder : PostViewHolder.PlainTextViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view : View) {
        // Removing itself first makes this one-shot, so later attaches of the same view do not
        // reassign the owner.
        targetView.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }

    override fun onViewDetachedFromWindow(view : View) = Unit
}
