/*
 * Exposes the remote review, magazine and translation APIs from AuthorizationAPIs as suspend calls
 * and one paged Flow. Most one-shot calls switch to the injected dispatcher before their request.
 * The companion hands out a single shared instance, created on the first request.
 */
package com.teltavan.ui.review

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.magazine.MagazineResponse
import com.teltavan.data.review.Review
import com.teltavan.data.review.ReviewFilterBody
import com.teltavan.data.review.ReviewResponse
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Repository for reviews, magazines and translations, backed by the remote APIs.
 */
class ReviewRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Builds a fresh Pager on each call, so every caller gets its own flow bound to the given
     * filter body.
     */
    fun postReviewsFilterPaging(body: ReviewFilterBody): Flow<PagingData<Review>> {
        // Loads 20 items at first and per page, and fetches the next page when 8 items remain.
        // With placeholders off, the list grows only as pages arrive.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 20
            )
        ) {
            // The factory can run again on refresh, and each run creates a new paging source with
            // the same body.
            ReviewPagingSource(reviewAPI = AuthorizationAPIs.reviewAPI, filterBody = body)
        }.flow
    }

    suspend fun postReviewsTotal(body: ReviewFilterBody): ReviewResponse {
        return withContext(dispatcher) {
            // Asks with limit and page both 0 and no sort or detail, apart from the paged flow.
            AuthorizationAPIs.reviewAPI.postReviewsFilter(
                limit = 0,
                page = 0,
                cache = "0",
                sort = null,
                detail = null,
                body = body
            )
        }
    }

    suspend fun postMagazine(
        limit: Int,
        page: Int,
        sort: String? = null,
        cache: String? = null
    ): MagazineResponse {
        return withContext(dispatcher) {
            AuthorizationAPIs.backendApi.postMagazine(
                limit = limit,
                page = page,
                sort = sort,
                cache = cache
            )
        }
    }

    suspend fun postTranslate(translateBody: TranslateBody): Translation {
        // Runs in the caller's coroutine context, since no dispatcher switch is made here.
        return AuthorizationAPIs.translationApi.postTranslate(translateBody)
    }

    suspend fun putReviewsLike(reviewId: String): Review {
        return withContext(dispatcher) {
            AuthorizationAPIs.reviewAPI.putReviewsLike(reviewId)
        }
    }

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: ReviewRepository? = null

        fun getRepository(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ): ReviewRepository {
            // Double-checked locking: the volatile read skips the lock once set, and the second
            // check inside the lock stops two threads both constructing. Only the first call's
            // application and dispatcher are kept; later arguments are ignored.
            return instance ?: synchronized(this) {
                instance ?: ReviewRepository(application, dispatcher).also { instance = it }
            }
        }
    }
}
