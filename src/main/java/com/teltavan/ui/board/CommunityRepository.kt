/*
 * Gives the community screens one place to call the board, translation, push and image APIs, and
 * turns list endpoints into Paging flows. Single-result calls are suspend functions, and most of
 * them switch to Dispatchers.IO before making the request. Each list is built by its own Pager,
 * usually with pages of 40, an 8-item prefetch distance and no placeholders. Reactions and
 * bookmarks are returned as cold Flows that only send their request when collected. The companion
 * object holds one shared instance, created lazily behind a lock.
 */
package com.teltavan.ui.board

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.comments.Comment
import com.teltavan.data.comments.CommentInfo
import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Reactions
import com.teltavan.data.community.PostUiModel
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.data.push.BatchMessageBody
import com.teltavan.data.report.ReportBody
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user.block.BlockUser
import com.teltavan.data.user_account.Profile
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead
import com.teltavan.ui.my_page.setting.block_user.BlockUserPagingSource

import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * board와 관련된 모든 API Request를 캐치하는 Repository
 */
class CommunityRepository(private val application: Application) {

    /**
     * The block given to withContext runs on Dispatchers.IO, so callers can call this from the
     * main thread. The caller resumes with the returned Post, and anything the block throws is
     * rethrown to the caller.
     */
    suspend fun getPostsDetail(postId: String): Post =
        withContext(Dispatchers.IO, CommunityRepositoryGetPostsDetailClosure2(postId))

    suspend fun postPostsWrite(postWrite: PostWrite): Post =
        withContext(Dispatchers.IO, CommunityRepositoryPostPostsWriteClosure2(postWrite))

    suspend fun putPostsRewrite(postWrite: PostWrite, postId: String): JsonObject =
        withContext(Dispatchers.IO, CommunityRepositoryPutPostsRewriteClosure2(postId, postWrite))

    /**
     * This calls the API directly inside the IO context, and its result is handed back unchanged.
     */
    suspend fun deletePosts(postId: String): Post = withContext(Dispatchers.IO) {
        AuthorizationAPIs.boardApi.deletePosts(postId)
    }

    /**
     * The arguments are passed to the IO block in declaration order, and cache may be null.
     */
    suspend fun getPopularPosts(
        limit: Int,
        page: Int,
        boardId: String,
        category: String,
        isRank: String,
        language: String,
        sort: String,
        cache: String?
    ): PostInfo = withContext(
        Dispatchers.IO,
        CommunityRepositoryGetPopularPostsClosure2(limit, page, boardId, category, isRank, language, sort, cache)
    )

    /**
     * This overload has no join argument; the overload further down adds one and otherwise takes
     * the same parameters.
     */
    suspend fun getPosts(
        boardId: String,
        category: String?,
        limit: Int,
        page: Int,
        language: String?
    ): PostInfo = withContext(
        Dispatchers.IO,
        CommunityRepositoryGetPostsClosure2(boardId, category, limit, page, language)
    )

    /**
     * Pager calls pagingSourceFactory again on every invalidation, so it must return a fresh
     * source each time. With initialLoadSize equal to pageSize, the first load fetches 40 items
     * instead of the library default of three pages. A prefetch distance of 8 asks for the next
     * page once the user scrolls within 8 items of the loaded edge.
     */
    fun getPostsPaging(query: String): Flow<PagingData<PostUiModel>> = CommunityRepositoryGetPostsPagingInlinedMapClosure(
        Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = CommunityRepositoryGetPostsPagingClosure(query)
        ).flow
    )

    /**
     * This uses the same paging settings as getPostsPaging but builds its source and its outer
     * flow wrapper from different objects.
     */
    fun getPostsPagingWithHeader(query: String): Flow<PagingData<PostUiModel>> = CommunityRepositoryGetPostsPagingWithHeaderInlinedMapClosure(
        Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = CommunityRepositoryGetPostsPagingWithHeaderClosure(query)
        ).flow
    )

    /**
     * Every emitted PagingData is mapped so each Post becomes a PostModel, and then Header is
     * inserted before the first item. For example, posts A and B become Header, PostModel(A),
     * PostModel(B).
     */
    fun getAfterSalesServicePagingWithHeader(): Flow<PagingData<PostUiModel>> = Pager(
        config = PagingConfig(
            pageSize = 40,
            prefetchDistance = 8,
            enablePlaceholders = false,
            initialLoadSize = 40
        ),
        pagingSourceFactory = { AfterSalesServicePagingSource(AuthorizationAPIs.boardApi) }
    ).flow.map { pagingData ->
        pagingData.map<Post, PostUiModel> { PostUiModel.PostModel(it) }
            .insertHeaderItem(item = PostUiModel.Header)
    }

    /**
     * The action string is captured by the source factory, so each new source loads the same kind
     * of activity.
     */
    fun getMyCommunityActivities(action: String): Flow<PagingData<PostUiModel>> = CommunityRepositoryGetMyCommunityActivitiesInlinedMapClosure(
        Pager(
            config = PagingConfig(
                pageSize = 40,
                prefetchDistance = 8,
                enablePlaceholders = false,
                initialLoadSize = 40
            ),
            pagingSourceFactory = CommunityRepositoryGetMyCommunityActivitiesClosure(action)
        ).flow
    )

    /**
     * The items are emitted as Comment exactly as the source loads them; no UI-model wrapping
     * happens here.
     */
    fun getCommentPaging(postId: String): Flow<PagingData<Comment>> = Pager(
        config = PagingConfig(
            pageSize = 40,
            prefetchDistance = 8,
            enablePlaceholders = false,
            initialLoadSize = 40
        ),
        pagingSourceFactory = CommunityRepositoryGetCommentPagingClosure(postId)
    ).flow

    /**
     * The filter body is captured once, so every refresh pages through the same filter until this
     * method is called again.
     */
    fun postGoods2Filter(filter: GoodsFilterBody): Flow<PagingData<Goods>> = Pager(
        config = PagingConfig(
            pageSize = 40,
            prefetchDistance = 8,
            enablePlaceholders = false,
            initialLoadSize = 40
        ),
        pagingSourceFactory = CommunityRepositoryPostGoods2FilterClosure(filter)
    ).flow

    suspend fun getComment(postId: String): CommentInfo =
        withContext(Dispatchers.IO, CommunityRepositoryGetCommentClosure2(postId))

    /**
     * If activity and hasProd are not given, their defaults are used; body is always required.
     */
    suspend fun postGoods2Detail(
        goodsId: String,
        activity: String = "",
        hasProd: Boolean = false,
        body: Profile
    ): Goods = withContext(
        Dispatchers.IO,
        CommunityRepositoryPostGoods2DetailClosure2(goodsId, activity, hasProd, body)
    )

    suspend fun getReply(commentId: String): CommentInfo =
        withContext(Dispatchers.IO, CommunityRepositoryGetReplyClosure2(commentId))

    /**
     * There is no dispatcher switch here, so the request runs in the caller's coroutine context.
     */
    suspend fun postVotes(vote: Vote): Vote =
        AuthorizationAPIs.boardApi.postVotes(vote)

    /**
     * Like postVotes, this stays in the caller's context and returns the Post the API sends back.
     */
    suspend fun postPostsVote(postId: String, votes: List<VoteHead>): Post =
        AuthorizationAPIs.boardApi.postPostsVote(postId, votes)

    suspend fun postComments(comment: CommentWrite): Comment =
        withContext(Dispatchers.IO, CommunityRepositoryPostCommentsClosure2(comment))

    /**
     * This list uses a smaller page size of 20 for both the first load and later loads, while
     * keeping the same prefetch distance of 8.
     */
    fun getBlocksUserPaging(): Flow<PagingData<BlockUser>> = Pager(
        config = PagingConfig(
            pageSize = 20,
            prefetchDistance = 8,
            enablePlaceholders = false,
            initialLoadSize = 20
        ),
        pagingSourceFactory = { BlockUserPagingSource(AuthorizationAPIs.boardApi) }
    ).flow

    /**
     * Like the other calls in this group, this is delegated straight to the API with no change of
     * context.
     */
    suspend fun postPostsReport(postId: String, body: ReportBody): JsonObject =
        AuthorizationAPIs.boardApi.postPostsReport(postId, body)

    suspend fun postPostsBlockUser(postId: String, clear: Int): JsonObject =
        AuthorizationAPIs.boardApi.postPostsBlockUser(postId, clear)

    suspend fun postTranslate(translateBody: TranslateBody): Translation =
        AuthorizationAPIs.translationApi.postTranslate(translateBody)

    /**
     * Uploads go through the public image API, not the authorized board API.
     */
    suspend fun postImageUpload(files: List<MultipartBody.Part>): ImageUploadResponse =
        PublicAPIs.imageAPI.postImageUpload(files)

    suspend fun putComments(parentId: String, comment: CommentWrite): Comment =
        withContext(Dispatchers.IO, CommunityRepositoryPutCommentsClosure2(parentId, comment))

    /**
     * flow() only builds a cold flow, so no request is sent until it is collected, and each new
     * collection runs it again.
     */
    suspend fun postPostsLeaveReaction(boardId: String, reactions: Reactions): Flow<JsonObject> =
        flow(CommunityRepositoryPostPostsLeaveReactionClosure2(boardId, reactions))

    /**
     * This is cold in the same way as the reaction flow, so it must be collected for the removal
     * to happen.
     */
    suspend fun postPostsRemoveReaction(boardId: String): Flow<JsonObject> =
        flow(CommunityRepositoryPostPostsRemoveReactionClosure2(boardId))

    /**
     * Adding a bookmark also happens only when the returned flow is collected.
     */
    suspend fun postPostsAddBookmark(boardId: String): Flow<JsonObject> =
        flow(CommunityRepositoryPostPostsAddBookmarkClosure2(boardId))

    suspend fun postPostsDeleteBookmark(boardId: String): Flow<JsonObject> =
        flow(CommunityRepositoryPostPostsDeleteBookmarkClosure2(boardId))

    /**
     * The batch body is sent from the IO dispatcher, and the raw JSON response is returned.
     */
    suspend fun sendPushBatchMessage(body: BatchMessageBody): JsonObject =
        withContext(Dispatchers.IO, CommunityRepositorySendPushBatchMessageClosure2(body))

    /**
     * This overload adds join to the captured arguments and is otherwise the same as the shorter
     * getPosts.
     */
    suspend fun getPosts(
        boardId: String,
        category: String?,
        limit: Int,
        page: Int,
        language: String?,
        join: String
    ): PostInfo = withContext(
        Dispatchers.IO,
        CommunityRepositoryGetPostsClosure4(boardId, category, limit, page, language, join)
    )

    companion object {
        // Volatile makes the instance written inside the lock visible to other threads, so the
        // check outside the lock sees a fully built repository.
        @Volatile
        private var INSTANCE: CommunityRepository? = null

        // The first check avoids locking once an instance exists. The second check inside
        // synchronized stops two racing threads from both creating one. After the first call, the
        // app argument is ignored.
        fun getBoardRepository(app: Application): CommunityRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: CommunityRepository(app).also { INSTANCE = it }
            }
    }
}
