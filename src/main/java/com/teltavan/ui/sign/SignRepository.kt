/*
 * Wraps the sign-in and sign-up network calls so callers can invoke them from any thread. Each
 * suspend function switches to ioDispatcher for the call and returns its result, and exceptions
 * from the API propagate to the caller. The shared instance comes from getInstance, which always
 * uses Dispatchers.IO. Image upload also goes through PublicAPIs.
 */
package com.teltavan.ui.sign

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.account.SignUpAccount
import com.teltavan.data.account.nickname.AccountNickCheckResponse
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.oauth.GoogleOAuthResponse
import com.teltavan.data.oauth.NaverProfileResponse
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import com.teltavan.data.user_account.NotificationAgreeBody
import com.teltavan.data.user_account.Profile
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

/**
 * Sign-in and sign-up calls: the provider token exchanges go through PublicAPIs (no signing), the
 * account and profile calls through AuthorizationAPIs once the credentials are stored.
 */
class SignRepository(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {

    companion object {
        /**
         * Volatile, so a thread reading INSTANCE outside the lock sees the fully assigned instance
         * another thread stored.
         */
        @Volatile
        private var INSTANCE: SignRepository? = null

        fun getInstance(): SignRepository {
            // Checked again inside the lock, so two threads that both saw null still create only
            // one repository.
            return INSTANCE ?: synchronized(SignRepository::class) {
                INSTANCE ?: SignRepository().also { INSTANCE = it }
            }
        }
    }

    suspend fun postOAuthNativeToken(
        userAgent: String,
        body: OAuthNativeTokenBody
    ): OAuthCredentialResponse = withContext(ioDispatcher) {
        PublicAPIs.oAuthAPI.postOAuthNativeToken(userAgent, body)
    }

    /**
     * Passes clientId, clientSecret and code unchanged to the Google token call of PublicAPIs.
     */
    suspend fun postGoogleOAuthToken(
        clientId: String,
        clientSecret: String,
        code: String
    ): GoogleOAuthResponse = withContext(ioDispatcher) {
        PublicAPIs.googleAPI.postGoogleOAuthToken(clientId, clientSecret, code)
    }

    /**
     * NaverAPI takes the whole Authorization value, so the Bearer scheme is added here.
     */
    suspend fun getNaverProfile(accessToken: String): NaverProfileResponse = withContext(ioDispatcher) {
        // For example, the token abc is sent as "Bearer abc".
        PublicAPIs.naverAPI.getNaverProfile("Bearer $accessToken")
    }

    suspend fun putUsersSocial(body: EditProfileBody, save: String): Social = withContext(ioDispatcher) {
        // The API takes save before body.
        AuthorizationAPIs.socialApi.putUsersSocial(save, body)
    }

    suspend fun putAccountSignUp(account: SignUpAccount): JsonObject = withContext(ioDispatcher) {
        AuthorizationAPIs.accountAPI.putAccountSignUp(account)
    }

    /**
     * Cold flow: the request is sent when the flow is collected.
     */
    fun putAccountNotificationAgree(body: NotificationAgreeBody): Flow<JsonObject> = flow {
        // Each collector sends its own request and receives the reply once. The emit happens back
        // in the collector's context, not on ioDispatcher.
        emit(withContext(ioDispatcher) { AuthorizationAPIs.accountAPI.putAccountNotificationAgree(body) })
    }

    suspend fun getAccountNickCheck(nick: String): AccountNickCheckResponse = withContext(ioDispatcher) {
        AuthorizationAPIs.accountAPI.getAccountNickCheck(nick)
    }

    suspend fun postImageUpload(files: List<MultipartBody.Part>): ImageUploadResponse = withContext(ioDispatcher) {
        PublicAPIs.imageAPI.postImageUpload(files)
    }

    /**
     * cache is passed through unchanged, null included.
     */
    suspend fun postAccountProfile(cache: String?): Profile = withContext(ioDispatcher) {
        AuthorizationAPIs.backendApi.postAccountsProfile(cache)
    }
}
