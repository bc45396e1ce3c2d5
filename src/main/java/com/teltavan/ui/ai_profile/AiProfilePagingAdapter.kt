/*
 * Turns paged AiProfile items into request rows. Each new holder is inflated from the item layout
 * and handed the click callback, and AiProfileDiffCallback lets PagingDataAdapter work out item
 * changes.
 */
package com.teltavan.ui.ai_profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.ai_profile.AiProfile
import com.teltavan.databinding.ItemAiProfileRequestBinding

class AiProfilePagingAdapter(
    private val onItemClick: (AiProfile) -> Unit,
) : PagingDataAdapter<AiProfile, AiProfileViewHolder>(AiProfileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiProfileViewHolder {
        val binding = ItemAiProfileRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AiProfileViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: AiProfileViewHolder, position: Int) {
        val aiProfile = getItem(position)
        // getItem returns null for placeholders that have not loaded yet, and those rows are left
        // unbound.
        aiProfile?.let { holder.onBind(it) }
    }
}
