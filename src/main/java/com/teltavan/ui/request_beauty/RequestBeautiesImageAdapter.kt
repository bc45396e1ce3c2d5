/*
 * Shows a list of image source strings in a RecyclerView, one item_post_image row per string.
 * ListAdapter diffs submitted lists with StringDiffCallback, onBindViewHolder fetches the string
 * at the position, and the holder passes it to Glide to load into the row's image view.
 */
package com.teltavan.ui.request_beauty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.teltavan.R
import com.teltavan.databinding.ItemPostImageBinding

class RequestBeautiesImageAdapter :
    ListAdapter<String, RequestBeautiesImageAdapter.ViewHolder>(StringDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_post_image,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ItemPostImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            // The placeholder shows until loading ends; SIZE_ORIGINAL keeps the source resolution
            // before centerCrop fills the view.
            Glide.with(binding.root)
                .load(item)
                .placeholder(R.drawable.ic_teltavan_text)
                .centerCrop()
                .override(Target.SIZE_ORIGINAL)
                .into(binding.ivCommunityDetailImage)
        }
    }
}
