/*
 * Matches BlockUser rows by id and redraws a row only when equals reports a change in its content.
 */
package com.teltavan.ui.my_page.setting.block_user

import androidx.recyclerview.widget.DiffUtil
import com.teltavan.data.user.block.BlockUser

class BlockUserDiffCallback : DiffUtil.ItemCallback<BlockUser>() {
    override fun areItemsTheSame(oldItem: BlockUser, newItem: BlockUser): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BlockUser, newItem: BlockUser): Boolean {
        return oldItem == newItem
    }
}
