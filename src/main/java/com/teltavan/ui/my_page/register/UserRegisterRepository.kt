package com.teltavan.ui.my_page.register

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.user_account.Profile
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRegisterRepository(
    private val application: Application,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    companion object {

        private var INSTANCE: UserRegisterRepository? = null

        fun getRepository(app: Application): UserRegisterRepository {
            // The null check runs outside the lock, so two first callers can each build an
            // instance and the last one assigned wins.
            return INSTANCE ?: synchronized(this) {
                val instance = UserRegisterRepository(app)
                INSTANCE = instance
                instance
            }
        }
    }

    /**
     * Both calls run on ioDispatcher, which defaults to Dispatchers.IO, so callers may invoke them
     * from the main thread.
     */
    suspend fun putAccountInfo(userInfo: Any): JsonObject = withContext(ioDispatcher) {
        return@withContext AuthorizationAPIs.accountAPI.putAccountInfo(userInfo)
    }

    suspend fun postAccountsProfile(cache: String?): Profile = withContext(ioDispatcher) {
        return@withContext AuthorizationAPIs.backendApi.postAccountsProfile(cache)
    }
}
