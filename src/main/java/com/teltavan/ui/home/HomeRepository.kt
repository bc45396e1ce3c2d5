/*
 * Gives callers suspend functions for the push, magazine, profile, review, board and translation
 * endpoints held in AuthorizationAPIs. Most methods move the network call onto the injected
 * dispatcher with withContext, so callers can invoke them from the main thread and receive the
 * parsed response. The magazine list instead returns a Paging flow whose pages come from a new
 * MagazinePagingSource. One shared instance is handed out through getRepository.
 */
package com.teltavan.ui.home

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.magazine.Magazine
import com.teltavan.data.magazine.MagazineResponse
import com.teltavan.data.post.PostInfo
import com.teltavan.data.push.Push
import com.teltavan.data.push.PushResponse
import com.teltavan.data.review.ReviewResponse
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Profile
import com.teltavan.ui.home.magazine.MagazinePagingSource

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class HomeRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
) {

    companion object {
        // For Singleton instantiation
        private var INSTANCE: HomeRepository? = null

        /**
         * Returns the stored instance once one exists, so the application and dispatcher passed on
         * later calls are ignored; only the first creation picks the dispatcher, which is
         * Dispatchers.IO by default.
         */
        fun getRepository(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO,
        ): HomeRepository {
            return INSTANCE ?: synchronized(this) {
                HomeRepository(application, dispatcher).also { INSTANCE = it }
            }
        }
    }

    //푸시 목록 조회
    suspend fun postListPush(
        userId: String?,
        limit: Int,
        page: Int,
        unread : String?,
    ): PushResponse {
        return withContext(dispatcher) {
            AuthorizationAPIs.pushAPI.postListPush(userId, limit, page, unread)
        }
    }
//푸시 모두 읽음
    suspend fun postMarkAllPush(
        userId: String?,
    ): Push? {
        return withContext(dispatcher) {
            AuthorizationAPIs.pushAPI.postMarkAllPush(userId)
        }
    }

    suspend fun getMagazineContentsDetail(magazineId : String?): Magazine? {
        return withContext(dispatcher) {
            AuthorizationAPIs.backendApi.getMagazineContentsDetail(magazineId)
        }
    }

    suspend fun putMagazineLike(magazineId: String?, yes : Int): Magazine? {
        // The block object, built from magazineId and yes, runs on the dispatcher and its Magazine
        // result is returned.
        return withContext(dispatcher, HomeRepositoryPutMagazineLikeClosure2(magazineId, yes))
    }

    suspend fun putMagazineMark(magazineId: String?, yes : Int): Magazine? {
        return withContext(dispatcher, HomeRepositoryPutMagazineMarkClosure2(magazineId, yes))
    }

    suspend fun postTranslate(translateBody : TranslateBody?): Translation? {
        // Unlike the other suspend calls here, this one runs in the caller's coroutine context
        // rather than on the dispatcher.
        return AuthorizationAPIs.translationApi.postTranslate(translateBody)
    }

    fun postMagazineList(): Flow<PagingData<Magazine>> {
        // Pages of 40 items are requested, and the first load is also 40. The next page is fetched
        // when the UI comes within 8 items of the loaded end. With placeholders off, the list
        // holds only loaded items. The factory builds a new source each time because Paging asks
        // for a fresh one after every invalidation.
        return Pager(
            PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = { MagazinePagingSource(AuthorizationAPIs.backendApi) }
        ).flow
    }

    //유저 프로필 정보 얻기
    suspend fun postAccountsProfile(
        cache: String?
    ): Profile? {
        return withContext(dispatcher) {
            AuthorizationAPIs.backendApi.postAccountsProfile(
                cache
            )
        }
    }



    suspend fun postMagazineDetailMoreList(): MagazineResponse? {
        return withContext(dispatcher) {
            // The arguments are fixed, so every call sends the same request.
            AuthorizationAPIs.backendApi.postMagazine(7,1,"ranking","main")
        }
    }

    //상품 리뷰 목록
    suspend fun postReviews(
        limit: Int, // 갯수
        page: Int, // 페이지
        detail: String?,
        sort: String? = null,
        cache: String? = null, // 리뷰 캐시
        goodsId: String? = null,
        labels: String? = null,
        authorId: String? = null
    ): ReviewResponse? {
        // Arguments are passed positionally in this order, and the optional filters default to
        // null.
        return withContext(dispatcher) {
            AuthorizationAPIs.reviewAPI.postReviews(limit, page, detail, sort, cache, goodsId, labels, authorId)
        }
    }

    suspend fun getPosts(
        boardId: String?,
        category: String?,
        limit: Int,
        page: Int,
        language: String?,
        join: String?
    ): PostInfo? {
        return withContext(dispatcher) {
            // Parameters pass through unchanged, and a null response is returned as is.
            AuthorizationAPIs.boardApi.getPosts(
                boardId,
                category,
                limit,
                page,
                language,
                join
            )
        }
    }


}
