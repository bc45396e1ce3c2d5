/*
 * Shows a fully loaded list of Goods as btheb goods cards and diffs each submitted list with
 * GoodsDiffCallback. Every row holder shares the two click callbacks passed in here.
 */
package com.teltavan.ui.kiosk.btheb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.teltavan.data.goods.Goods
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.databinding.ItemBthebGoodsBinding

class BthebGoodsListAdapter(
    private val language: String,
    private val onItemClick: (view: View, goods: Goods) -> Unit,
    private val onArTryClick: (view: View, goods: Goods) -> Unit
) :
    ListAdapter<Goods, BthebGoodsViewHolder>(GoodsDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BthebGoodsViewHolder =
        BthebGoodsViewHolder(
            ItemBthebGoodsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onItemClick,
            onArTryClick
        )

    override fun onBindViewHolder(holder: BthebGoodsViewHolder, position: Int) {
        // The language is fixed when the adapter is built, so changing language means building a
        // new adapter rather than rebinding.
        holder.onBind(getItem(position), language)
    }
}
