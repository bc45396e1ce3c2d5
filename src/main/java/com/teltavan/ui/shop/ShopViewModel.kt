/*
 * Holds the cart list as LiveData and reaches the server through ShopRepository. fetchCarts loads
 * the carts by collecting getCartsList into a CartsCollector built with this view model.
 * upsertCart and deleteCarts change only the local list, matching carts by id. The other methods
 * each wrap one repository call in a cold flow that emits a single result.
 */
package com.teltavan.ui.shop

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.teltavan.data.shop.Cart
import com.teltavan.data.shop.CartBody
import com.teltavan.data.shop.CartBulkBody
import com.teltavan.data.shop.CartsBulkResponse
import com.teltavan.data.shop.CartsListResponse
import com.teltavan.data.shop.CartsOrderResponse

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ShopViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ShopRepository =
        ShopRepository.getInstance(application)

    // Observable cart list from server
    internal val _carts = MutableLiveData<List<Cart>>(emptyList())
    val carts: LiveData<List<Cart>> = _carts

    // Load initial carts list from server
    fun fetchCarts() {
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared. A
        // failed request is swallowed and the list keeps its old value.
        viewModelScope.launch {
            getCartsList()
                .catch {
                    // Ignore errors
                }.collect(CartsCollector(this@ShopViewModel))
        }
    }

    // Do not hit server, update local list
    fun upsertCart(cart: Cart) {
        val currentList = _carts.value ?: emptyList()
        // With ids [a, b], a cart with id b replaces b in place. A cart with id c gives [a, b, c].
        val updatedList = if (currentList.none { it.id == cart.id }) {
            currentList + cart
        } else {
            currentList.map { if (it.id == cart.id) cart else it }
        }
        // Observers are notified even if nothing changed, and setting value must happen on the
        // main thread.
        _carts.value = updatedList
    }

    // Do not hit server, update local list
    fun deleteCarts(carts: List<Cart>) {
        val currentList = _carts.value ?: emptyList()
        val removeIds = carts.map { it.id }
        // Ids that are not in the list are ignored, and an empty argument leaves the contents
        // unchanged.
        val updatedList = currentList.filter { it.id !in removeIds }
        _carts.value = updatedList
    }

    /**
     * The repository call runs only when the flow is collected, again on every collection, and its
     * exceptions reach the collector.
     */
    suspend fun getCarts(cartId: String): Flow<Cart> =
        flow { emit(repository.getCarts(cartId)) }

    suspend fun putCarts(cartId: String, body: CartBody): Flow<Cart> =
        flow { emit(repository.putCarts(cartId, body)) }

    suspend fun postCarts(body: CartBody): Flow<Cart> =
        flow { emit(repository.postCarts(body)) }

    suspend fun putCartsBulk(body: CartBulkBody): Flow<CartsBulkResponse> =
        flow { emit(repository.putCartsBulk(body)) }

    /**
     * fetchCarts uses these defaults, so it requests only page 0 with up to 200 carts.
     */
    suspend fun getCartsList(limit: Int = 200, page: Int = 0): Flow<CartsListResponse> =
        flow { emit(repository.getCartsList(limit, page)) }

    suspend fun postCartsOrder(
        start: Boolean,
        body: CartBulkBody
    ): Flow<CartsOrderResponse> =
        flow { emit(repository.postCartsOrder(start, body)) }

    suspend fun postCartsOrder(
        start: Boolean,
        body: List<CartBody>
    ): Flow<CartsOrderResponse> =
        flow { emit(repository.postCartsOrder(start, body)) }
}
