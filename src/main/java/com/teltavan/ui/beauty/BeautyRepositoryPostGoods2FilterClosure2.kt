/*
 * Holds every argument of one goods2Api filter request and replays them as a suspend function of a
 * CoroutineScope, so the request can be kept as a value and run later; each invoke makes one
 * postGoods2Filter call and returns its response.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Values up to view go by position, so their order must match postGoods2Filter; the five String?
 * values would still compile if swapped. heat stays null unless given.
 */
internal class BeautyRepositoryPostGoods2FilterClosure2(
    private val limit: Int, private val page: Int, private val sort: String?, private val mine: String?,
    private val cache: String?, private val random: String?, private val view: String?,
    private val hasAd: Boolean, private val hasProd: Boolean, private val body: GoodsFilterBody,
    private val heat: Boolean? = null
) : suspend (CoroutineScope) -> GoodsFilterResponse {
    // The parameter between view and hasAd keeps its default value
    override suspend fun invoke(scope: CoroutineScope): GoodsFilterResponse =
        AuthorizationAPIs.goods2Api.postGoods2Filter(
            limit,
            page,
            sort,
            mine,
            cache,
            random,
            view,
            hasAd = hasAd,
            hasProd = hasProd,
            body = body,
            heat = heat
        )
}
