/*
 * Shows Social entries from a paged stream as list rows and uses FeedLikeUserDiffCallback to
 * compare updates. Each holder gets its own inflated ItemUserLikeBinding, along with the shared
 * viewModel, click callback and view lifecycle owner. bind receives the item at the holder's
 * position.
 */
package com.teltavan.ui.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import com.teltavan.data.social.Social
import com.teltavan.databinding.ItemUserLikeBinding

class FeedLikeUserPagingAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val viewModel: FeedViewModel,
    private val onItemClick: (Social) -> Unit
) : PagingDataAdapter<Social, FeedLikeUserViewHolder>(FeedLikeUserDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedLikeUserViewHolder {
        // parent is passed so the row gets the right layout params, but attachToParent is false
        // because RecyclerView attaches the row itself.
        val binding = ItemUserLikeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FeedLikeUserViewHolder(binding, viewModel, onItemClick, viewLifecycleOwner)
    }

    /**
     * getItem은 데이터가 로드되어 있지 않으면 바인드가 안된다.
     */
    override fun onBindViewHolder(holder: FeedLikeUserViewHolder, position: Int) {
        val item = getItem(position)

        if (item != null) {
            holder.bind(item)
        }
    }
}
