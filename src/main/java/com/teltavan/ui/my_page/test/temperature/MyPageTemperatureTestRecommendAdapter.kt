/*
 * Shows recommended cosmetics on the temperature test result screen as a list that diffs new lists
 * against old ones through MyPageTemperatureTestRecommendDiffCallback. onCreateViewHolder inflates
 * a row binding, and onBindViewHolder passes the GoodsInfo at that position to ViewHolder.bind.
 * bind fills the binding, loads the product image and sets a tap that opens the item's detail
 * page.
 */
package com.teltavan.ui.my_page.test.temperature

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.ItemTemperatureTestRecommendCosmeticBinding

class MyPageTemperatureTestRecommendAdapter :
    ListAdapter<GoodsInfo, MyPageTemperatureTestRecommendAdapter.ViewHolder>(
        MyPageTemperatureTestRecommendDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemTemperatureTestRecommendCosmeticBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemTemperatureTestRecommendCosmeticBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Held so that the click listener reads, at tap time, whichever item was last bound to
         * this recycled holder; bind must run before any tap.
         */
        private lateinit var goodsInfo: GoodsInfo

        fun bind(info: GoodsInfo) {
            goodsInfo = info
            binding.goodsInfo = info

            // A single override value sets both width and height to 300 px, and the app drawable
            // shows until the image arrives.
            Glide.with(binding.root)
                .load(info.image)
                .override(300)
                .placeholder(R.drawable.ic_teltavan_text)
                .into(binding.ivHomeBeautyImage)

            setCosmeticOnClickListener()
        }

        private fun setCosmeticOnClickListener() {
            binding.root.setOnClickListener {
                val action =
                    MyPageTemperatureTestResultFragmentDirections.actionGlobalBeautyItemDetail(
                        goodsInfo.id
                    )
                // The row must sit inside a navigation host, since the controller is looked up
                // from the row's root view.
                Navigation.findNavController(binding.root).navigate(action)
            }
        }
    }
}
