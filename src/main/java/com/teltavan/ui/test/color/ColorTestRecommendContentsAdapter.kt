/*
 * Shows recommended posts using the same row layout and diff callback as
 * ColorTestRecommendAdapter. Here a tap does not navigate: it passes the post's id to the shared
 * ColorTestViewModel. Whatever observes that view model reacts to the choice. The view model is
 * handed to every ViewHolder when it is created.
 */
package com.teltavan.ui.test.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemColorTestRecommendContentsBinding

class ColorTestRecommendContentsAdapter(private val colorTestViewModel: ColorTestViewModel) :
    ListAdapter<Post, ColorTestRecommendContentsAdapter.ViewHolder>(ColorTestRecommendDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemColorTestRecommendContentsBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), colorTestViewModel
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemColorTestRecommendContentsBinding,
        private val viewModel: ColorTestViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Post) {
            binding.apply {
                recommendItem = item
                cvRecommendItem.setOnClickListener {
                    // The tap only reports the id. Any screen change is up to whoever observes the
                    // view model.
                    viewModel.setRecommendContentsId(item.id)
                }
            }
        }
    }

}
