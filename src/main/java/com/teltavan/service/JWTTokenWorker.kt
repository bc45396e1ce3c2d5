/*
 * Runs a background job that refreshes the stored OAuth identity token on a 15-minute cycle while
 * the device has a network connection. startRefreshWork enqueues the job with WorkManager, which
 * later calls doWork. doWork reads account values from AccountPreferenceUtil, signs them with a
 * fresh nonce, and posts a refresh request. A successful response is saved back to preferences and
 * set as the identity header for later API calls. Any error is logged and reported as a failed
 * run.
 */
package com.teltavan.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.oauth.OAuthRefreshBody
import com.teltavan.util.AccountPreferenceUtil
import com.teltavan.util.SignatureUtil
import java.util.concurrent.TimeUnit
import timber.log.Timber

class JWTTokenWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    companion object {
        private const val TAG = "JWTTokenWorker"

        /**
         * All enqueue calls share this unique name, so the app keeps a single periodic job rather
         * than stacking duplicates.
         */
        private const val WORK_NAME = "teltavan_jwt_token_refresh"

        fun startRefreshWork(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresDeviceIdle(false)
                .setRequiresBatteryNotLow(false)
                .build()
            // Fifteen minutes is WorkManager's minimum periodic interval, and the initial delay
            // postpones the first run by ten seconds.
            val periodicWorkRequest =
                PeriodicWorkRequest.Builder(JWTTokenWorker::class.java, 15, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .setInitialDelay(10, TimeUnit.SECONDS)
                    .build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    WORK_NAME,
                    ExistingPeriodicWorkPolicy.UPDATE,
                    periodicWorkRequest
                )
        }
    }

    override suspend fun doWork(): Result {
        val applicationId = appContext.packageName
        val versionName = appContext.packageManager.getPackageInfo(applicationId, 0).versionName
        val preferenceUtil = AccountPreferenceUtil(appContext)
        val accountId = preferenceUtil.getString("accountId", "")
        val identityId = preferenceUtil.getString("identityId", "")
        val identityToken = preferenceUtil.getString("identityToken", "")
        val storeUID = ""
        // For example, package "a.b" at version "1.2" gives "AppVersion/a.b/1.2", which is used as
        // a signature input and is also sent in the header and the body.
        val appVersion = "AppVersion/$applicationId/$versionName"
        val authId = preferenceUtil.getString("authId", "")
        // The same nonce goes into both the signature and the request body.
        val nonce = SignatureUtil.getCurrent()
        val signature = SignatureUtil.generateSignature(
            nonce,
            accountId,
            identityId,
            storeUID,
            appVersion,
            authId
        )
        return try {
            val body = OAuthRefreshBody(
                nonce,
                signature,
                appVersion,
                versionName
            )

            val refreshTokenResponse =
                PublicAPIs.oAuthAPI.postOAuthRefresh(authId, appVersion, identityToken, body)

            // Credentials are saved before the header is updated, so stored and in-memory tokens
            // match once the run succeeds.
            SignatureUtil.updateOAuthCredentialPreference(appContext, refreshTokenResponse)
            AuthorizationAPIs.setIdentityHeader(refreshTokenResponse.identityToken)

            Timber.tag(TAG).d("Success")

            Result.success()
        } catch (e: Throwable) {
            Timber.tag(TAG).e(e, "Failure")
            Result.failure()
        }
    }
}
