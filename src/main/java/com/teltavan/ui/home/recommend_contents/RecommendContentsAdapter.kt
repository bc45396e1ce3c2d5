/*
 * Shows community posts as recommendation cards in a RecyclerView, one adapter instance per
 * category list. ListAdapter compares submitted lists with ContentsDiffCallback.
 * onCreateViewHolder builds each card through ViewHolder.from. onBindViewHolder passes each post
 * and the adapter's board id to bind, which fills the card and wires its click to a detail screen.
 */
package com.teltavan.ui.home.recommend_contents

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.community_post.PostItem
import com.teltavan.databinding.ItemRecommendContentBinding
import com.teltavan.ui.home.color_test.self_test.SelfTestResultFragmentDirections
import com.teltavan.ui.my_page.MyPageSelfTestResultDirections
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * boardId stays the same for the adapter's whole life and is passed unchanged to every row, both
 * into its binding and into its navigation arguments.
 */
class RecommendContentsAdapter(private val boardId: String) : ListAdapter<PostItem, RecommendContentsAdapter.ViewHolder>(
    ContentsDiffCallback
) {

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val post = getItem(position)
        holder.bind(post, boardId)
    }

    class ViewHolder private constructor(val binding: ItemRecommendContentBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: PostItem,
            boardId: String
        ) {
            binding.postItem = item
            binding.boardId = boardId
            // A new formatter is built on each bind; the pattern gives a four-digit year, then a
            // two-digit month and a two-digit day, joined by dots.
            binding.contentWriteAt.text = SimpleDateFormat("yyyy.MM.dd", Locale.KOREAN).format(item.postedAt)
            // Posts without images show no picture. Only the first
            // image is loaded, with the app logo shown while it loads.
            if (!item.images.isNullOrEmpty())
                Glide.with(binding.root).load(item.images[0]).placeholder(R.drawable.ic_teltavan_text).into(binding.contentItemMainImage)
            else {
                // Holders are recycled, so without this clear a pending request or an old image
                // from a previous post could appear in this row.
                Glide.with(binding.root).clear(binding.contentItemMainImage)
                binding.contentItemMainImage.setImageDrawable(null)
            }
            // Setting the listener again on each bind replaces the old one, so a click always uses
            // the id and category of the item bound now.
            binding.recommendContentItem.setOnClickListener {
                // The list is shown on two screens; fall back to the self-test result route when the my-page action is unknown
                try {
                    val action = MyPageSelfTestResultDirections.actionMyPageSelfTestResultToRecommendContentDetailFragment(item.id, boardId, item.category)
                    // navigate throws IllegalArgumentException when the current destination has no
                    // such action, and that exception sends control to the catch branch.
                    Navigation.findNavController(binding.root).navigate(action)
                } catch (e: IllegalArgumentException) {
                    val action = SelfTestResultFragmentDirections.actionSelfTestResultFragmentToContentDetailFragment(item.id, boardId, item.category)
                    Navigation.findNavController(binding.root).navigate(action)
                }
            }
        }

        companion object {

            fun from(parent: ViewGroup): ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because the RecyclerView adds the item view itself; parent
                // only supplies the context and layout params.
                val binding = ItemRecommendContentBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
