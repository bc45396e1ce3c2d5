/*
 * Paging feeds in RequestBeauty comments, which are diffed by id. Every row's holder receives the
 * same view model and the same three callbacks, so each comment offers the same actions.
 */
package com.teltavan.ui.request_beauty.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.databinding.ItemRequestBeautiesCommentBinding
import com.teltavan.ui.request_beauty.RequestBeautiesDiffCallback
import com.teltavan.ui.request_beauty.RequestBeautiesViewModel

/**
 * The comments under a product request; every row shares the delete, edit and report handlers.
 */
class RequestBeautiesCommentPagingAdapter(
    private val viewModel: RequestBeautiesViewModel,
    private val onDeleted: (View, String) -> Unit,
    private val onEdit: (view: View, postId: String, images: List<String>?, text: String, goodsId: String?) -> Unit,
    private val onReport: (View, String) -> Unit
) : PagingDataAdapter<RequestBeauty, RequestBeautiesCommentsViewHolder>(RequestBeautiesDiffCallback()) {

    override fun onBindViewHolder(holder: RequestBeautiesCommentsViewHolder, position: Int) {
        // getItem returns null for a placeholder that isn't loaded yet; that row is not bound and
        // keeps what it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestBeautiesCommentsViewHolder {
        // Inflated unattached (false) because the RecyclerView attaches the row itself.
        val binding = ItemRequestBeautiesCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestBeautiesCommentsViewHolder(binding, viewModel, onDeleted, onEdit, onReport)
    }
}
