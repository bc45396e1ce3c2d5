/*
 * Same flow as the grid adapter, but with the linear cosmetic item layout. The caller submits
 * lists to the ListAdapter, GoodsDiffCallback compares old and new Goods, and each new
 * GoodsViewHolder.CosmeticLinear receives the item, AR-try and like callbacks once at creation.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsCosmeticLinearBinding
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.ui.beauty.GoodsViewHolder

class GoodsRecommendLinearAdapter(
    private val onItemClick: (View, Goods) -> Unit,
    private val onArTryClick: (View, Goods) -> Unit,
    private val onLikeClick: (View, String) -> Unit
): ListAdapter<Goods, GoodsViewHolder.CosmeticLinear>(GoodsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder.CosmeticLinear {
        val binding = ItemGoodsCosmeticLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The like callback takes a String, not a Goods, so the holder decides which value of the
        // item to pass.
        return GoodsViewHolder.CosmeticLinear(binding, onItemClick, onArTryClick, onLikeClick)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder.CosmeticLinear, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }
}
