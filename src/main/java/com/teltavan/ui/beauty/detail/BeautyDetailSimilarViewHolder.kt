/*
 * Shows one similar-goods thumbnail and outlines it black when it is the goods now shown, light
 * grey otherwise.
 */
package com.teltavan.ui.beauty.detail

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.goods.GoodsSimilar
import com.teltavan.databinding.ItemBeautySimilarBinding
import com.teltavan.ui.beauty.BeautyViewModel
import com.teltavan.util.Extensions

class BeautyDetailSimilarViewHolder (
    private val binding: ItemBeautySimilarBinding,
    private val viewModel: BeautyViewModel,
    private val onItemClick: (View, String, String) -> Unit
): RecyclerView.ViewHolder(binding.root){
    fun bind (item: GoodsSimilar){
        binding.image = item.image
        // The check runs only during bind. If currentGoodsId changes, the rows must be rebound
        // before the black outline moves.
        if(viewModel.currentGoodsId == item.id){
            binding.ivImage.strokeColor =
                ColorStateList.valueOf(Color.parseColor("#000000"))
        } else {
            binding.ivImage.strokeColor =
                ColorStateList.valueOf(Color.parseColor("#ededed"))
        }
        // The listener is set again on each bind so its closure holds this item, not one bound
        // earlier to the recycled view.
        Extensions.setOnSingleClickListener(itemView) {
            onItemClick(it, item.id, item.category)
        }
    }
}
