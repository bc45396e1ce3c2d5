/*
 * Turns paged BlockUser items into BlockUserViewHolder rows, uses BlockUserDiffCallback to compare
 * items, and gives each holder the shared view model plus a callback that refreshes the whole
 * list.
 */
package com.teltavan.ui.my_page.block_user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.user.block.BlockUser
import com.teltavan.databinding.ItemBlockUserBinding
import com.teltavan.ui.community.CommunityViewModel

class BlockUserPagingAdapter(private val communityViewModel: CommunityViewModel) :
    PagingDataAdapter<BlockUser, BlockUserViewHolder>(BlockUserDiffCallback()) {

    override fun onBindViewHolder(holder: BlockUserViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and such rows are left
        // unbound.
        getItem(position)?.let {holder.bind(it)}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockUserViewHolder =
        BlockUserViewHolder(
            ItemBlockUserBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            communityViewModel
        ){
            refresh()
        }
}
