/*
 * Shows GoodsInfo products as recommendation cards. Each row's image is loaded with Glide, and
 * tapping a row opens the beauty item detail screen. ListAdapter diffs each submitted list with
 * the nested callback: rows are matched by id and redrawn only when the objects are unequal.
 */
package com.teltavan.ui.test.temperature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.ItemTemperatureTestRecommendCosmeticBinding

class TemperatureTestRecommendAdapter(
    private val temperatureTestViewModel: TemperatureTestViewModel
) : ListAdapter<GoodsInfo, TemperatureTestRecommendAdapter.ViewHolder>(TemperatureTestRecommendDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemTemperatureTestRecommendCosmeticBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, temperatureTestViewModel)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemTemperatureTestRecommendCosmeticBinding,
        private val temperatureTestViewModel: TemperatureTestViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            info: GoodsInfo
        ) {
            // Setting the binding variable lets the layout's expressions read this item.
            binding.goodsInfo = info

            // The Glide request is scoped to the row view, and override(300) loads the image at
            // 300 by 300 pixels; the placeholder shows until the load finishes.
            Glide.with(binding.root)
                .load(info.image)
                .override(300)
                .placeholder(R.drawable.ic_teltavan_text)
                .into(binding.ivHomeBeautyImage)

            setCosmeticOnClickListener(info.id)
        }

        private fun setCosmeticOnClickListener(
            id: String
        ) {
            // Each bind replaces the previous listener, so a recycled row opens its current item's
            // id.
            binding.root.setOnClickListener {
                navigateTemperatureToBeautyDetail(it, id)
            }
        }

        private fun navigateTemperatureToBeautyDetail(
            view: View,
            id: String
        ) {
            val action =
                TemperatureTestResultFragmentDirections.actionGlobalBeautyItemDetail(id)
            // The controller is looked up from the clicked view, so the list must sit inside a
            // navigation host.
            Navigation.findNavController(view)
                .navigate(action)
        }
    }

    class TemperatureTestRecommendDiffCallback : DiffUtil.ItemCallback<GoodsInfo>() {
        override fun areItemsTheSame(
            oldItem: GoodsInfo,
            newItem: GoodsInfo
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: GoodsInfo,
            newItem: GoodsInfo
        ): Boolean {
            // What counts as changed is whatever GoodsInfo's equals compares.
            return oldItem == newItem
        }
    }
}
