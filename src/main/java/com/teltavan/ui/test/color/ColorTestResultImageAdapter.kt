/*
 * Holds image URL strings for the pager. Each bind starts a Glide load into the page's ImageView,
 * and DiffUtil compares the URLs as plain strings.
 */
package com.teltavan.ui.test.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.databinding.ItemColorTestResultPagerBinding

/**
 * The style images of a colour test result on the top pager, one page per URL.
 */
class ColorTestResultImageAdapter : ListAdapter<String, ColorTestResultImageAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemColorTestResultPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(getItem(position))
    }

    class ViewHolder(private val binding: ItemColorTestResultPagerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(url: String) {
            // Loading into a view that already has a request replaces the earlier one, so a
            // recycled page does not keep loading the previous URL. DiskCacheStrategy.ALL keeps
            // both the source and the resized image on disk.
            Glide.with(binding.ivImage.context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.ivImage)
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A URL is its own identity, so two equal URLs in the list count as the same item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
