/*
 * Sends a like for the brand whose id is captured at construction through brandApi.putBrandsLike,
 * run as a suspend function, and returns the Brand the API gives back.
 */
package com.teltavan.ui.beauty

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.brand.Brand
import kotlinx.coroutines.CoroutineScope

internal class BeautyRepositoryPutBrandsLikeClosure2(private val brandId: String) :
    suspend (CoroutineScope) -> Brand {
    override suspend fun invoke(scope: CoroutineScope): Brand = AuthorizationAPIs.brandApi.putBrandsLike(brandId)
}
