/*
 * On the anchor's first detach from a window, clears the image holder's lifecycle owner and
 * unregisters itself, so it fires only once.
 */
package com.teltavan.ui.board.adapter

import android.view.View

class PostViewHolderImageViewHolderSpecialInlinedDoOnDetachClosure(
    private val anchor: View,
    private val holder: PostViewHolder.ImageViewHolder
) : View.OnAttachStateChangeListener{
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        anchor.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = null
    }
}
