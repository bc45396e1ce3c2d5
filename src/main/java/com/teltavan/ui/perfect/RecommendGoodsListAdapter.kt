/*
 * Shows goods as image rows through a ListAdapter diffed with GoodsDiffCallback. Each row's
 * binding gets the fragment's lifecycle owner, so its ViewHolder can collect the shared
 * GoodsArViewModel selection and outline the chosen item.
 */
package com.teltavan.ui.perfect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.goods.Goods
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.databinding.ItemBeautySimilarBinding

class RecommendGoodsListAdapter(
    private val fragmentLifecycleOwner: LifecycleOwner,
    private val goodsArViewModel: GoodsArViewModel,
    private val onItemClick: (View, Goods) -> Unit = { _, _ -> },
) :
    ListAdapter<Goods, ViewHolder>(GoodsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBeautySimilarBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // ViewHolder.ArGoods launches its collector in this owner's lifecycleScope; without an
            // owner, no border updates happen.
            lifecycleOwner = fragmentLifecycleOwner
        }

        return ViewHolder.ArGoods(binding, goodsArViewModel, onItemClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
