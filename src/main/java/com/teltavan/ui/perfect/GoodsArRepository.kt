/*
 * Keeps one GoodsArRepository per process, built by getInstance, and sends account updates to the
 * backend API on its dispatcher. The first getInstance call fixes both the Application and the
 * dispatcher, so arguments passed on later calls are ignored.
 */
package com.teltavan.ui.perfect

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.account.AccountExtraBody
import com.teltavan.data.user_account.Account
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoodsArRepository(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher
) {

    companion object {
        @Volatile
        private var instance: GoodsArRepository? = null

        fun getInstance(
            application: Application,
            dispatcher: CoroutineDispatcher = Dispatchers.IO
        ): GoodsArRepository {

            // The null check is repeated inside the lock, so only one instance is ever built.
            if (instance == null) {
                synchronized(GoodsArRepository::class) {
                    if (instance == null) instance = GoodsArRepository(application, dispatcher)
                }
            }
            return instance!!
        }
    }

    /**
     * withContext runs the API call on the dispatcher, Dispatchers.IO unless another was given,
     * and suspends the caller until it returns. Any exception it throws reaches the caller.
     */
    suspend fun putAccounts(body: AccountExtraBody): Account = withContext(dispatcher) {
        AuthorizationAPIs.backendApi.putAccounts(body)
    }
}
