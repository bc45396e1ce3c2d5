/*
 * Shows a read-only list of image URL strings through `ListAdapter`. New lists go in through
 * `submitList` and are diffed with `StringDiffCallback`. Each row inflates `item_post_image` with
 * data binding, and Glide loads the string into it.
 */
package com.teltavan.ui.board.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.teltavan.R
import com.teltavan.databinding.ItemPostImageBinding

class CommunityPostImageAdapter :
    ListAdapter<String, CommunityPostImageAdapter.ViewHolder>(StringDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemPostImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_post_image,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: ItemPostImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String) {
            // `override(Target.SIZE_ORIGINAL)` makes Glide decode at the source's full pixel size
            // rather than the view's size. `centerCrop` then fills the view, and the placeholder
            // shows while the load runs.
            Glide.with(binding.root)
                .load(item)
                .placeholder(R.drawable.ic_teltavan_text)
                .centerCrop()
                .override(Target.SIZE_ORIGINAL)
                .into(binding.ivCommunityDetailImage)
        }
    }
}
