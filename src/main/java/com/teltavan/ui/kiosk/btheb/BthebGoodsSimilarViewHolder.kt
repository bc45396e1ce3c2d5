/*
 * Binds one similar-goods thumbnail by loading its image with Glide into the image view, which
 * also takes taps. The adapter then dims or brightens it.
 */
package com.teltavan.ui.kiosk.btheb

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBthebGoodsSimilarBinding

class BthebGoodsSimilarViewHolder(
    private val binding: ItemBthebGoodsSimilarBinding,
    private val onItemClick: (goods: Goods) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: Goods) {
        with(binding.ivImage) {
            this.setOnClickListener {
                onItemClick(item)
            }
            Glide.with(this)
                .load(item.image)
                .placeholder(R.drawable.icon_btheb_category_all)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(this)
        }
    }

    fun setOpacity(isChecked: Boolean) {
        binding.ivImage.alpha = if (isChecked) 1.0f else 0.3f
    }
}
