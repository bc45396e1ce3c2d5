/*
 * Sends account registration data to backend services through suspend functions that switch to an
 * IO dispatcher, so callers may invoke them from the main thread. One shared instance per process
 * is handed out by the companion object.
 */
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

        /**
         * Volatile makes an instance written by one thread visible to the unlocked read in
         * getRepository on other threads.
         */
        @Volatile
        private var INSTANCE: UserRegisterRepository? = null

        fun getRepository(app: Application): UserRegisterRepository {
            // The null check is repeated inside the lock, so two first callers share one instance.
            return INSTANCE ?: synchronized(this) {
                // Once an instance exists, the Application passed by later callers is ignored and
                // the first caller's stays in use.
                val instance = INSTANCE ?: UserRegisterRepository(app)
                INSTANCE = instance
                instance
            }
        }
    }

    suspend fun putAccountInfo(userInfo: Any): JsonObject = withContext(ioDispatcher) {
        return@withContext AuthorizationAPIs.accountAPI.putAccountInfo(userInfo)
    }

    suspend fun postAccountsProfile(cache: String?): Profile = withContext(ioDispatcher) {
        return@withContext AuthorizationAPIs.backendApi.postAccountsProfile(cache)
    }
}
