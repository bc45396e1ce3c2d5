/*
 * Feeds pages of goods search results into the rows of the beauty search dialog; every row
 * receives the shared view model and the dialog itself.
 */
package com.teltavan.ui.community.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBeautySearchBinding
import com.teltavan.ui.community.CommunityViewModel

/**
 * 커뮤니티 게시물 댓글 @뷰티 검색 Paging Adapter
 *
 * @property viewModel [CommunityViewModel] 객체
 * @property dialog [CommunityCommentBeautyDialog] Dialog
 */
class CommunityCommentBeautyPagingAdapter(
    private val viewModel: CommunityViewModel,
    private val dialog: CommunityCommentBeautyDialog
) : PagingDataAdapter<Goods, CommunityCommentBeautyViewHolder>(
    CommunityCommentBeautyDiffCallback()
) {
    override fun onBindViewHolder(holder: CommunityCommentBeautyViewHolder, position: Int) {
        val goods = getItem(position)

        // getItem can return null for an item not yet loaded, such as a placeholder; that position
        // is then left unbound.
        goods?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityCommentBeautyViewHolder {
        // There is only one row type, so viewType is not used.
        return CommunityCommentBeautyViewHolder(
            ItemBeautySearchBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), viewModel, dialog
        )
    }
}
