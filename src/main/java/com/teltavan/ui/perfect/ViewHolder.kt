/*
 * Binds a goods row: sets the image, routes single clicks to the supplied handler, and keeps one
 * coroutine per holder that collects the selected AR goods to colour the image border.
 */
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
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

sealed class ViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(item: Goods)

    class ArGoods(
        private val binding: ItemBeautySimilarBinding,
        private val goodsArViewModel: GoodsArViewModel,
        private val onItemClick: (View, Goods) -> Unit,
    ) : ViewHolder(binding) {

        private var stateJob: Job? = null

        override fun bind(item: Goods) {
            binding.image = item.image
            binding.root.setOnSingleClickListener {
                onItemClick(it, item)
            }

            // Each bind cancels the previous collector and starts a new one that runs until the
            // lifecycle ends.
            stateJob?.cancel()
            // Runs in the fragment's lifecycleScope, not one tied to the holder, so a recycled
            // holder keeps collecting until it is bound again. A null lifecycleOwner starts no
            // collector.
            stateJob = binding.lifecycleOwner?.lifecycleScope?.launch {
                goodsArViewModel.arGoodsState.collect { newGoods ->
                    val borderColor = if (item.id == newGoods?.id) "#333333" else "#EDEDED"
                    binding.ivImage.strokeColor = ColorStateList.valueOf(Color.parseColor(borderColor))
                }
            }
        }
    }
}
