/*
 * Shows the selected bitmaps from FeedWriteViewModel in a RecyclerView, using one of three crop
 * layouts chosen from the view model's current image height. The view type is the layout resource
 * ID itself, and onCreateViewHolder maps it to the matching ImageProcessingViewHolder subtype.
 * Binding and the item count read mediaSelector directly, so the rows reflect whatever the view
 * model holds when they are drawn.
 */
package com.teltavan.ui.feed.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.R
import com.teltavan.data.media.MediaBitmap
import com.teltavan.databinding.ItemFeedImageRectangleHorizontalBinding
import com.teltavan.databinding.ItemFeedImageRectangleVerticalBinding
import com.teltavan.databinding.ItemFeedImageSquareBinding

class ImageProcessingAdapter(
    private val viewModel: FeedWriteViewModel,
    private val onItemClick: (View, Int, MediaBitmap) -> Unit
) :
    RecyclerView.Adapter<ImageProcessingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageProcessingViewHolder {
        // Any type other than the two rectangle layouts falls through to the square holder.
        return when (viewType) {
            R.layout.item_feed_image_rectangle_horizontal -> ImageProcessingViewHolder.RectangleHorizontalImage(
                ItemFeedImageRectangleHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick
            )
            R.layout.item_feed_image_rectangle_vertical -> ImageProcessingViewHolder.RectangleVerticalImage(
                ItemFeedImageRectangleVerticalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onItemClick
            )
            // Selects square crop as default
            else -> ImageProcessingViewHolder.SquareImage(
                ItemFeedImageSquareBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ),
                onItemClick
            )
        }
    }

    override fun onBindViewHolder(holder: ImageProcessingViewHolder, position: Int) {
        // This reads the view model's live list, so any change to mediaSelector needs a matching
        // notify call before the next bind, or position may point past its end.
        val mediaBitmap = viewModel.mediaSelector[position]
        holder.bind(mediaBitmap)
    }

    override fun getItemCount() = viewModel.mediaSelector.size

    override fun getItemViewType(position: Int): Int {
        // The position is ignored, so all rows share one layout. With the default 1080x1080
        // resolution the height matches neither case, so the square layout is used.
        return when (viewModel.imageResolution.height) {
            810 -> R.layout.item_feed_image_rectangle_horizontal
            1440 -> R.layout.item_feed_image_rectangle_vertical
            else -> R.layout.item_feed_image_square
        }
    }
}
