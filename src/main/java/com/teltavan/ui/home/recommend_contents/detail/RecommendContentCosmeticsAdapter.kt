/*
 * Binds recommended cosmetic products into RecyclerView rows. For each RecommendContentCosmetic,
 * bind fills in a discount percentage, won-formatted sale and original prices, the first product
 * image, and a brand/name pair split from the product name, and it builds a season path for the
 * product. The private helpers only read the item and write into the row's binding. ListAdapter
 * diffs submitted lists with CosmeticsDiffCallback.
 */
package com.teltavan.ui.home.recommend_contents.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.teltavan.R
import com.teltavan.data.recommend.RecommendContentCosmetic
import com.teltavan.databinding.ItemRecommendContentCosmeticBinding

class RecommendContentCosmeticsAdapter
    : ListAdapter<RecommendContentCosmetic, RecommendContentCosmeticsAdapter.ViewHolder>(CosmeticsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position).let {
            holder.bind(it)
        }
    }

    class ViewHolder private constructor(val binding: ItemRecommendContentCosmeticBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RecommendContentCosmetic) {
            binding.item = item
            binding.contentCosmeticPercentage.text = calculateSales(item)
            binding.contentCosmeticSalePrice.text = item.discountedPrice.setCurrency()
            binding.contentCosmeticPrice.text = item.originalPrice.setCurrency()

            // 실제 상품 메인 이미지 적용
            Glide.with(binding.root).clear(binding.contentCosmeticImage)
            // The clear just above is needed because holders are reused. Without it, an item with
            // no images would still show the previous product's picture.
            item.images?.let {
                if (it.isNotEmpty()) {
                    // Only the first image is shown; a null or empty list leaves the image empty.
                    Glide.with(binding.root)
                            .load(it[0])
                            .placeholder(R.drawable.ic_teltavan_text)
                            .into(binding.contentCosmeticImage)
                }
            }

            // 브랜드 네임 분리하여 적용
            splitProductNameForBrand(item.name)

            // im_web Url 주입
            loadWebShoppingUrl(getProductUrl(item))
        }

        private fun splitProductNameForBrand(name: String) {
            // "Brand - Name" splits into brand and name; extra " - " parts after the second are
            // dropped. Without a separator only the name is set and the brand is cleared.
            val splitName = name.split(" - ")
            if (splitName.size >= 2) {
                binding.contentCosmeticBrand.text = splitName[0]
                binding.contentCosmeticName.text = splitName[1]
            }
            else {
                binding.contentCosmeticBrand.text = ""
                binding.contentCosmeticName.text = name
            }
        }

        /**
         * Builds a relative path of the form season/?idx=N. For example, the pretext "#봄라이트 추천"
         * splits into two words, and dropping the first character of the first word gives "봄라이트",
         * so index 12 yields "springlight/?idx=12". A one-word pretext adds no season and yields
         * "/?idx=12".
         */
        private fun getProductUrl(item: RecommendContentCosmetic): String {
            val url = StringBuilder()
            val splitPretext = item.pretext.split(" ")
            var pretextType = ""
            // split always returns at least one element, even for an empty pretext, so only the
            // size check decides whether a season is added.
            if (splitPretext.isNotEmpty() && splitPretext.size >= 2) {
                // 첫 단어의 첫 글자를 제외한 나머지가 시즌 타입
                pretextType = splitPretext[0].substring(1)
                when(pretextType) {
                    "겨울다크" -> url.append("winterdark")
                    "봄라이트" -> url.append("springlight")
                    "봄브라이트" -> url.append("springbright")
                    "여름라이트" -> url.append("summerlight")
                    "여름뮤트" -> url.append("summermute")
                    "가을다크" -> url.append("falldark")
                    "가을뮤트" -> url.append("fallmute")
                    else -> url.append("winterbright")   // 검색 실패시 기본적으로 겨울브라이트 제시
                }
            }
            url.append("/?idx=${item.iMWebIndex}")  // im_web 판매 제품 조회용 idx
            return url.toString()
        }

        private fun loadWebShoppingUrl(imWebProductId: String) {
            binding.root.setOnClickListener {
                TODO("haneul - imWeb 제품 링크 이동")
            }
        }

        private fun calculateSales(item: RecommendContentCosmetic): String {
            // The percentage is truncated before subtracting, which rounds the shown discount up.
            // For example, 6,650 of 10,000 gives 66.5, which becomes 66 and is shown as 34%.
            val percentage = 100 - (item.discountedPrice.toFloat() / item.originalPrice.toFloat() * 100).toInt()
            return "${percentage}%"
        }

        /** 제품 가격 표시 시 세 글자 단위로 , 를 추가해서 보여주는 메서드 */
        private fun Int.setCurrency(): String {
            val price = this.toString()
            val result = StringBuilder()

            var count = 0
            // Walks the digits from the end and inserts a comma after every third one. For
            // example, 1234567 builds "765,432,1", which reverses to "1,234,567".
            for (i in price.indices.reversed()) {
                if (count == 3) {
                    result.append(",")
                    count = 0
                }
                result.append(price[i])
                count++
            }
            // reverse works in place and returns the same builder, so the suffix lands after the
            // digits are back in order.
            result.reverse().append("원")

            return result.toString()
        }

        companion object {
            fun from(parent: ViewGroup) : ViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRecommendContentCosmeticBinding.inflate(layoutInflater, parent, false)
                return ViewHolder(binding)
            }
        }

    }

}
