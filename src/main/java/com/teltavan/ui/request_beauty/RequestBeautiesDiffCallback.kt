/*
 * Matches product requests by id for DiffUtil, and redraws a matched one only when equals finds
 * any difference between the old and new objects.
 */
package com.teltavan.ui.request_beauty

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.request_beauty.RequestBeauty

class RequestBeautiesDiffCallback : DiffUtil.ItemCallback<RequestBeauty>() {
    override fun areItemsTheSame(oldItem: RequestBeauty, newItem: RequestBeauty): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RequestBeauty, newItem: RequestBeauty): Boolean {
        return oldItem == newItem
    }
}
