/*
 * Tells DiffUtil how two AiProfile lists differ.
 */
package com.teltavan.ui.ai_profile

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.ai_profile.AiProfile

class AiProfileDiffCallback : DiffUtil.ItemCallback<AiProfile>() {
    override fun areItemsTheSame(oldItem: AiProfile, newItem: AiProfile): Boolean {
        // Profiles with the same id count as the same item.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: AiProfile, newItem: AiProfile): Boolean {
        // Uses equals, so any difference it sees triggers a rebind.
        return oldItem == newItem
    }
}
