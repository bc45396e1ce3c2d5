/*
 * Matches Social rows in the blocked list by id and redraws a row only when equals reports a
 * change in its content.
 */
package com.teltavan.ui.my_page.setting.block_user

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.social.Social

class BlockSocialUserDiffCallback : DiffUtil.ItemCallback<Social>() {
    override fun areItemsTheSame(oldItem: Social, newItem: Social): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Social, newItem: Social): Boolean {
        return oldItem == newItem
    }
}
