package com.teltavan.ui.perfect

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.teltavan.data.goods.Goods
import com.teltavan.databinding.ItemBeautySimilarBinding
import com.teltavan.util.Extensions.setOnSingleClickListener
import kotlinx.coroutines.launch

sealed class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: Goods)

    class ArGoods(
        private val binding: ItemBeautySimilarBinding,
        private val goodsArViewModel: GoodsArViewModel,
        private val onItemClick: (View, Goods) -> Unit,
    ) : ViewHolder(binding) {

        override fun bind(item: Goods) {
            binding.image = item.image
            binding.root.setOnSingleClickListener {
                onItemClick(it, item)
            }

            // Each bind starts a new collector that runs until the lifecycle ends. When a holder
            // is recycled, the older collector also still updates the same view using its own
            // item.
            binding.lifecycleOwner?.lifecycleScope?.launch {
                goodsArViewModel.arGoodsState.collect { newGoods ->
                    val borderColor = if (item.id == newGoods?.id) "#333333" else "#EDEDED"
                    binding.ivImage.strokeColor = ColorStateList.valueOf(Color.parseColor(borderColor))
                }
            }
        }
    }
}
