/*
 * Packages the arguments for a goods filter request into a suspending function object; when a
 * coroutine invokes it, it fetches a GoodsFilterResponse from the goods API.
 */
package com.teltavan.ui.feed

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import kotlinx.coroutines.CoroutineScope

/**
 * The seven values from limit to view go by position. Once the call skips a defaulted parameter,
 * every later argument must be named, so hasAd, hasProd and body are passed by name.
 */
internal class FeedRepositoryPostGoods2FilterClosure2(
    val limit: Int,
    val page: Int,
    val sort: String?,
    val mine: String?,
    val cache: String?,
    val random: String?,
    val view: String?,
    val hasAd: Boolean,
    val hasProd: Boolean,
    val body: GoodsFilterBody
) : suspend (CoroutineScope) -> GoodsFilterResponse {
    // The eighth API parameter is left at its default value.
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
            body = body
        )
}
