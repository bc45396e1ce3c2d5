/*
 * Drives the sign-up and sign-in screens by wrapping SignRepository calls in cold flows, which
 * reach the network only when a caller collects them, so each collection repeats the request.
 * Callers fill the shared, mutable signUpAccount, and the sign-up flows read it only when
 * collected. signUpFlow runs the social-profile save and the account sign-up together, then
 * fetches the profile once both have answered. Fire-and-forget work (the login flag and
 * notification consent) runs in viewModelScope and is cancelled with the ViewModel.
 */
package com.teltavan.ui.sign

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.teltavan.R
import com.teltavan.TeltaVanApplication
import com.teltavan.data.account.SignUpAccount
import com.teltavan.data.account.nickname.AccountNickCheckResponse
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.oauth.GoogleOAuthResponse
import com.teltavan.data.oauth.NaverProfileResponse
import com.teltavan.data.oauth.OAuthCredentialResponse
import com.teltavan.data.oauth.OAuthNativeTokenBody
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import com.teltavan.data.user_account.NotificationAgree
import com.teltavan.data.user_account.NotificationAgreeBody
import com.teltavan.data.user_account.Profile
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class SignViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: SignRepository = SignRepository.getInstance()

    val signUpAccount: SignUpAccount = SignUpAccount()

    /**
     * Cold flow that reads nick and feedId from signUpAccount when collected, not when the
     * ViewModel is built, so callers must set them first; save is "1" here.
     */
    private val signUpBackendApiFlow: Flow<Social> = flow {
        emit(
            repository.putUsersSocial(
                EditProfileBody(
                    nick = signUpAccount.user.nick,
                    feedId = signUpAccount.user.feedId
                ),
                "1"
            )
        )
    }

    private val signUpAccountApiFlow: Flow<JsonObject> = flow {
        emit(repository.putAccountSignUp(account = signUpAccount))
    }

    /**
     * Returns the same cold flow each time, and every collection sends a new sign-up request built
     * from signUpAccount's contents at that moment.
     */
    fun putAccountSignUp(): Flow<JsonObject> = signUpAccountApiFlow

    fun navigateToHomeAtSignIn(navController: NavController) {
        viewModelScope.launch {
            getApplication<TeltaVanApplication>().applicationPreferencesRepository.updateIsLoggedIn(true)
        }
        // Runs without waiting for the launched preference write, so the home screen can appear
        // before isLoggedIn is stored.
        navController.navigate(R.id.action_global_home)
    }

    suspend fun signUpFlow(): Flow<Profile> {
        // combine collects both flows concurrently and, since each emits once, calls
        // postAccountProfile(null) exactly once after both responses; their values are ignored,
        // and an error in either fails the whole flow.
        return signUpBackendApiFlow.combine(signUpAccountApiFlow) { _, _ ->
            repository.postAccountProfile(null)
        }
    }

    suspend fun postOAuthNativeToken(
        userAgent: String,
        body: OAuthNativeTokenBody
    ): Flow<OAuthCredentialResponse> {
        return flow {
            emit(repository.postOAuthNativeToken(userAgent, body))
        }
    }

    suspend fun putUsersSocial(
        body: EditProfileBody,
        save: String = "1"
    ): Flow<Social> {
        return flow {
            emit(repository.putUsersSocial(body, save))
        }
    }

    suspend fun putUsersSocialDuplicateCheck(feedId: String): Flow<Social> {
        // Same call as putUsersSocial, but with save "0" and a body carrying only feedId.
        return flow {
            emit(
                repository.putUsersSocial(
                    body = EditProfileBody(feedId = feedId),
                    save = "0"
                )
            )
        }
    }

    suspend fun postGoogleOAuthToken(
        clientId: String,
        clientSecret: String,
        code: String
    ): Flow<GoogleOAuthResponse> {
        return flow {
            emit(repository.postGoogleOAuthToken(clientId, clientSecret, code))
        }
    }

    suspend fun getNaverProfile(accessToken: String): Flow<NaverProfileResponse> {
        return flow {
            emit(repository.getNaverProfile(accessToken))
        }
    }

    /**
     * The same millis value goes to both push and marketing; the default 0 is sent as is.
     */
    fun putAccountNotificationAgree(currentMillis: Long = 0) {
        viewModelScope.launch {
            repository
                .putAccountNotificationAgree(
                    NotificationAgreeBody(
                        NotificationAgree(
                            marketingAt = currentMillis,
                            pushAt = currentMillis
                        )
                    )
                )
                .onCompletion { }
                .catch { }
                .collect()
        }
    }

    fun getAccountNickCheck(nick: String): Flow<AccountNickCheckResponse> = flow {
        emit(repository.getAccountNickCheck(nick))
    }

    suspend fun postImageUpload(files: List<MultipartBody.Part>): Flow<ImageUploadResponse> {
        return flow {
            emit(repository.postImageUpload(files))
        }
    }

    suspend fun postAccountProfile(cache: String? = null): Flow<Profile> {
        return flow {
            emit(repository.postAccountProfile(cache))
        }
    }
}
