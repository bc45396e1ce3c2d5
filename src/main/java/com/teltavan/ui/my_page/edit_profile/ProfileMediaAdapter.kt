/*
 * Shows image thumbnails through Glide in a diffed list, marking the item that matches the view
 * model's current mediaBitmap as checked. Clicks pass the clicked view and the item to the
 * caller's callback. The check mark is read from the view model only when a row is bound. The diff
 * compares only id and URI, so a selection change alone doesn't redraw rows; they update only when
 * rebound.
 */
package com.teltavan.ui.my_page.edit_profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.media.Media
import com.teltavan.databinding.ItemCheckableProfileMediaBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * The current bucket's images for a new profile image or background; the one picked is checked.
 */
class ProfileMediaAdapter(
    private val viewModel: EditProfileViewModel,
    private val onItemClick: (View, Media.Image) -> Unit
) : ListAdapter<Media, ProfileMediaAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCheckableProfileMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every item must be a Media.Image; any other Media subtype throws ClassCastException
        // here.
        val item = getItem(position) as Media.Image
        // When mediaBitmap is null, the comparison is null, not true, so the row is unchecked.
        holder.binding.isChecked = viewModel.mediaBitmap?.isEquals(item.mId) == true
        Glide.with(holder.binding.root).load(item.mUri).into(holder.binding.ivImage)
        holder.binding.root.setOnSingleClickListener { onItemClick(it, item) }
    }

    class ViewHolder(val binding: ItemCheckableProfileMediaBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * Rows are matched by media id, and their content counts as changed only when the URI
         * differs.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.mId == newItem.mId
        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem.mUri == newItem.mUri
    }
}
