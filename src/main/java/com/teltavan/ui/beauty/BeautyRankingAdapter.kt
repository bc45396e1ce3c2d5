/*
 * Lists ranked GoodsInfo items in a RecyclerView, inflating one ItemBeautyRankingBinding per row.
 * ListAdapter compares submitted lists with TemperatureTestRecommendDiffCallback. Tapping a row
 * opens the item detail screen for that row's id.
 */
package com.teltavan.ui.beauty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.ItemBeautyRankingBinding
import com.teltavan.ui.test.temperature.TemperatureTestRecommendAdapter.TemperatureTestRecommendDiffCallback

/**
 * TemperatureTestRecommendDiffCallback decides which GoodsInfo rows count as the same item when a
 * new list is submitted.
 */
class BeautyRankingAdapter : ListAdapter<GoodsInfo, BeautyRankingAdapter.ViewHolder>(
    TemperatureTestRecommendDiffCallback()) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val binding = ItemBeautyRankingBinding.inflate(LayoutInflater.from(parent.context), parent,
        false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  class ViewHolder(private val binding: ItemBeautyRankingBinding) : RecyclerView.ViewHolder(
      binding.root) {
    /**
     * Read when a click happens, not when the listener is created, so a recycled holder navigates
     * to the item it currently shows.
     */
    private lateinit var cosmetic: GoodsInfo

    fun bind(item: GoodsInfo) {
      cosmetic = item
      binding.apply {
        cosmetic = item
      }
      // The listener is reset on every bind, and each new one replaces the last.
      setItemOnClickListener()
    }

    private fun setItemOnClickListener() {
      binding.root.setOnClickListener {
        // isFromBrand is always false here because this path starts from the ranking list.
        Navigation.findNavController(it).navigate(
            BeautyFragmentDirections.actionBeautyToBeautyItemDetailFragment(cosmetic.id, false))
      }
    }
  }
}
