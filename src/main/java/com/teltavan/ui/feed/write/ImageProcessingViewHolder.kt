/*
 * Holds one MediaBitmap per row in one of three layouts, one for each frame shape. Each subclass
 * only says which ImageView of its binding shows the bitmap. The shared bind sets that bitmap and
 * wires the click. Because the class is sealed, the set of shapes is closed, so a when over the
 * holder types can be exhaustive.
 */
package com.teltavan.ui.feed.write

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.data.media.MediaBitmap
import com.teltavan.databinding.ItemFeedImageRectangleHorizontalBinding
import com.teltavan.databinding.ItemFeedImageRectangleVerticalBinding
import com.teltavan.databinding.ItemFeedImageSquareBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * One selected image in the processing strip, in the frame of the chosen ratio; a tap hands its
 * position and bitmap to the editor.
 */
sealed class ImageProcessingViewHolder(
    binding: ViewBinding,
    private val onItemClick: (View, Int, MediaBitmap) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MediaBitmap) {
        imageView().setImageBitmap(item.mBitmap)
        // bindingAdapterPosition is read at tap time, not at bind time, so the callback gets the
        // row's current position even after items have moved. It can be RecyclerView.NO_POSITION
        // while the row is being removed.
        itemView.setOnSingleClickListener { onItemClick(it, bindingAdapterPosition, item) }
    }

    abstract fun imageView(): android.widget.ImageView

    class RectangleHorizontalImage(
        private val binding: ItemFeedImageRectangleHorizontalBinding,
        onItemClick: (View, Int, MediaBitmap) -> Unit
    ) : ImageProcessingViewHolder(binding, onItemClick) {
        override fun imageView() = binding.ivImage
    }

    class RectangleVerticalImage(
        private val binding: ItemFeedImageRectangleVerticalBinding,
        onItemClick: (View, Int, MediaBitmap) -> Unit
    ) : ImageProcessingViewHolder(binding, onItemClick) {
        override fun imageView() = binding.ivImage
    }

    class SquareImage(
        private val binding: ItemFeedImageSquareBinding,
        onItemClick: (View, Int, MediaBitmap) -> Unit
    ) : ImageProcessingViewHolder(binding, onItemClick) {
        override fun imageView() = binding.ivImage
    }
}
