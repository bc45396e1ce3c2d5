/*
 * Wraps remote calls for request-beauty items, their comments, goods searches, board posts and
 * translation behind one repository. Three methods return paging flows, where each Pager asks its
 * factory for a new paging source whenever loading starts or the data is invalidated. The other
 * methods each make one suspend API call and return its result. Most of them switch to the
 * injected dispatcher, a few run in the caller's context, and two wrap the call in a cold flow.
 * Callers usually share one repository through getInstance.
 */
package com.teltavan.ui.request_beauty

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.comments.Reactions
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.post.Post
import com.teltavan.data.report.ReportBody
import com.teltavan.data.request_beauty.RequestBeauty
import com.teltavan.data.request_beauty.RequestBeautyResponse
import com.teltavan.data.request_beauty.RequestBody
import com.teltavan.data.request_beauty.State
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.ui.request_beauty.comment.RequestBeautiesCommentsPagingSource
import com.teltavan.ui.request_beauty.comment.beautysearch.RequestBeautiesCommentBeautyPagingSource
import com.google.gson.JsonObject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * The dispatcher defaults to Dispatchers.IO and can be swapped, for example in tests, because the
 * withContext calls below read it.
 */
class RequestBeautiesRepository(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {
    /**
     * A fresh source per factory call is needed because a PagingSource cannot be reused after it
     * is invalidated. With this config the first load and each later page ask for 40 items. The
     * next page is requested once the reader is within 8 items of the end, and with placeholders
     * off the list grows only as pages arrive.
     */
    fun getRequestBeauties(userId: String?, state: String?): Flow<PagingData<RequestBeauty>> =
        Pager(
            config = PagingConfig(pageSize = 40, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 40),
            pagingSourceFactory = { RequestBeautiesPagingSource(AuthorizationAPIs.tagAPI, userId, state) }
        ).flow

    /**
     * Same paging settings as above, but each page holds the comments under the given parent.
     */
    fun getRequestBeautiesComments(parent: String): Flow<PagingData<RequestBeauty>> =
        Pager(
            config = PagingConfig(pageSize = 40, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 40),
            pagingSourceFactory = { RequestBeautiesCommentsPagingSource(AuthorizationAPIs.tagAPI, parent) }
        ).flow

    /**
     * Each page holds goods matching the filter, fetched from goods2Api rather than tagAPI.
     */
    fun postGoodsFilter(
        filter: GoodsFilterBody
    ): Flow<PagingData<Goods>> =
        Pager(
            config = PagingConfig(pageSize = 40, prefetchDistance = 8, enablePlaceholders = false, initialLoadSize = 40),
            pagingSourceFactory = { RequestBeautiesCommentBeautyPagingSource(AuthorizationAPIs.goods2Api, filter) }
        ).flow

    /**
     * Runs the request on ioDispatcher, so callers can invoke this from the main thread.
     */
    suspend fun postRequestBeauties(requestBody: RequestBody): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.postRequestBeauties(requestBody)
    }

    suspend fun getRequestsBeautyDetail(
        id: String
    ): RequestBeautyResponse = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.getRequestsBeautyDetail(id)
    }

    suspend fun getRequestBeautiesDetail(id: String): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.getRequestBeautiesDetail(id)
    }

    suspend fun putRequestBeautiesLike(
        id: String
    ): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.putRequestBeautiesLike(id)
    }

    suspend fun putRequestBeautiesEdit(
        id: String,
        requestBody: RequestBody
    ): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.putRequestBeautiesEdit(id, requestBody)
    }

    suspend fun putRequestBeautiesStateChange(
        id: String,
        state: State
    ): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.putRequestBeautiesStateChange(id, state)
    }

    suspend fun putRequestBeautiesReport(
        id: String,
        reportBody: ReportBody
    ): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.putRequestBeautiesReport(id, reportBody)
    }

    suspend fun deleteRequestBeauties(id: String): RequestBeauty = withContext(ioDispatcher) {
        AuthorizationAPIs.tagAPI.deleteRequestBeauties(id)
    }

    /**
     * There is no withContext here, so the call runs in whatever context the caller uses.
     */
    suspend fun postPostsBlockUser(postId: String, clear: Int): JsonObject {
        return AuthorizationAPIs.boardApi.postPostsBlockUser(postId, clear)
    }

    /**
     * The flow is cold: the request is sent only when the flow is collected, and it is sent again
     * on each new collection.
     */
    suspend fun postPostsLeaveReaction(boardId: String, reactions: Reactions): Flow<JsonObject> = flow {
        emit(AuthorizationAPIs.boardApi.postPostsLeaveReaction(boardId, reactions))
    }

    /**
     * This method switches to Dispatchers.IO directly, so a dispatcher passed to the constructor
     * has no effect on it.
     */
    suspend fun deletePosts(postId: String): Post = withContext(Dispatchers.IO) {
        AuthorizationAPIs.boardApi.deletePosts(postId)
    }

    /**
     * Runs in the caller's context, like postPostsBlockUser.
     */
    suspend fun postTranslate(translateBody: TranslateBody): Translation {
        return AuthorizationAPIs.translationApi.postTranslate(translateBody)
    }

    /**
     * Like postPostsLeaveReaction, this sends one request each time the flow is collected.
     */
    suspend fun postPostsRemoveReaction(boardId: String): Flow<JsonObject> = flow {
        emit(AuthorizationAPIs.boardApi.postPostsRemoveReaction(boardId))
    }

    companion object {
        /**
         * Volatile makes a write by one thread visible to the unlocked read in getInstance on
         * other threads.
         */
        @Volatile
        private var instance: RequestBeautiesRepository? = null

        /**
         * The instance is re-read inside the lock, so two callers that both see null share one
         * repository. Every instance reads the same AuthorizationAPIs objects.
         */
        fun getInstance(): RequestBeautiesRepository = instance ?: synchronized(RequestBeautiesRepository::class) {
            instance ?: RequestBeautiesRepository().also { instance = it }
        }
    }
}
