/*
 * Lists similar goods from a fixed list and marks the entry whose id equals currentId as the
 * active one. The item-click callback is handed to each holder at creation, and each bind passes
 * the item along with that active flag.
 */
package com.teltavan.ui.beauty.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsSimilarBinding

class GoodsSimilarAdapter(
    private val currentId: String,
    private val goodsList: List<Goods>,
    private val onItemClick: (productId: String, category: String) -> Unit
): RecyclerView.Adapter<GoodsSimilarViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsSimilarViewHolder {
        return GoodsSimilarViewHolder(ItemGoodsSimilarBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)
    }

    override fun onBindViewHolder(holder: GoodsSimilarViewHolder, position: Int) {
        val goods = goodsList[position]
        // Example: with currentId "A" and ids "A", "B", only position 0 binds as active.
        holder.onBind(goods, goods.id == currentId)
    }

    override fun getItemCount(): Int = goodsList.size
}
