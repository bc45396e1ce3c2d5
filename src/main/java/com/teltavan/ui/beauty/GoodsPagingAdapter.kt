/*
 * Shows paged Goods in a RecyclerView as either an ad row or a cosmetic grid row. getItemViewType
 * maps each loaded item's isAd flag to a view type integer, onCreateViewHolder turns that integer
 * back into the matching binding and holder, and onBindViewHolder passes the item to the holder's
 * bind. Only cosmetic holders get the click callbacks, only ad holders get the two view models,
 * and both bindings use the view lifecycle owner.
 */
package com.teltavan.ui.beauty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter

import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemGoodsAdBinding
import com.teltavan.databinding.ItemGoodsCosmeticGridBinding
import com.teltavan.main.MainViewModel

class GoodsPagingAdapter(
    private val onItemClick: (View, Goods) -> Unit,
    private val onArTryClick: (View, Goods) -> Unit,
    private val onFavoriteClick: (View, String) -> Unit,
    private val viewModel: BeautyViewModel,
    private val viewLifecycleOwner: LifecycleOwner,
    private val mainViewModel: MainViewModel,
) : PagingDataAdapter<Goods, GoodsViewHolder>(GoodsDiffCallback()) {
    /**
     * These integers are the view types RecyclerView receives. UNDEFINE marks a position whose
     * item is not loaded yet.
     */
    private enum class ItemViewType(val value: Int) {
        UNDEFINE(-1),
        AD(0),
        COSMETIC(1);

        companion object {
            fun findViewType(value: Int): ItemViewType? {
                return ItemViewType.entries.find { it.value == value }
            }
        }
    }

    override fun onBindViewHolder(holder: GoodsViewHolder, position: Int) {
        // A null item is a placeholder that has not loaded yet; it is not bound, so the holder
        // keeps whatever it last showed.
        getItem(position)?.let { goods -> holder.bind(goods) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsViewHolder {
        // UNDEFINE (-1) and any integer without a matching entry fall to the else branch, which
        // throws IllegalArgumentException.
        return when (ItemViewType.findViewType(viewType)) {
            ItemViewType.AD -> ItemGoodsAdBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                GoodsViewHolder.Ad(binding, viewModel, mainViewModel)
            }
            ItemViewType.COSMETIC -> ItemGoodsCosmeticGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let { binding ->
                binding.lifecycleOwner = viewLifecycleOwner
                GoodsViewHolder.CosmeticGrid(
                    binding, onItemClick, onArTryClick, onFavoriteClick
                )
            }
            else -> throw IllegalArgumentException("viewType($viewType) is undefined.")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.let { goods ->
            when (goods.isAd) {
                true -> ItemViewType.AD
                else -> ItemViewType.COSMETIC
            }.value
        } ?: ItemViewType.UNDEFINE.value
    }
}
