/*
 * This view model forwards feed, comment, user, tag, goods and translation requests to a
 * FeedRepository, and builds request bodies from plain arguments. Paged streams are wrapped with
 * cachedIn(viewModelScope), so loaded pages survive configuration changes while the view model
 * lives. One-shot calls come back as cold flows, so a repository call runs only when the flow is
 * collected and runs again on each collection. Local writes, such as cached feed rows and user
 * metadata, are launched in viewModelScope without waiting, and they are cancelled once the view
 * model is cleared.
 */
package com.teltavan.ui.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.feed.FeedsCommentBody
import com.teltavan.data.feed.FeedsListResponse
import com.teltavan.data.feed.GoodsTag
import com.teltavan.data.feed.TagsAutocompleteResponse
import com.teltavan.data.feed.VersionBody
import com.teltavan.data.goods.GoodsFilterBody
import com.teltavan.data.goods.GoodsFilterResponse
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.social.UsersAutocompleteResponse
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Profile
import com.teltavan.room.feed.FeedCachedData
import com.teltavan.room.social.UserMetadata
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class FeedViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The repository is obtained with the Application, so nothing here holds an Activity context.
     */
    private val repository = FeedRepository.getInstance(application)
    private val preference = AccountPreferenceUtil(application)

    /**
     * Reads the "userInfo" preference on every access and parses it with a new Gson. A missing
     * value falls back to "" and, like any blank value, yields null. Malformed JSON makes Gson
     * throw. Each read returns a fresh object, so changing it does not update the stored
     * preference.
     */
    val profile: Profile?
        get() {
            val value = preference.getString("userInfo", "")
            return if (value.isBlank()) {
                null
            } else {
                Gson().fromJson(value, Profile::class.java)
            }
        }

    /**
     * Reads and parses the same preference in the same way as profile, so both getters return
     * equal results for the same stored value.
     */
    val profileOrNull: Profile?
        get() {
            val value = preference.getString("userInfo", "")
            return if (value.isBlank()) {
                null
            } else {
                Gson().fromJson(value, Profile::class.java)
            }
        }

    /**
     * The write is launched and not awaited, so the caller keeps running before the upsert
     * finishes. If the view model is cleared first, the write is cancelled.
     */
    private fun upsertUsers(vararg users: UserMetadata) {
        viewModelScope.launch {
            repository.upsertUsers(*users)
        }
    }

    /**
     * Each call builds and caches a separate paging pipeline. A screen should keep one returned
     * flow rather than call this again on recomposition or resubscription. A null initialKey lets
     * the repository choose the starting key.
     */
    fun getFeedCachedDataRemoteMediator(initialKey: Int? = null): Flow<PagingData<FeedCachedData>> {
        return repository
            .getFeedCachedDataRemoteMediator(initialKey)
            .cachedIn(viewModelScope)
    }

    /**
     * Replaces the cached row identified by no with feed. The caller cannot tell when, or whether,
     * the update finished.
     */
    fun updateFeedCachedDataByNo(no: Int, feed: Feed) {
        viewModelScope.launch {
            repository.updateFeedCachedDataByNo(no, feed)
        }
    }

    fun clearFeedCachedData() {
        viewModelScope.launch {
            repository.clearFeedCachedData()
        }
    }

    /**
     * Marked suspend but only builds a cold flow. The request runs when the flow is collected, and
     * a repository exception reaches the collector. Unless overridden, activity is "1".
     */
    suspend fun getFeedsList(
        id: String,
        limit: Int,
        page: Int = 0,
        view: String? = null,
        activity: String? = "1",
        userId: String? = null,
        tagId: String? = null,
        lensId: String? = null,
        random: String? = null,
        body: VersionBody? = null
    ): Flow<FeedsListResponse> {
        return flow {
            emit(
                repository.getFeedsList(
                    id,
                    limit,
                    page,
                    view,
                    activity,
                    userId,
                    tagId,
                    lensId,
                    random,
                    body
                )
            )
        }
    }

    /**
     * Returns cached paging data for the given filters. Calling it again with different filters
     * creates a new pipeline instead of changing the existing one.
     */
    fun getFeedsListPaging(
        view: String? = null,
        userId: String? = null,
        tagId: String? = null,
        lensId: String? = null,
        random: String? = null,
        page: Int = 0,
    ): Flow<PagingData<Feed>> {
        return repository
            .getFeedsListPaging(
                view,
                userId,
                tagId,
                lensId,
                random,
                page,
            )
            .cachedIn(viewModelScope)
    }

    fun getFeedsLiked(): Flow<PagingData<Feed>> {
        return repository
            .getFeedsLiked()
            .cachedIn(viewModelScope)
    }

    /**
     * Each action flag is passed through as a string. The reason and view duration travel in the
     * body, not as separate arguments.
     */
    suspend fun putFeedsActivity(
        feedId: String,
        like: String? = null,
        report: String? = null,
        block: String? = null,
        view: String? = null,
        click: String? = null,
        reason: String? = null,
        viewMillis: Long? = null
    ): Flow<Feed> {
        return flow {
            // The body is built inside the flow, so each collection sends a request with the same
            // values.
            val body = SocialActivityBody(reason, viewMillis)
            emit(
                repository.putFeedsActivity(
                    feedId,
                    like,
                    report,
                    block,
                    view,
                    click,
                    body
                )
            )
        }
    }

    /**
     * The result is the Feed returned by the repository call. Nothing in this view model removes
     * the row from the local feed cache.
     */
    suspend fun deleteFeeds(feedId: String): Flow<Feed> {
        return flow {
            emit(repository.deleteFeeds(feedId))
        }
    }

    fun getFeedsCommentsPaging(
        feedId: String,
        activity: String = "1"
    ): Flow<PagingData<FeedComment>> {
        return repository
            .getFeedsCommentsPaging(
                feedId,
                activity
            )
            .cachedIn(viewModelScope)
    }

    fun getFeedLikeUserPaging(feedId: String): Flow<PagingData<Social>> {
        return repository
            .getFeedLikeUserPaging(feedId)
            .cachedIn(viewModelScope)
    }

    /**
     * The parent id is passed beside the body, while text and the optional goods tag go into
     * FeedsCommentBody. The flow emits a Feed, not the new comment.
     */
    suspend fun postFeedsComment(
        feedId: String,
        text: String,
        goodsTag: GoodsTag? = null,
        parent: String? = null
    ): Flow<Feed> {
        return flow {
            val body = FeedsCommentBody(text, goodsTag)
            emit(
                repository.postFeedsComment(
                    feedId,
                    parent,
                    body
                )
            )
        }
    }

    suspend fun putCommentsActivity(
        commentId: String,
        like: String? = null,
        report: String? = null,
        block: String? = null,
        reason: String? = null,
    ): Flow<FeedComment> {
        return flow {
            // Only the reason is given, so any other SocialActivityBody fields keep their
            // defaults. For example, viewMillis is not set here, unlike in putFeedsActivity.
            val body = SocialActivityBody(reason)
            emit(
                repository.putCommentsActivity(
                    commentId,
                    like,
                    report,
                    block,
                    body
                )
            )
        }
    }

    suspend fun putCommentsHide(commentId: String): Flow<FeedComment> {
        return flow {
            emit(repository.putCommentsHide(commentId))
        }
    }

    suspend fun putUsersActivity(
        userId: String,
        like: String? = null,
        report: String? = null,
        block: String? = null,
        reason: String? = null
    ): Flow<Social> {
        // If the returned model has a null id, the !! in the metadata construction throws inside
        // the flow. In that case the collector gets the exception, and nothing is cached or
        // emitted.
        return flow {
            val body = SocialActivityBody(reason)
            val model = repository.putUsersActivity(
                userId,
                like,
                report,
                block,
                body
            )
            // Cache the updated user locally before emitting it
            val userMetadata =
                    UserMetadata(
                            model.id!!,
                            model.feedId,
                            model.nick,
                            model,
                    )
            // The upsert is only launched, so emit can run before the local row is written.
            // Observers of the local store may briefly see the old user.
            upsertUsers(userMetadata)
            emit(model)
        }
    }

    /**
     * The keyword comes first in this signature but third in the repository call, after limit and
     * page. The default page size here is 25; user autocomplete uses 30.
     */
    suspend fun getTagsAutocomplete(
        keyword: String,
        limit: Int = 25,
        page: Int = 0,
    ): Flow<TagsAutocompleteResponse> {
        return flow {
            emit(
                repository.getTagsAutocomplete(
                    limit,
                    page,
                    keyword,
                )
            )
        }
    }

    /**
     * The activity flag defaults to "0" here, while the feed list defaults it to "1".
     */
    suspend fun getUsersAutocomplete(
        keyword: String,
        limit: Int = 30,
        page: Int = 0,
        activity: String? = "0"
    ): Flow<UsersAutocompleteResponse> {
        return flow {
            emit(
                repository.getUsersAutocomplete(
                    limit,
                    page,
                    keyword,
                    activity
                )
            )
        }
    }

    suspend fun postGoods2Filter(
        keyword: String,
        limit: Int = 30,
        page: Int = 0,
        sort: String? = null,
        mine: String? = null,
        cache: String? = null,
        random: String? = null,
        view: String? = null,
        hasAd: Boolean = false,
        hasProd: Boolean = false,
    ): Flow<GoodsFilterResponse> {
        return flow {
            // Only the keyword goes into the request body. Sorting, paging and the ad and product
            // flags are passed as separate arguments, and both flags default to false.
            val body = GoodsFilterBody(
                keyword = keyword
            )
            emit(
                repository.postGoods2Filter(
                    limit,
                    page,
                    sort,
                    mine,
                    cache,
                    random,
                    view,
                    hasAd,
                    hasProd,
                    body,
                )
            )
        }
    }

    /**
     * The translation body is passed through unchanged.
     */
    suspend fun postTranslate(translateBody: TranslateBody): Flow<Translation> {
        return flow {
            emit(repository.postTranslate(translateBody))
        }
    }
}
