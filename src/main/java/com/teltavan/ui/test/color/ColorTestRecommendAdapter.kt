/*
 * Shows recommended posts in a RecyclerView list. ListAdapter compares items with
 * ColorTestRecommendDiffCallback. Each row binds its Post to the layout, and a tap navigates from
 * the color-test result screen to the recommend screen, passing the post's id.
 */
package com.teltavan.ui.test.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemColorTestRecommendContentsBinding

class ColorTestRecommendAdapter :
    ListAdapter<Post, ColorTestRecommendAdapter.ViewHolder>(ColorTestRecommendDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemColorTestRecommendContentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemColorTestRecommendContentsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Post) {
            binding.apply {
                recommendItem = item
                cvRecommendItem.setOnClickListener {
                    // The NavController is looked up from the row's root view. This only works
                    // while the row sits inside a NavHost whose current destination has this
                    // action.
                    Navigation.findNavController(root)
                        .navigate(
                            ColorTestResultFragmentDirections.actionColorTestResultToColorTestRecommend(
                                item.id
                            )
                        )
                }
            }
        }
    }

}
