/*
 * Shows gallery buckets as rows with a name, a count and the first media's thumbnail, and hands a
 * tapped bucket to the caller with its view. Lists come in through submitList.
 */
package com.teltavan.ui.feed.write

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.media.Bucket
import com.teltavan.databinding.ItemBucketBinding
import com.teltavan.util.Extensions.setOnSingleClickListener

/**
 * Gallery folders to pick from; each row shows the folder's first image, name and image count.
 */
class BucketAdapter(
    private val onItemClick: (View, Bucket) -> Unit
) : ListAdapter<Bucket, BucketAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBucketBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemBucketBinding,
        private val onItemClick: (View, Bucket) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Bucket) {
            binding.name = item.mName
            binding.count = item.mCount
            // firstOrNull keeps an empty bucket from throwing; Glide then receives a null model in
            // place of a URI.
            Glide.with(binding.root).load(item.mMedias.firstOrNull()?.mUri).into(binding.ivThumbnail)
            binding.root.setOnSingleClickListener { onItemClick(it, item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<Bucket>() {
        /**
         * Identity is mId alone, so a renamed bucket counts as the same item and is updated in
         * place.
         */
        override fun areItemsTheSame(oldItem: Bucket, newItem: Bucket) = oldItem.mId == newItem.mId
        /**
         * The thumbnail is left out of the comparison. A bucket whose first media changed while
         * its name and count stayed the same is not rebound and keeps the thumbnail it showed.
         */
        override fun areContentsTheSame(oldItem: Bucket, newItem: Bucket) =
            oldItem.mName == newItem.mName && oldItem.mCount == newItem.mCount
    }
}
