/*
 * Wraps two cached databases and several remote APIs behind suspend functions for the main
 * package. Database work and the OAuth refresh switch to the injected dispatcher and return their
 * result directly. The other network calls come back as cold Flows that emit one response each
 * time they are collected. One shared instance is handed out through getInstance.
 */
package com.teltavan.main

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.feed.Feed
import com.teltavan.data.feed.UsersFeedBody
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthRefreshBody
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import com.teltavan.data.social.SocialActivityBody
import com.teltavan.data.user_device.Device
import com.teltavan.room.feed.FeedDatabase
import com.teltavan.room.social.SocialDatabase
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class MainRepository(
    private val application: Application, private val dispatcher: CoroutineDispatcher
) {

    /**
     * Both handles are obtained once, at construction, and every DAO call below goes through them.
     */
    private val socialDatabase = SocialDatabase.getInstance(application)

    private val feedDatabase = FeedDatabase.getInstance(application)

    /**
     * Runs on the injected dispatcher (Dispatchers.IO by default), and currentAt is passed
     * unchanged to the DAO.
     */
    suspend fun deleteUsersWithExpiredCache(currentAt: Long) = withContext(dispatcher) {
        socialDatabase.userMetadataDao.deleteUsersWithExpiredCache(currentAt)
    }

    /**
     * There is no withContext here, so the DAO call runs in whatever context the caller is using.
     */
    suspend fun clearFeedCachedData() = feedDatabase.feedCachedDataDao.clearAll()

    /**
     * Nothing is sent until the flow is collected, each collection sends again, and the call runs
     * in the collector's context rather than on dispatcher.
     */
    suspend fun postAccountsRegisterDevice(device: Device): Flow<JsonObject?> = flow {
        emit(AuthorizationAPIs.backendApi.postAccountsRegisterDevice(device))
    }

    suspend fun postPublicRegisterDevice(device: Device): Flow<JsonObject?> = flow {
        emit(PublicAPIs.deviceAPI.postPublicRegisterDevice(device))
    }

    suspend fun postOAuthRefresh(
        authId: String,
        userAgent: String,
        identityToken: String,
        body: OAuthRefreshBody
    ): OAuthCredentialResponse = withContext(dispatcher) {
        PublicAPIs.oAuthAPI.postOAuthRefresh(authId, userAgent, identityToken, body)
    }

    suspend fun postUsersFeed(body: UsersFeedBody): Flow<Feed?> = flow {
        emit(AuthorizationAPIs.socialApi.postUsersFeed(body))
    }

    suspend fun putFeeds(feedId: String, body: UsersFeedBody): Flow<Feed?> =
        flow(MainRepositoryPutFeedsClosure2(feedId, body))

    suspend fun putFeedsActivity(
        feedId: String,
        like: String?,
        report: String?,
        block: String?,
        view: String?,
        click: String?,
        body: SocialActivityBody
    ): Flow<Feed?> = flow(
        MainRepositoryPutFeedsActivityClosure2(
            feedId, like, report, block, view,
            click, body
        )
    )

    /**
     * The closure takes save first and body second, the reverse of this method's parameter order.
     */
    suspend fun putUsersSocial(body: EditProfileBody, save: String): Flow<Social?> =
        flow(MainRepositoryPutUsersSocialClosure2(save, body))

    suspend fun postImageUpload(multipart: MultipartBody.Part): Flow<ImageUploadResponse?> = flow {
        emit(PublicAPIs.imageAPI.postImageUpload(listOf(multipart)))
    }

    companion object {

        @Volatile
        private var instance: MainRepository? = null

        /**
         * The second null check inside synchronized stops two racing threads from each creating an
         * instance. Only the first caller's application and dispatcher are used.
         */
        fun getInstance(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ): MainRepository = instance ?: synchronized(this) {
            instance ?: MainRepository(application = application, dispatcher = dispatcher)
                .also { instance = it }
        }
    }
}
