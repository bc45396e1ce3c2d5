package com.teltavan.ui.perfect

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.account.AccountExtraBody
import com.teltavan.data.user_account.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All network calls run on the given dispatcher, so callers may call them from the main thread.
 */
class GoodsArRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {
        private var instance: GoodsArRepository? = null

        fun getInstance(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ): GoodsArRepository {

            // Only the write takes the lock and there is no second null check inside it, so two
            // threads that both see null can each build an instance, and the last write wins.
            if (instance == null) {
                synchronized(GoodsArRepository::class) {
                    // Only the first call's application and dispatcher are kept; later arguments
                    // are ignored once an instance exists.
                    instance = GoodsArRepository(application, dispatcher)
                }
            }
            return instance!!
        }
    }

    /**
     * Errors thrown by the API call reach the caller unchanged; nothing here catches them.
     */
    suspend fun putAccounts(body: AccountExtraBody): Account = withContext(dispatcher) {
        AuthorizationAPIs.backendApi.putAccounts(body)
    }
}
