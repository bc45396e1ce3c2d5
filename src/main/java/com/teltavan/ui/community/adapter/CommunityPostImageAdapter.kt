/*
 * Shows a post's image strings in a RecyclerView, using ListAdapter so each submitted list is
 * diffed by StringDiffCallback instead of redrawn whole. Each row inflates item_post_image through
 * data binding, and its holder loads the string with Glide.
 */
package com.teltavan.ui.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.teltavan.R
import com.teltavan.ui.board.adapter.StringDiffCallback
import com.teltavan.databinding.ItemPostImageBinding

class CommunityPostImageAdapter :
    ListAdapter<String, CommunityPostImageAdapter.ViewHolder>(StringDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        // ViewDataBinding 생성
        val binding: ItemPostImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_post_image,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list last given to submitList; the adapter keeps no list field of
        // its own.
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(binding: ItemPostImageBinding) : RecyclerView.ViewHolder(binding.root) {
        private val binding : ItemPostImageBinding = binding

        fun bind(item : String) {
            // Target.SIZE_ORIGINAL asks Glide for the image at its source size rather than the
            // view's size, then centerCrop fits it, with the placeholder shown while loading.
            Glide.with(binding.root)
                .load(item)
                .placeholder(R.drawable.ic_teltavan_text)
                .centerCrop()
                .override(Target.SIZE_ORIGINAL)
                .into(binding.ivCommunityDetailImage)
        }
    }
}
