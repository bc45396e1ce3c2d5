/*
 * Serves posts, comments, goods tags and user actions to the first community screens.
 * getPostsDetail, getPopularPosts, getPosts and getGoodsTag run their closures on Dispatchers.IO
 * here. getPopularPostsPaging, getMyCommunityActivities and getCommentPaging build their own
 * pagers. Every other member forwards to the board's repository unchanged, so its threading and
 * errors are whatever that repository does. The class holds no data between calls, only the
 * delegate and the shared paging config.
 */
package com.teltavan.ui.community

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.data.comments.Comment
import com.teltavan.data.comments.CommentInfo
import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Reactions
import com.teltavan.data.community.PostUiModel
import com.teltavan.data.goods.Goods
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsTag
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.data.push.BatchMessageBody
import com.teltavan.data.report.ReportBody
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user.block.BlockUser
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead

import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

/**
 * The first community screens' repository. Requests this copy has its own closures for go through
 * them; the rest are the board's repository (com.teltavan.ui.board), which took this one's place.
 */
class CommunityRepository(application: Application) {

    /**
     * One board repository is created per instance of this class and receives every forwarded
     * call.
     */
    private val board = com.teltavan.ui.board.CommunityRepository(application)

    /**
     * Only the three pagers built in this class use this config. The first load asks for 40 items,
     * the same as later pages, instead of the library default of three pages, which would be 120.
     * The next page is requested once the user is within 8 items of the loaded end. Without
     * placeholders, the item count grows only as pages arrive and no item is ever null.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 40,
        prefetchDistance = 8,
        enablePlaceholders = false,
        initialLoadSize = 40
    )

    /**
     * Runs the work held by CommunityRepositoryGetPostsDetailClosure2 on Dispatchers.IO, so a
     * caller on the main thread suspends instead of blocking.
     */
    suspend fun getPostsDetail(postId: String): Post =
        withContext(Dispatchers.IO, CommunityRepositoryGetPostsDetailClosure2(postId))

    suspend fun postPostsWrite(postWrite: PostWrite): Post = board.postPostsWrite(postWrite)

    suspend fun putPostsRewrite(postWrite: PostWrite, postId: String): JsonObject =
        board.putPostsRewrite(postWrite, postId)

    suspend fun deletePosts(postId: String): Post = board.deletePosts(postId)

    /**
     * Every argument is passed straight into the closure. The nullable ones are handed on as null,
     * with no default filled in here.
     */
    suspend fun getPopularPosts(
        limit: Int,
        page: Int,
        boardId: String,
        category: String?,
        isRank: String,
        language: String?,
        sort: String,
        cache: String?
    ): PostInfo = withContext(
        Dispatchers.IO,
        CommunityRepositoryGetPopularPostsClosure2(limit, page, boardId, category, isRank, language, sort, cache)
    )

    /**
     * Also runs on Dispatchers.IO, through its own closure.
     */
    suspend fun getPosts(boardId: String, category: String?, page: Int, limit: Int, language: String?): PostInfo =
        withContext(Dispatchers.IO, CommunityRepositoryGetPostsClosure2(boardId, category, limit, page, language))

    /**
     * Forwarded as is, so the flow and its paging settings come from the board's repository, not
     * from pagingConfig.
     */
    fun getPostsPaging(query: String): Flow<PagingData<PostUiModel>> = board.getPostsPaging(query)

    fun getPostsPagingWithHeader(query: String): Flow<PagingData<PostUiModel>> =
        board.getPostsPagingWithHeader(query)

    /**
     * The pager calls the source factory again for each new generation, such as a refresh or
     * invalidation. CommunityRepositoryGetPopularPostsPagingInlinedMapClosure then turns the
     * pager's flow into the PostUiModel flow that is returned.
     */
    fun getPopularPostsPaging(query: String): Flow<PagingData<PostUiModel>> =
        CommunityRepositoryGetPopularPostsPagingInlinedMapClosure(
            Pager(config = pagingConfig, pagingSourceFactory = CommunityRepositoryGetPopularPostsPagingClosure(query)).flow
        )

    fun getAfterSalesServicePagingWithHeader(): Flow<PagingData<PostUiModel>> =
        board.getAfterSalesServicePagingWithHeader()

    /**
     * Built the same way as the popular-posts pager, with action passed into the source factory.
     */
    fun getMyCommunityActivities(action: String): Flow<PagingData<PostUiModel>> =
        CommunityRepositoryGetMyCommunityActivitiesInlinedMapClosure(
            Pager(config = pagingConfig, pagingSourceFactory = CommunityRepositoryGetMyCommunityActivitiesClosure(action)).flow
        )

    /**
     * Unlike the two pagers above, the pager's flow is returned without a mapping step, so items
     * arrive as Comment.
     */
    fun getCommentPaging(postId: String): Flow<PagingData<Comment>> =
        Pager(config = pagingConfig, pagingSourceFactory = CommunityRepositoryGetCommentPagingClosure(postId)).flow

    fun getBlocksUserPaging(): Flow<PagingData<BlockUser>> = board.getBlocksUserPaging()

    /**
     * Forwards to the board's postGoods2Filter, whose name differs from this one.
     */
    fun postGoodsFilter(filter: GoodsFilterBody): Flow<PagingData<Goods>> = board.postGoods2Filter(filter)

    suspend fun getComment(postId: String): CommentInfo = board.getComment(postId)

    suspend fun getGoodsTag(goodsId: String): GoodsTag =
        withContext(Dispatchers.IO, CommunityRepositoryGetGoodsTagClosure2(goodsId))

    suspend fun getReply(commentId: String): CommentInfo = board.getReply(commentId)

    suspend fun postVotes(vote: Vote): Vote = board.postVotes(vote)

    suspend fun postPostsVote(postId: String, votes: List<VoteHead>): Post = board.postPostsVote(postId, votes)

    suspend fun postComments(comments: CommentWrite): Comment = board.postComments(comments)

    suspend fun postPostsReport(postId: String, body: ReportBody): JsonObject = board.postPostsReport(postId, body)

    suspend fun postPostsBlockUser(postId: String, clear: Int): JsonObject = board.postPostsBlockUser(postId, clear)

    suspend fun postTranslate(translateBody: TranslateBody): Translation = board.postTranslate(translateBody)

    suspend fun postImageUpload(files: List<MultipartBody.Part>): ImageUploadResponse = board.postImageUpload(files)

    suspend fun putComments(parentId: String, comment: CommentWrite): Comment = board.putComments(parentId, comment)

    suspend fun postPostsLeaveReaction(boardId: String, reactions: Reactions): Flow<JsonObject> =
        board.postPostsLeaveReaction(boardId, reactions)

    suspend fun postPostsRemoveReaction(boardId: String): Flow<JsonObject> = board.postPostsRemoveReaction(boardId)

    suspend fun postPostsAddBookmark(boardId: String): Flow<JsonObject> = board.postPostsAddBookmark(boardId)

    suspend fun postPostsDeleteBookmark(boardId: String): Flow<JsonObject> = board.postPostsDeleteBookmark(boardId)

    suspend fun sendPushBatchMessage(body: BatchMessageBody): JsonObject = board.sendPushBatchMessage(body)
}
