/*
 * Lists the recommended cosmetics, showing price, discount, image, brand and name for each one.
 * bind fills each row and builds a product path from the item's pretext and index. Tapping a row
 * navigates to the shopping screen with that path. Prices are formatted by hand with thousands
 * separators and the won suffix.
 */
package com.teltavan.ui.test.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.recommend.RecommendContentCosmetic
import com.teltavan.databinding.ItemRecommendContentCosmeticBinding

class ColorTestRecommendCosmeticAdapter :
    ListAdapter<RecommendContentCosmetic, ColorTestRecommendCosmeticAdapter.ViewHolder>(
        CosmeticsDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder private constructor(val binding: ItemRecommendContentCosmeticBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RecommendContentCosmetic) {
            binding.apply {
                this.item = item
                contentCosmeticPercentage.text = calculateSales(item)
                contentCosmeticSalePrice.text = setCurrency(item.discountedPrice)
                contentCosmeticPrice.text = setCurrency(item.originalPrice)
                // The earlier Glide request is cleared first, so a recycled row without images
                // doesn't keep the last item's picture.
                Glide.with(root).clear(contentCosmeticImage)
                if (!item.images.isNullOrEmpty()) {
                    // Only the first image is loaded, with a placeholder shown while it loads.
                    Glide.with(root).load(item.images!![0])
                        .placeholder(R.drawable.ic_teltavan_text).into(contentCosmeticImage)
                }
                splitProductNameForBrand(item.name)
                loadWebShoppingUrl(getProductUrl(item))
            }
        }

        /**
         * The name splits on " - " into brand and product name. For example, "A - B" gives brand A
         * and name B. With three or more parts, only the first two are used. With no separator,
         * the brand is blank and the full name is shown.
         */
        private fun splitProductNameForBrand(name: String) {
            name.split(" - ").apply {
                if (this.size >= 2) {
                    binding.contentCosmeticBrand.text = this[0]
                    binding.contentCosmeticName.text = this[1]
                } else {
                    binding.contentCosmeticBrand.text = ""
                    binding.contentCosmeticName.text = name
                }
            }
        }

        /**
         * Takes the first space-separated token of pretext, drops its first character, and maps
         * the rest to a path segment. Any word not listed maps to winterbright. If pretext has
         * fewer than two tokens, no segment is added, so index 42 gives "/?idx=42".
         */
        private fun getProductUrl(item: RecommendContentCosmetic): String {
            val sb = StringBuilder()
            val pretext = item.pretext.split(" ")
            if (pretext.isNotEmpty() && pretext.size >= 2) {
                when (pretext[0].substring(1)) {
                    "여름라이트" -> sb.append("summerlight")
                    "봄브라이트" -> sb.append("springbright")
                    "가을다크" -> sb.append("falldark")
                    "겨울다크" -> sb.append("winterdark")
                    "봄라이트" -> sb.append("springlight")
                    "여름뮤트" -> sb.append("summermute")
                    "가을뮤트" -> sb.append("fallmute")
                    else -> sb.append("winterbright")
                }
            }
            return sb.append("/?idx=${item.iMWebIndex}").toString()
        }

        private fun loadWebShoppingUrl(imWebProductId: String) {
            // The listener goes on the whole row and captures the path built during this bind.
            // Rebinding replaces it.
            binding.root.setOnClickListener {
                Navigation.findNavController(binding.root)
                    .navigate(
                        ColorTestRecommendFragmentDirections.actionNavColorTestShopping(
                            imWebProductId
                        )
                    )
            }
        }

        private fun calculateSales(item: RecommendContentCosmetic): String {
            // The ratio is truncated toward zero before it is subtracted. For example, 6666 of
            // 10000 gives 66, so the result is "34%".
            return "${100 - (item.discountedPrice.toFloat() / item.originalPrice * 100).toInt()}%"
        }

        /**
         * Walks the digits from the end and adds a comma before every fourth digit, then reverses
         * the builder. For example, 1234567 is built as "765,432,1" and reversed to "1,234,567",
         * then the suffix is added.
         */
        private fun setCurrency(price: Int): String {
            val sb = StringBuilder()
            var pivot = 0
            price.toString().apply {
                for (i in this.length - 1 downTo 0) {
                    if (pivot == 3) {
                        sb.append(",")
                        pivot = 0
                    }
                    sb.append(this[i])
                    pivot++
                }
            }
            return sb.reverse().append("원").toString()
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because the RecyclerView attaches the row
             * itself.
             */
            fun from(parent: ViewGroup): ViewHolder {
                val binding = ItemRecommendContentCosmeticBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ViewHolder(binding)
            }
        }
    }

}
