/*
 * Shows the current bucket's media in a grid and marks each picked photo by finding its place in
 * the view model's mediaSelector at bind time. The adapter keeps no selection of its own, so
 * whoever changes the selection must rebind the rows. Taps go straight to onItemClick.
 */
package com.teltavan.ui.ai_profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.media.Media
import com.teltavan.databinding.ItmeSelectablePhotoBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * The current bucket's images for the AI profile; each picked photo shows its place in the
 * selection (1, 2, …).
 */
class AiProfileSelectableImageAdapter(
    private val viewModel: AiProfileViewModel,
    private val onItemClick: (Media.Image) -> Unit
) : ListAdapter<Media, AiProfileSelectableImageAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItmeSelectablePhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every item is read as a Media.Image, the type the click callback takes.
        val item = getItem(position) as Media.Image
        // The index is -1 for a photo that is not picked and 0 for the first pick; the layout
        // receives this raw value.
        val index = viewModel.mediaSelector.indexOfFirst { it.isEquals(item.mId) }
        holder.binding.index = index
        Glide.with(holder.binding.root).load(item.mUri).into(holder.binding.ivImage)
        holder.binding.root.setOnSingleClickListener { onItemClick(item) }
    }

    class ViewHolder(val binding: ItmeSelectablePhotoBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<Media>() {
        /**
         * Rows are matched by mId and compared only by mUri, so a change in selection alone never
         * rebinds a row through diffing.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.mId == newItem.mId
        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem.mUri == newItem.mUri
    }
}
