/*
 * Shows popular posts as title-only rows: ListAdapter diffs submitted lists with
 * CommunityPopularDiffCallback, onBindViewHolder hands each post to its holder, and tapping a row
 * navigates to the community detail screen for that post's id.
 */
package com.teltavan.ui.community.adapter.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemCommunityPopularTextBinding
import com.teltavan.ui.community.CommunityFragmentDirections
import com.teltavan.util.Extensions.setOnSingleClickListener

class CommunityPopularAdapter :
    ListAdapter<Post, CommunityPopularAdapter.ViewHolder>(CommunityPopularDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemCommunityPopularTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemCommunityPopularTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Post) {
            binding.title = item.subject
            binding.root.setOnSingleClickListener {
                // findNavController searches from the row view up through its ancestors and throws
                // if none has a NavController, so the list must be hosted inside a navigation
                // graph.
                Navigation.findNavController(binding.root).navigate(
                    CommunityFragmentDirections.actionGlobalCommunityDetail(item.id)
                )
            }
        }
    }
}
