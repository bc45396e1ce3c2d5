/*
 * On the anchor's first attach to a window, stores the item view's view tree lifecycle owner in
 * the plain text holder.
 */
package com.teltavan.ui.board.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

class PostViewHolderPlainTextViewHolderSpecialInlinedDoOnAttachClosure(
    private val anchor: View,
    private val holder: PostViewHolder.PlainTextViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregisters before the lookup, so later attaches never repeat it.
        anchor.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
