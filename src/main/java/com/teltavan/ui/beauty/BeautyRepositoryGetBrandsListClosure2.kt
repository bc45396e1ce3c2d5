/*
 * Captures a limit and, when invoked as a suspending function, requests that many brands from the
 * brand API.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.brand.BrandResponse
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryGetBrandsListClosure2(
    val limit: Int
) : suspend (CoroutineScope) -> BrandResponse {

    override suspend fun invoke(scope: CoroutineScope): BrandResponse {
        return AuthorizationAPIs.brandApi.getBrands(limit = limit)
    }
}
