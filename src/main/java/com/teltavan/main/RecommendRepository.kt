/*
 * Fetches one page of filtered goods by passing paging, sort and flag arguments straight to
 * AuthorizationAPIs.goods2Api on the held dispatcher, Dispatchers.IO unless another is given. One
 * instance per process comes from getRepository.
 */
package com.teltavan.main

import android.app.Application

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendRepository(
	private val application: Application,
	private val dispatcher: CoroutineDispatcher
) {

	companion object {

		@Volatile
		private var instance: RecommendRepository? = null

		fun getRepository(
			application: Application,
			dispatcher: CoroutineDispatcher = Dispatchers.IO
		): RecommendRepository {

			// Same double-checked locking as elsewhere: the volatile field lets a thread see a
			// finished instance without the lock, and only the first caller's arguments are kept.
			return instance ?: synchronized(this) {
				instance ?: RecommendRepository(
					application,
					dispatcher
				).also {
					instance = it
				}
			}
		}
	}

	suspend fun postGoods2Filter(
		limit: Int,
		page: Int,
		sort: String?,
		mine: String?,
		cache: String?,
		random: String?,
		view: String?,
		hasAd: Boolean,
		hasProd: Boolean,
		body: GoodsFilterBody
	): GoodsFilterResponse {

		// The caller suspends while the request runs on dispatcher; the response is returned on
		// the caller's context, and any exception from the API call propagates to the caller.
		return withContext(dispatcher) {

			// the parameter after view keeps its default value
			AuthorizationAPIs.goods2Api.postGoods2Filter(
				limit, page, sort, mine, cache, random, view, hasAd = hasAd, hasProd = hasProd, body = body
			)
		}
	}
}
