/*
 * Shows the same goods cards as the list adapter, but Paging 3 supplies and diffs the pages. Every
 * holder shares the two click callbacks and the fixed language.
 */
package com.teltavan.ui.kiosk.btheb

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.teltavan.data.goods.Goods
import com.teltavan.ui.beauty.GoodsDiffCallback
import com.teltavan.databinding.ItemBthebGoodsBinding

class BthebGoodsPagingAdapter(
    private val language: String,
    private val onItemClick: (view: View, goods: Goods) -> Unit,
    private val onArTryClick: (view: View, goods: Goods) -> Unit
) :
    PagingDataAdapter<Goods, BthebGoodsViewHolder>(GoodsDiffCallback()) {

    override fun onBindViewHolder(holder: BthebGoodsViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholder positions whose page has not loaded yet. Such rows
        // are left unbound, so a recycled holder keeps whatever it showed before.
        item?.let {
            holder.onBind(it, language)
        }
    }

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
}
