/*
 * Detach listener for an image holder's view that clears the holder's lifecycle owner when the
 * view first leaves its window.
 */
package com.teltavan.ui.community.adapter.all

import android.view.View

class PostViewHolderImageViewHolderSpecialInlinedDoOnDetachClosure(
    private val targetView : View,
    private val holder : PostViewHolder.ImageViewHolder
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view : View) = Unit

    override fun onViewDetachedFromWindow(view : View) {
        // Self-removal makes this one-shot, and attach events are ignored.
        targetView.removeOnAttachStateChangeListener(this)
        holder.lifecycleOwner = null
    }
}
