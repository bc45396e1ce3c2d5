/*
 * Provides a single shared repository for shop cart and order calls. Each method switches to the
 * given dispatcher and hands its arguments to AuthorizationAPIs.shopApi, returning its result.
 */
package com.teltavan.ui.shop

import android.app.Application

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.shop.Cart
import com.teltavan.data.shop.CartBody
import com.teltavan.data.shop.CartBulkBody
import com.teltavan.data.shop.CartsBulkResponse
import com.teltavan.data.shop.CartsListResponse
import com.teltavan.data.shop.CartsOrderResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShopRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {

        /**
         * Volatile makes the assigned instance visible to other threads without locking.
         */
        @Volatile
        private var instance: ShopRepository? = null

        /**
         * Only the first call's application and dispatcher are used. Later calls return the
         * existing instance and ignore their arguments.
         */
        fun getInstance(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ) = instance ?: synchronized(this) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two instances.
            instance ?: ShopRepository(application, dispatcher).also { instance = it }
        }
    }

    /**
     * withContext suspends the caller until the call returns and rethrows any exception it raises.
     */
    suspend fun getCarts(cartId: String): Cart =
        withContext(dispatcher) { AuthorizationAPIs.shopApi.getCarts(cartId) }

    suspend fun putCarts(cartId: String, body: CartBody): Cart =
        withContext(dispatcher) { AuthorizationAPIs.shopApi.putCarts(cartId, body) }

    suspend fun postCarts(body: CartBody): Cart =
        withContext(dispatcher) { AuthorizationAPIs.shopApi.postCarts(body) }

    suspend fun putCartsBulk(body: CartBulkBody): CartsBulkResponse =
        withContext(dispatcher) { AuthorizationAPIs.shopApi.putCartsBulk(body) }

    suspend fun getCartsList(limit: Int, page: Int): CartsListResponse =
        withContext(dispatcher) { AuthorizationAPIs.shopApi.getCartsList(limit, page) }

    /**
     * The body is typed Any and is passed to the API unchanged.
     */
    suspend fun postCartsOrder(start: Boolean, body: Any): CartsOrderResponse =
        withContext(dispatcher) { AuthorizationAPIs.shopApi.postCartsOrder(start, body) }
}
