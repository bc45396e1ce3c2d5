/*
 * A ListAdapter that diffs submitted UploadImage lists off the main thread. For each photo it
 * loads the image into the item's ImageView with Glide and wires the download button to the click
 * callback.
 */
package com.teltavan.ui.ai_profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.image.UploadImage
import com.teltavan.databinding.ItemDownloadPhotoBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * The finished AI profile photos, each with its download button.
 */
class AiProfileDownloadAdapter(
    private val onDownloadClick: (UploadImage) -> Unit
) : ListAdapter<UploadImage, AiProfileDownloadAdapter.ViewHolder>(DiffCallback) {

    /**
     * Each holder inflates its own item binding and does not attach it to the parent, because
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDownloadPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // Glide is tied to the item view. Loading into the same ImageView replaces any earlier
        // request, so a recycled row shows the new photo.
        Glide.with(holder.binding.root).load(item.url).into(holder.binding.ivPhoto)
        // The listener is set again on every bind, so a recycled holder reports its current item
        // and not an earlier one.
        holder.binding.btnDownload.setOnSingleClickListener { onDownloadClick(item) }
    }

    class ViewHolder(val binding: ItemDownloadPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    private object DiffCallback : DiffUtil.ItemCallback<UploadImage>() {
        /**
         * Photos with the same url count as one item.
         */
        override fun areItemsTheSame(oldItem: UploadImage, newItem: UploadImage) = oldItem.url == newItem.url
        /**
         * Any change equals can detect triggers a rebind of the row.
         */
        override fun areContentsTheSame(oldItem: UploadImage, newItem: UploadImage) = oldItem == newItem
    }
}
