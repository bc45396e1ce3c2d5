/*
 * Shows the bucket's media as Glide-loaded thumbnails and marks each one with its place in the
 * view model's mediaSelector. That place is read on every bind, but the diff only compares id and
 * uri. So after the selection changes, rows must be rebound for their numbers to update.
 */
package com.teltavan.ui.feed.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.media.Media
import com.teltavan.databinding.ItemFeedSelectableImageBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * The current bucket's images; a selected image shows its place in the selection order.
 * onListChanged gets the first image of each newly submitted list (null when empty).
 */
class SelectableImageAdapter(
    private val viewModel: FeedWriteViewModel,
    private val onListChanged: (Media.Image?) -> Unit,
    private val onItemClick: (View, Media.Image) -> Unit
) : ListAdapter<Media, SelectableImageAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemFeedSelectableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast assumes every submitted Media is an image; any other subtype throws
        // ClassCastException here.
        val item = getItem(position) as Media.Image
        // indexOfFirst gives the 0-based place in mediaSelector, or -1 when the image isn't
        // selected. For example, the third selected image gets 2.
        val order = viewModel.mediaSelector.indexOfFirst { it.isEquals(item.mId) }
        holder.binding.index = order
        Glide.with(holder.binding.root).load(item.mUri).into(holder.binding.ivImage)
        holder.binding.root.setOnSingleClickListener { onItemClick(it, item) }
    }

    override fun onCurrentListChanged(previousList: MutableList<Media>, currentList: MutableList<Media>) {
        // Runs after each submitted list is committed. If the first item is not an image, it is
        // passed as null, the same as an empty list.
        onListChanged(currentList.firstOrNull() as? Media.Image)
    }

    class ViewHolder(val binding: ItemFeedSelectableImageBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Media>() {
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.mId == newItem.mId
        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem.mUri == newItem.mUri
    }
}
