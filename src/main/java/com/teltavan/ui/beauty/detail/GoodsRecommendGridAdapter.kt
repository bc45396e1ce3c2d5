/*
 * Feeds Goods items into a grid of cosmetic cards. ListAdapter holds the current list, and
 * GoodsDiffCallback decides which rows changed when the caller submits a new one. Each holder gets
 * the three click callbacks once when it is created, and each bind only passes the item at that
 * position.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsCosmeticGridBinding
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.ui.beauty.GoodsViewHolder

class GoodsRecommendGridAdapter(
    private val onItemClick: (View, Goods) -> Unit,
    private val onArTryClick: (View, Goods) -> Unit,
    private val onLikeClick: (View, String) -> Unit
): ListAdapter<Goods, GoodsViewHolder.CosmeticGrid>(GoodsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder.CosmeticGrid {
        val binding = ItemGoodsCosmeticGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The callbacks go into the holder here rather than in onBindViewHolder, so a recycled
        // holder keeps them and only its data changes.
        return GoodsViewHolder.CosmeticGrid(binding, onItemClick, onArTryClick, onLikeClick)
    }

    override fun onBindViewHolder(holder: GoodsViewHolder.CosmeticGrid, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }
}
