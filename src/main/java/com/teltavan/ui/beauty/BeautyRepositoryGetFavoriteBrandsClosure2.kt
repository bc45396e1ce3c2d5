/*
 * Captures a limit and, when invoked as a suspending function, requests the favorite brands from
 * the brand API and returns its response directly.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.brand.BrandResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetFavoriteBrandsClosure2(
    val limit: Int
) : suspend (CoroutineScope) -> BrandResponse {

    override suspend fun invoke(scope: CoroutineScope): BrandResponse {
        return AuthorizationAPIs.brandApi.getFavoriteBrands(limit = limit)
    }
}
