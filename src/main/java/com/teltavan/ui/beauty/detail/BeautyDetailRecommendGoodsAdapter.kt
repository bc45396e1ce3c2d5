/*
 * Shows goods as cosmetic rows through ListAdapter, which diffs updates with GoodsDiffCallback.
 * Each new holder gets the item, AR-try and like callbacks, so row clicks go back to whoever built
 * the adapter.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsCosmeticBinding
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.ui.beauty.brand.GoodsViewHolder

class BeautyDetailRecommendGoodsAdapter(
    private val onItemClick: (View, Goods) -> Unit,
    private val onArTryClick: (View, Goods) -> Unit,
    private val onLikeClick: (View, String) -> Unit
) : ListAdapter<Goods, GoodsViewHolder.Cosmetic>(GoodsDiffCallback()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder.Cosmetic {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        val binding = ItemGoodsCosmeticBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return GoodsViewHolder.Cosmetic(
            binding,
            onItemClick,
            onArTryClick,
            onLikeClick
        )
    }

    override fun onBindViewHolder(holder: GoodsViewHolder.Cosmetic, position: Int) {
        // Binding is left wholly to the holder, which gets the goods at this adapter position.
        holder.bind(getItem(position))
    }
}
