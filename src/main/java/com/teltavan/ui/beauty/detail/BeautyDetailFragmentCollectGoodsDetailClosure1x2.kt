/*
 * Flow collector that, for each Goods emitted, picks Korean or English display texts based on the
 * view model's app language, passes the goods to the AR view model and logs a summary. It then
 * fills the fragment's binding and runs the fragment's setup steps for info, analysis, images,
 * bottom anchor and buttons.
 */
package com.teltavan.ui.beauty.detail

import com.teltavan.data.goods.Goods
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BeautyDetailFragmentCollectGoodsDetailClosure1x2(private val fragment: BeautyDetailFragment) : FlowCollector<Goods> {
    override suspend fun emit(goods: Goods) {
        val appLanguage = fragment.viewModel.getAppLanguage()

        // Only "ko" uses the Korean fields; any other language uses the English field and falls
        // back to the Korean one when it is null. For example, "en" with a null brandEnglish shows
        // brand.
        val brand = when (appLanguage) {
            "ko" -> goods.brand
            else -> goods.brandEnglish ?: goods.brand
        }

        val name = when (appLanguage) {
            "ko" -> goods.name
            else -> goods.nameEnglish ?: goods.name
        }

        val color = when (appLanguage) {
            "ko" -> goods.color
            else -> goods.colorEnglish ?: goods.color
        }

        fragment.goodsArViewModel.updateArGoodsState(goods)

        Timber.tag("Beauty_Detail").i("""
                        Goods[${goods.id}]
                         - Brand[$brand]
                         - Name[$name]
                         - Color[$color]
                         - Category[${goods.category}]
                         - Tone[${goods.tone}]
                         - HasProd[${goods.hasProd}]
                         - HasLink[${goods.link?.hasLink() ?: false}]
                    """.trimIndent())

        fragment.binding.apply {
            this.goods = goods
            this.name = name
            this.brand = brand
            this.color = color
            // A null link counts as having no link.
            this.hasLink = goods.link?.hasLink() ?: false
            fragment.initGoodsInfo(goods.bid, goods.tones)
            fragment.initAnalysisLayout(goods)
            fragment.initDetailImageLayout(goods.images)
            fragment.initBottomAnchor(goods, brand, color, name)
            fragment.initButton(goods.arInfo)
        }
    }
}
