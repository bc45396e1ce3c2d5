/*
 * Declares the Retrofit endpoints for the social side: profiles, follows, blocks, tags, feeds,
 * comments and subscriptions. Most paths sit under soc-v1, but getUsersSocial, putUsersSocial and
 * putUsersSubscribe use v1. Collection calls put 0 in the id slot and page with limit and page
 * queries. Users, feeds and comments share one activity pattern: a PUT to the item's activity path
 * with nullable flag queries and a SocialActivityBody. Every method is a suspend function, so
 * callers run it inside a coroutine and get either the parsed body or an exception for a failed
 * response.
 */
package com.teltavan.api

import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.feed.FeedLikeUserResponse
import com.teltavan.data.feed.FeedsCommentBody
import com.teltavan.data.feed.FeedsCommentsResponse
import com.teltavan.data.feed.FeedsFollowsResponse
import com.teltavan.data.feed.FeedsListResponse
import com.teltavan.data.feed.PopularTagResponse
import com.teltavan.data.feed.TagsAutocompleteResponse
import com.teltavan.data.feed.UsersFeedBody
import com.teltavan.data.feed.VersionBody
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.social.UsersAutocompleteResponse
import com.teltavan.data.social.UsersBlockedResponse
import com.teltavan.data.social.UsersFollowersResponse
import com.teltavan.data.social.UsersFollowingsResponse
import com.teltavan.data.user_account.User
import com.teltavan.data.user_account.UserSubscriptionBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Nullable queries default to null and are left out of the URL, so an activity call sends only the
 * flags the caller sets; like, report and block are separate parameters. getTagsPopular fixes
 * limit=10 in its path and takes no arguments. getFeedsList sends a POST. Its id defaults to "0",
 * its activity to "1" and its body to a new VersionBody, and getFeedsFollows defaults view to
 * main. getFeedsList and putFeedsActivity take a nullable id, but Retrofit rejects a null path
 * value when the call is made.
 */
interface SocialApi {
    /**
     * 사용자 소셜 정보 조회
     */
    @GET("/v1/users/{id}/social")
    suspend fun getUsersSocial(
        @Path("id") userId: String,
        @Query("stat") stat: String,
        @Query("activity") activity: String
    ): Social

    /**
     *  팔로우중인 리스트
     */
    @GET("/soc-v1/users/{id}/followings")
    suspend fun getUsersFollowings(
        @Path("id") userId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): UsersFollowingsResponse

    /**
     *  팔로워 리스트
     */
    @GET("/soc-v1/users/{id}/followers")
    suspend fun getUsersFollowers(
        @Path("id") userId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): UsersFollowersResponse

    /**
     * 프로필 정보 수정
     */
    @PUT("/v1/users/0/social")
    suspend fun putUsersSocial(
        @Query("save") save: String,
        @Body body: EditProfileBody
    ): Social

    /**
     * 사용자 활동 처리 (좋아요, 신고, 차단)
     */
    @PUT("/soc-v1/users/{id}/activity")
    suspend fun putUsersActivity(
        @Path("id") userId: String,
        @Query("like") like: String? = null,
        @Query("report") report: String? = null,
        @Query("block") block: String? = null,
        @Body body: SocialActivityBody
    ): Social

    /**
     * 인기 태그 가져오기
     */
    @GET("/soc-v1/tags/0/popular?limit=10")
    suspend fun getTagsPopular(): PopularTagResponse


    /**
     * 태그 자동완성
     */
    @GET("/soc-v1/tags/0/autocomplete")
    suspend fun getTagsAutocomplete(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("keyword") keyword: String?
    ): TagsAutocompleteResponse

    /**
     * 특정 사용자가 팔로우한 항목 리스트
     */
    @GET("/soc-v1/feeds/0/follows")
    suspend fun getFeedsFollows(
        @Query("limit") limit: Int,
        @Query("view") view: String = "main",
        @Query("activity") activity: String? = null,
        @Query("unread") unread: String? = null
    ): FeedsFollowsResponse

    /**
     * 좋아요 한 피드 리스트 조회
     */
    @GET("/soc-v1/feeds/0/liked")
    suspend fun getFeedsLiked(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): FeedsListResponse

    /**
     * 피드 또는 피드 리스트 조회
     */
    @POST("/soc-v1/feeds/{id}/list")
    suspend fun getFeedsList(
        @Path("id") id: String? = "0",
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("view") view: String?,
        @Query("activity") activity: String? = "1",
        @Query("userId") userId: String? = null,
        @Query("tagId") tagId: String? = null,
        @Query("lensId") lensId: String? = null,
        @Query("random") random: String? = null,
        @Body body: VersionBody = VersionBody()
    ): FeedsListResponse

    /**
     * 피드 좋아요 사용자 리스트
     */
    @GET("/soc-v1/feeds/{id}/users")
    suspend fun getFeedLikeUserList(
        @Path("id") feedId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): FeedLikeUserResponse

    /**
     * 피드 댓글 리스트
     */
    @GET("/soc-v1/feeds/{id}/comments")
    suspend fun getFeedsComments(
        @Path("id") feedId: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("activity") activity: String
    ): FeedsCommentsResponse

    /**
     * 사용자 자동완성(렌즈)
     */
    @GET("/soc-v1/users/0/autocomplete")
    suspend fun getUsersAutocomplete(
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("keyword") keyword: String?,
        @Query("activity") activity: String?
    ): UsersAutocompleteResponse

    /**
     * 피드 활동 처리 (좋아요, 신고, 차단, 조회, 클릭)
     * @param feedId 피드ID
     */
    @PUT("/soc-v1/feeds/{id}/activity")
    suspend fun putFeedsActivity(
        @Path("id") feedId: String?,
        @Query("like") like: String? = null,
        @Query("report") report: String? = null,
        @Query("block") block: String? = null,
        @Query("view") view: String? = null,
        @Query("click") click: String? = null,
        @Body body: SocialActivityBody
    ): Feed

    /**
     * 피드 댓글 작성
     */
    @POST("/soc-v1/feeds/{id}/comment")
    suspend fun postFeedsComment(
        @Path("id") feedId: String,
        @Query("parent") parent: String?,
        @Body body: FeedsCommentBody
    ): Feed

    /**
     * 피드 수정
     */
    @PUT("/soc-v1/feeds/{id}")
    suspend fun putFeeds(
        @Path("id") feedId: String,
        @Body body: UsersFeedBody
    ): Feed

    /**
     * 피드 삭제
     */
    @DELETE("/soc-v1/feeds/{id}")
    suspend fun deleteFeeds(
        @Path("id") feedId: String
    ): Feed

    /**
     * 피드 작성
     */
    @POST("/soc-v1/users/0/feed")
    suspend fun postUsersFeed(
        @Body body: UsersFeedBody
    ): Feed

    /**
     * 댓글 활동 처리 (좋아요, 신고, 차단)
     */
    @PUT("/soc-v1/comments/{id}/activity")
    suspend fun putCommentsActivity(
        @Path("id") commentId: String,
        @Query("like") like: String? = null,
        @Query("report") report: String? = null,
        @Query("block") block: String? = null,
        @Body body: SocialActivityBody
    ): FeedComment

    /**
     * 댓글 숨기기
     */
    @PUT("/soc-v1/comments/{id}/hide")
    suspend fun putCommentsHide(
        @Path("id") commentId: String
    ): FeedComment

    /**
     * 블럭된 사용자 리스트
     */
    @GET("/soc-v1/users/0/blocked")
    suspend fun getUsersBlocked(
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): UsersBlockedResponse

    /**
     * Updates the current user's subscription at users/0 under v1 and returns a User rather than a
     * Social. clear is a non-null Boolean, so it is always sent as true or false. The subscription
     * data travels in the body, not the query.
     */
    @PUT("/v1/users/0/subscribe")
    suspend fun putUsersSubscribe(
        @Query("clear") clear: Boolean,
        @Body body: UserSubscriptionBody
    ): User
}
