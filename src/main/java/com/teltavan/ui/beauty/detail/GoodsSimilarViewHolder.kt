/*
 * Binds a similar-goods thumbnail: it loads the image with Glide and, depending on the active
 * flag, either styles the current item or wires a click that reports the item's id and category.
 */
package com.teltavan.ui.beauty.detail

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsSimilarBinding

class GoodsSimilarViewHolder(
    private val binding: ItemGoodsSimilarBinding,
    private val onItemClick: (productId: String, category: String) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun onBind(
        item: Goods,
        active: Boolean
    ) {
        with(binding.ivImage) {
            Glide.with(this)
                .load(item.image)
                .into(this)
            // The active item only gets the stroke colour and no click listener is set for it
            // here, so tapping the current product does not call onItemClick.
            if(active) {
                this.setStrokeColorResource(R.color.gray_100)
            } else if(!active) {
                this.setOnClickListener {
                    onItemClick(item.id, item.category)
                }
            }
        }
    }
}
