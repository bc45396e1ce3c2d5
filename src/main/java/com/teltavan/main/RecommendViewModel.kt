package com.teltavan.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Goods recommended for the user, shared by the screens of one activity: the home header's goods
 * for the chosen category, and recommendations fetched per type, which a new colour or skin test
 * result invalidates.
 */
class RecommendViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = RecommendRepository.getRepository(application)

    private var selectedCategory: String? = null

    /** The home header's category filter; null means all categories. */
    val category: String?
        get() = selectedCategory

    /** Goods loaded for the home header; empty until loaded, or after [clearHomeGoods]. */
    var homeGoods: List<Goods> = emptyList()

    private val recommendGoods = mutableMapOf<Pair<String, String?>, GoodsFilterResponse>()

    fun setCategory(category: String?) {
        selectedCategory = category
    }

    fun clearHomeGoods() {
        homeGoods = emptyList()
    }

    /** Drops the recommendations fetched so far, so the next request asks the server again. */
    fun clearRecommendGoods() {
        recommendGoods.clear()
    }

    /**
     * Random goods of [category] recommended for the user's profile, for the screen [type]
     * ("main" = home).
     */
    fun postGoodsRecommend(type: String, category: String?): Flow<GoodsFilterResponse> = flow {
        val key = type to category
        val response = recommendGoods[key] ?: repository.postGoods2Filter(
            limit = RECOMMEND_LIMIT,
            page = 0,
            sort = null,
            mine = null,
            cache = type,
            random = "1",
            view = null,
            hasAd = false,
            hasProd = false,
            body = GoodsFilterBody(category = category)
        ).also { recommendGoods[key] = it }
        emit(response)
    }

    companion object {
        private const val RECOMMEND_LIMIT = 20
    }
}
