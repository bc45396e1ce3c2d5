/*
 * Shows recommended beauty goods in a RecyclerView list. ListAdapter diffs each submitted
 * GoodsInfo list with HomeBeautyItemDiffCallback, onCreateViewHolder inflates one item binding per
 * holder, and onBindViewHolder hands the item at each position to ViewHolder.bind. bind must run
 * before any tap, because it stores the item that the image loader and the click handler read.
 * Tapping the card opens the item detail screen and logs an analytics event with the item's id,
 * name and color.
 */
package com.teltavan.ui.home.adapter.beauty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.data.beauty.GoodsInfo
import com.teltavan.databinding.ItemHomeBeautyBinding
import com.teltavan.ui.home.HomeFragmentDirections
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class HomeBeautyAdapter : ListAdapter<GoodsInfo, HomeBeautyAdapter.ViewHolder>(
    HomeBeautyItemDiffCallback()
) {
    /**
     * Holders are recycled, so bind reassigns beautyItem on every call, and the click listener
     * reads whichever item is bound at the moment of the tap rather than the one bound when the
     * listener was first set.
     */
    class ViewHolder(private val binding: ItemHomeBeautyBinding) : RecyclerView.ViewHolder(binding.root) {

        private lateinit var beautyItem: GoodsInfo

        private lateinit var firebaseAnalytics: FirebaseAnalytics

        fun bind(item: GoodsInfo) {
            beautyItem = item

            binding.apply {
                // These fill binding variables only; the layout decides how brand, color and tone
                // are shown.
                brand = item.brand
                color = item.color
                tone = item.tone
            }

            initBeautyImage()
            initBeautyItem()
        }

        private fun initBeautyImage() {
            Glide.with(binding.root).run {
                load(beautyItem.image)
                    .centerCrop()
                    .into(binding.ivHomeBeautyImage)
            }
        }

        private fun initBeautyItem() {
            binding.cvHomeBeauty.setOnClickListener {
                // The NavController is found from the tapped view, and the detail destination gets
                // the item id plus a fixed false flag.
                Navigation.findNavController(it).navigate(
                    HomeFragmentDirections.actionGlobalBeautyItemDetailFragment(
                        beautyItem.id,
                        false
                    )
                )

                // The field is assigned on every click, just before logging, so the lateinit value
                // is always set before it is read.
                firebaseAnalytics = Firebase.analytics

                firebaseAnalytics.logEvent("tap_home_recommend_cosmetic") {
                    param("id", beautyItem.id)
                    param("name", beautyItem.name)
                    param("color", beautyItem.color)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHomeBeautyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentListItem = getItem(position)
        holder.bind(currentListItem)
    }
}
