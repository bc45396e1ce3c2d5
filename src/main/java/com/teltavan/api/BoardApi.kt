/*
 * Declares the board endpoints for posts, comments, votes, reactions, bookmarks, reports, user
 * blocks and activity lists. Several methods share GET /brd-v1/posts and differ only in the query
 * names they send, so the server tells those lists apart by their parameters. A nullable query
 * drops out of the URL when it is null. Comments are created and edited through the same posts
 * paths used for posts, with a CommentWrite body instead of a PostWrite. Each response comes back
 * either as a typed model or as a raw JsonObject.
 */
package com.teltavan.api

import com.teltavan.data.comments.Comment
import com.teltavan.data.comments.CommentInfo
import com.teltavan.data.comments.CommentWrite
import com.teltavan.data.comments.Reactions
import com.teltavan.data.my_community.MyCommunityActivities
import com.teltavan.data.post.BoardPostsResponse
import com.teltavan.data.post.Post
import com.teltavan.data.post.PostInfo
import com.teltavan.data.post.PostWrite
import com.teltavan.data.report.ReportBody
import com.teltavan.data.user.block.BlockResponse
import com.teltavan.data.vote.Vote
import com.teltavan.data.vote.VoteHead
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BoardApi {

    /**
     * boardId, category, language and join are optional and are left out of the URL when null;
     * limit and page are always sent.
     */
    @GET("/brd-v1/posts")
    suspend fun getPosts(
        @Query("boardId") boardId: String?,
        @Query("category") category: String?,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("language") language: String?,
        @Query("_join") join: String?
    ): PostInfo

    @GET("/brd-v1/posts/{id}")
    suspend fun getPostsDetail(@Path("id") id: String): Post

    @PUT("/brd-v1/posts/{id}")
    suspend fun putPostsRewrite(
        @Path("id") id: String,
        @Body post: PostWrite
    ): JsonObject

    @DELETE("/brd-v1/posts/{id}")
    suspend fun deletePosts(@Path("id") id: String): Post

    @POST("/brd-v1/votes/0")
    suspend fun postVotes(@Body vote: Vote): Vote

    /**
     * Unlike getPosts, boardId, isRank and sort are required here, and cache is the only extra
     * query.
     */
    @GET("/brd-v1/posts")
    suspend fun getPopularPosts(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("boardId") boardId: String,
        @Query("category") category: String?,
        @Query("isRank") isRank: String,
        @Query("language") language: String?,
        @Query("sort") sort: String,
        @Query("cache") cache: String?
    ): PostInfo

    @POST("/brd-v1/posts/0")
    suspend fun postPostsWrite(@Body post: PostWrite): Post

    @GET("/brd-v1/activities/blocks")
    suspend fun getActivitiesBlock(
        @Query("limit") limit: Int,
        @Query("page") page: Int

    ): BlockResponse

    /**
     * Only the post id appears in the request, with clear sent as a plain number; no user id is
     * passed.
     */
    @POST("/brd-v1/posts/{id}/block-user")
    suspend fun postPostsBlockUser(
        @Path("id") postId: String,
        @Query("clear") clear: Int
    ): JsonObject

    /**
     * action goes into the path, so each activity kind is a different URL under
     * /brd-v1/activities/.
     */
    @GET("/brd-v1/activities/{action}")
    suspend fun getMyCommunityActivities(
        @Path("action") action: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): MyCommunityActivities

    @GET("/brd-v1/posts/{id}/comments")
    suspend fun getComments(
        @Path("id") id: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("_join") join: String
    ): CommentInfo

    /**
     * Uses the same PUT path as putPostsRewrite but sends a CommentWrite and reads the reply as a
     * Comment.
     */
    @PUT("/brd-v1/posts/{id}")
    suspend fun putComments(
        @Path("id") id: String,
        @Body comment: CommentWrite
    ): Comment

    /**
     * Posts to the same path as postPostsWrite; only the body and response types differ.
     */
    @POST("/brd-v1/posts/0")
    suspend fun postComments(@Body comment: CommentWrite): Comment

    /**
     * The body is serialized as a JSON array of VoteHead entries, so several entries go in one
     * request.
     */
    @POST("/brd-v1/posts/{id}/vote")
    suspend fun postPostsVote(
        @Path("id") postId: String,
        @Body votes: List<VoteHead>
    ): Post

    @POST("/brd-v1/posts/{id}/report")
    suspend fun postPostsReport(
        @Path("id") postId: String,
        @Body body: ReportBody
    ): JsonObject

    @POST("/brd-v1/posts/{id}/add-bookmark")
    suspend fun postPostsAddBookmark(@Path("id") id: String): JsonObject

    @POST("/brd-v1/posts/{id}/delete-bookmark")
    suspend fun postPostsDeleteBookmark(@Path("id") id: String): JsonObject

    @GET("/brd-v1/posts")
    suspend fun getRecommendContents(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("boardId") boardId: String?
    ): BoardPostsResponse

    @POST("/brd-v1/posts/{id}/remove-reaction")
    suspend fun postPostsRemoveReaction(@Path("id") id: String): JsonObject

    @POST("/brd-v1/posts/{id}/leave-reaction")
    suspend fun postPostsLeaveReaction(
        @Path("id") id: String,
        @Body like: Reactions
    ): JsonObject


    /**
     * Every query here is non-null, so each one is always sent; onlyMyPosts becomes true or false
     * in the URL.
     */
    @GET("/brd-v1/posts")
    suspend fun getAfterSalesServicePosts(
        @Query("boardId") boardId: String,
        @Query("category") category: String,
        @Query("onlyMyPosts") onlyMyPosts: Boolean,
        @Query("productId") productId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): PostInfo
}
