/*
 * Shows paged Goods as rows inflated from ItemBeautySearchBinding. Each row gets the shared view
 * model and dialog, and a row is bound only when its slot holds a loaded item.
 */
package com.teltavan.ui.board.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBeautySearchBinding
import com.teltavan.ui.board.CommunityViewModel

class CommunityCommentBeautyPagingAdapter(private val viewModel: CommunityViewModel,
                                          private val dialog: CommunityCommentBeautyDialog
) : PagingDataAdapter<Goods, CommunityCommentBeautyViewHolder>(CommunityCommentBeautyDiffCallback()) {
    override fun onBindViewHolder(holder: CommunityCommentBeautyViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholder slots that are not loaded yet. Those rows are left
        // unbound, so a recycled holder keeps its old content.
        if (item != null) {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCommentBeautyViewHolder {
        val binding = ItemBeautySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommunityCommentBeautyViewHolder(binding, viewModel, dialog)
    }
}
