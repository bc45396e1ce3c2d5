/*
 * Shows Post items as recommendation cards. ListAdapter uses the diff callback to work out changes
 * between submitted lists. Each holder gets its own inflated binding, and onBindViewHolder passes
 * the post at that position to bind. Tapping a card navigates to the color test recommend screen
 * with that post's id.
 */
package com.teltavan.ui.my_page.test.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.post.Post
import com.teltavan.databinding.ItemColorTestRecommendContentsBinding

class MyPageColorTestRecommendAdapter : ListAdapter<Post, MyPageColorTestRecommendAdapter.ViewHolder>(
    MyPageColorTestRecommendDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemColorTestRecommendContentsBinding = ItemColorTestRecommendContentsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(itemColorTestRecommendContentsBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently submitted through submitList.
        holder.bind(getItem(position))
    }

    class ViewHolder(private val mItemColorTestRecommendContentsBinding: ItemColorTestRecommendContentsBinding) : RecyclerView.ViewHolder(
        mItemColorTestRecommendContentsBinding.root
    ) {

        fun bind(item: Post) {
            // Sets the layout's data-binding variable, so the layout's expressions render this
            // post.
            mItemColorTestRecommendContentsBinding.recommendItem = item

            // The listener is replaced on every bind, so a recycled holder navigates with its
            // current post's id rather than an earlier one.
            mItemColorTestRecommendContentsBinding.cvRecommendItem.setOnClickListener {
                val action = MyPageColorTestResultFragmentDirections.actionMyPageColorTestResultToMyPageColorTestRecommend(
                    item.id
                )
                // The action comes from the color test result screen's directions, so navigate
                // succeeds only while the current destination supports that action.
                Navigation.findNavController(mItemColorTestRecommendContentsBinding.root).navigate(action)
            }
        }
    }
}
