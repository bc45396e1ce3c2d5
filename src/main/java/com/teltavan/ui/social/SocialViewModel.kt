/*
 * Connects the social screens to SocialRepository and to the account preferences. Local
 * user-metadata writes are launched in viewModelScope and not awaited. Paged lists are cached in
 * viewModelScope. One-shot suspend repository calls are wrapped in cold flows, so each collection
 * runs the request again. putUsersActivity also writes the returned user into the local metadata
 * store before emitting it.
 */
package com.teltavan.ui.social

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.FeedComment
import com.teltavan.data.feed.PopularTagResponse
import com.teltavan.data.review.Review
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.translation.TranslateBody
import com.teltavan.data.translation.Translation
import com.teltavan.data.user_account.Profile
import com.teltavan.room.social.UserMetadata
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SocialViewModel(
    application: Application
) : AndroidViewModel(application) {

    private val repository = SocialRepository.getInstance(application)

    private val preference = AccountPreferenceUtil(application)

    /**
     * Reads the "userInfo" preference, which defaults to "". A blank value gives null; otherwise
     * the JSON is parsed into a Profile with a new Gson instance.
     */
    fun getProfileOrNull(): Profile? {
        val userInfo = preference.getString("userInfo", "")
        return if (userInfo.isNotBlank()) Gson().fromJson(
            userInfo,
            Profile::class.java
        )
        else null
    }

    fun upsertUsers(vararg users: UserMetadata) {
        // The write runs in viewModelScope, so this returns before it finishes and the write is
        // cancelled if the ViewModel is cleared.
        viewModelScope.launch { repository.upsertUsers(*users) }
    }

    fun postOtherReviews(feedId: String): Flow<PagingData<Review>> {
        // cachedIn keeps loaded pages for new collectors and configuration changes. Each call
        // builds a new cached flow, so callers should hold on to the returned one.
        return repository.postOtherReviews(feedId).cachedIn(viewModelScope)
    }

    fun updateUsers(vararg users: UserMetadata) {
        // This is fire-and-forget like upsertUsers, so callers cannot tell when the update has
        // finished.
        viewModelScope.launch { repository.updateUsers(*users) }
    }

    fun clearUserMetadata() {
        viewModelScope.launch { repository.clearUserMetadata() }
    }

    /**
     * The flow comes straight from the repository; null means no stored metadata for that id.
     */
    fun getUserFlowById(id: String): Flow<UserMetadata?> {
        return repository.getUserFlowById(id)
    }

    suspend fun getUsersSocial(
        userId: String = "0",
        stat: String = "1",
        activity: String = "1"
    ): Social {
        // The defaults are passed through unchanged, so their meaning is decided by the
        // repository.
        return repository.getUsersSocial(userId, stat, activity)
    }

    suspend fun getUsersSocialFlow(
        userId: String = "0",
        stat: String = "1",
        activity: String = "1"
    ): Flow<Social> {
        // Emits exactly one value and repeats the request on every collection.
        return flow { emit(repository.getUsersSocial(userId, stat, activity)) }
    }

    fun getUsersFollowingsPaging(userId: String): Flow<PagingData<Social>> {
        // Like the other paging getters, this is cached in viewModelScope and rebuilt on every
        // call.
        return repository.getUsersFollowingsPaging(userId).cachedIn(viewModelScope)
    }

    fun getUsersFollowersPaging(userId: String): Flow<PagingData<Social>> {
        return repository.getUsersFollowersPaging(userId).cachedIn(viewModelScope)
    }

    fun getUsersBlockedPaging(): Flow<PagingData<Social>> {
        return repository.getUsersBlockedPaging().cachedIn(viewModelScope)
    }

    suspend fun putUsersActivity(
        userId: String,
        like: String? = null,
        report: String? = null,
        block: String? = null,
        reason: String? = null,
    ): Flow<Social> {
        // Nothing is sent until the flow is collected, and every collection repeats the activity
        // request.
        return flow {
            val social = repository.putUsersActivity(
                userId, like, report, block,
                SocialActivityBody(reason = reason)
            )

            // Cache the updated user locally before emitting it
            social.let {
                // upsertUsers launches its own coroutine, so the emit below can reach collectors
                // before the local write completes. A response without an id throws at id!! and
                // nothing is emitted.
                upsertUsers(
                    UserMetadata(
                        id = it.id!!,
                        feedId = it.feedId,
                        nick = it.nick,
                        social = it
                    )
                )
            }

            emit(social)
        }

    }

    suspend fun putFeedsActivity(
        feedId: String,
        like: String? = null,
        report: String? = null,
        block: String? = null,
        view: String? = null,
        click: String? = null,
        reason: String? = null,
        viewMillis: Long? = null
    ): Flow<Feed?> {
        return flow {
            // viewMillis goes in the body; the other flags go as separate arguments.
            val feed = repository.putFeedsActivity(feedId, like, report, block, view, click, SocialActivityBody(reason = reason, viewMillis = viewMillis))
            // The emitted Feed may be null, so collectors must handle a null value.
            emit(feed)
        }

    }

    suspend fun putCommentsActivity(
        commentId: String,
        like: String? = null,
        report: String? = null,
        block: String? = null,
        reason: String? = null,
    ): Flow<FeedComment?> {
        return flow {
            val comment = repository.putCommentsActivity(
                commentId, like, report, block, SocialActivityBody(reason = reason)
            )
            // The comment is emitted as returned, without the local caching that putUsersActivity
            // does.
            emit(comment)
        }

    }

    suspend fun postTranslate(translateBody: TranslateBody): Flow<Translation> {
        return flow {
            // The result is not cached, so each collection sends a new translation request.
            emit(repository.postTranslate(translateBody))
        }
    }

    suspend fun getTagsPopular(): Flow<PopularTagResponse> {
        return flow {
            // Each collection fetches the popular tags again.
            emit(repository.getTagsPopular())
        }
    }

}
