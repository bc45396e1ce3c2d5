/*
 * Shows paged RequestBeauty items as list rows: PagingDataAdapter supplies the items, diffed by
 * RequestBeautiesDiffCallback, and each inflated row holder gets the shared view model.
 */
package com.teltavan.ui.request_beauty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.databinding.ItemRequestBeautiesBinding

class RequestBeautiesPagingAdapter(private val viewModel: RequestBeautiesViewModel) : PagingDataAdapter<RequestBeauty, RequestBeautiesViewHolder>(
    RequestBeautiesDiffCallback()) {

    override fun onBindViewHolder(holder: RequestBeautiesViewHolder, position: Int) {
        // getItem yields null for a placeholder slot that has not loaded yet, and such a row is
        // left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequestBeautiesViewHolder {
        val binding = ItemRequestBeautiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RequestBeautiesViewHolder(binding, viewModel)
    }
}
