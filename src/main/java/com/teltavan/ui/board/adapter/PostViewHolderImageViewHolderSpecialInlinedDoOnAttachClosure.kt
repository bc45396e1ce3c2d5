/*
 * On the anchor's first attach to a window, stores the item view's view tree lifecycle owner in
 * the image holder.
 */
package com.teltavan.ui.board.adapter

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

class PostViewHolderImageViewHolderSpecialInlinedDoOnAttachClosure(
    private val anchor: View,
    private val holder: PostViewHolder.ImageViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregisters first, so later attaches never run this again.
        anchor.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = holder.itemView.findViewTreeLifecycleOwner()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
