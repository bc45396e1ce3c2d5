/*
 * Pages Goods into search rows, using GoodsDiffCallback to compare items. Each row holder is given
 * the shared view model and the owning dialog.
 */
package com.teltavan.ui.request_beauty.comment.beautysearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBeautySearchBinding
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel

class RequestBeautiesCommentBeautyPagingAdapter(
    private val viewModel: RequestBeautiesViewModel,
    private val dialog: RequestBeautiesCommentBeautyDialog
) : PagingDataAdapter<Goods, RequestBeautiesCommentBeautyViewHolder>(GoodsDiffCallback()) {
    override fun onBindViewHolder(holder: RequestBeautiesCommentBeautyViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet; such rows are left
        // unbound until the item arrives.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestBeautiesCommentBeautyViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself.
        val binding = ItemBeautySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RequestBeautiesCommentBeautyViewHolder(
            binding,
            viewModel,
            dialog
        )
    }

}
