/*
 * Starts the PerfectLib SDK and gives a coarse low-end-device check. init reports at once when the
 * SDK is ready, or queues the callback while an initialization is running. Otherwise it configures
 * an HTTP cache, asset models and optional debug logging and starts the SDK. The SDK's result goes
 * to the caller and to every queued callback, which takePendingCallbacks drains under the list's
 * lock. Total memory is read from /proc/meminfo once and cached under its own lock.
 */
package com.teltavan.ui.perfect

import android.app.Activity
import android.net.http.HttpResponseCache
import android.util.Log
import com.renvivel.perfectlib.Configuration
import com.renvivel.perfectlib.DebugMode
import com.renvivel.perfectlib.Functionality
import com.renvivel.perfectlib.PerfectLib
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.util.regex.Matcher
import java.util.regex.Pattern
import timber.log.Timber

object PerfectSdkUtils {
    private const val TAG = "PerfectSdk"
    private val TOTAL_MEMORY_LOCK = Any()
    private var totalMemoryInKbs: Int? = null //in KB
    /**
     * Holds callbacks from calls made while the SDK is INITIALIZING; it is guarded by its own
     * monitor.
     */
    private val pendingCallbacks = mutableListOf<InitialCallback>()

    /**
     * Copies and clears in one locked step, so each queued callback is taken at most once and is
     * called outside the lock.
     */
    private fun takePendingCallbacks(): List<InitialCallback> = synchronized(pendingCallbacks) {
        pendingCallbacks.toList().also { pendingCallbacks.clear() }
    }
    /**
     * A total of 4 * 1024 * 1024 KB (4 GiB) or less counts as low end, and so does an unknown
     * total. Example: a cached 3,800,000 KB returns true; 7,900,000 KB returns false.
     */
    fun isLowEndDevice(): Boolean {
        val memoryInKbs = getTotalMemoryInKbs()
        return memoryInKbs == null || memoryInKbs <= 4 * 1024 * 1024
    }

    private fun getTotalMemoryInKbs(): Int? {
        synchronized(
            TOTAL_MEMORY_LOCK
        ) {
            if (totalMemoryInKbs == null) {
                try {
                    // Only the first line of the file is read. If the pattern does not match it,
                    // the total stays null and the file is read again on the next call.
                    val content = RandomAccessFile("/proc/meminfo", "r").use { it.readLine() }
                    val matcher: Matcher = Pattern.compile("^MemTotal\\s+(\\d+)\\s+kB$").matcher(content)
                    if (matcher.find() && matcher.groupCount() >= 1) {
                        // A value too large for Int throws NumberFormatException. The catch logs
                        // it, and the total stays null.
                        totalMemoryInKbs = Integer.valueOf(requireNotNull(matcher.group(1)))
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Get MemTotal failed")
                }
            }
            return totalMemoryInKbs
        }
    }

    fun init(activity: Activity, callback: InitialCallback, enabledDebugMode: Boolean = false) {
        Timber.tag(TAG).d("init - State: " + PerfectLib.getState()
            .name + "(" + PerfectLib.getState().ordinal + ")")
        // A call made while the SDK is still initializing is queued and called back when that
        // initialization completes.
        if (isAlreadyInitialized) {
            Timber.tag(TAG).d("Initialized")
            // The state is checked again inside the lock that takePendingCallbacks also takes, so
            // adding to the queue and draining it do not interleave.
            synchronized(pendingCallbacks) {
                if (PerfectLib.getState() === PerfectLib.State.INITIALIZED) {
                    callback.onInitialized()
                } else {
                    pendingCallbacks.add(callback)
                }
            }
            return
        }
        // Installs a 10 MiB response cache under cacheDir/http before the SDK starts. A failure is
        // only logged, and init continues.
        enableHttpCache(activity)
        // Models load from the assets folder "model", and images are fetched by URL.
        val configuration: Configuration = Configuration.builder()
            .setModelPath(PerfectLib.ModelPath.assets("model"))
            .setImageSource(Configuration.ImageSource.URL)
            .setMappingMode(true)
            .setPreviewMode(true)
            .build()
        if (enabledDebugMode) {
            PerfectLib.setDebugMode(DebugMode.builder()
                .enableLogcat(Log.VERBOSE)
                .enableFileLogger(activity.filesDir, Log.VERBOSE)
                .build())
        }
        // Passes the application context, not the activity.
        PerfectLib.init(activity.applicationContext, configuration, object : PerfectLib.InitialCallback {
            override fun onInitialized(enabledFunctionalities: Set<Functionality>, errors: Map<String, Throwable>) {
                Timber.tag(TAG).d("SDK initialized. preload error: $errors")
                // Missing or empty country and locale codes fall back to KR and ko_KR before any
                // callback runs.
                val countryCode = PerfectLib.getCountryCode()
                val actualCountryCode = if (countryCode.isNullOrEmpty()) "KR" else countryCode // 給個預設值
                val localeCode = PerfectLib.getLocaleCode()
                val actualLanguageCode = if (localeCode.isNullOrEmpty()) "ko_KR" else localeCode // 給個預設值
                PerfectLib.setCountryCode(actualCountryCode)
                PerfectLib.setLocaleCode(actualLanguageCode)
                // The caller is notified first, then each queued callback.
                callback.onInitialized()
                takePendingCallbacks().forEach { it.onInitialized() }
            }

            override fun onFailure(throwable: Throwable?, errors: Map<String?, Throwable?>?) {
                Timber.tag(TAG).e("SDK initialize failed. preload error: $errors")
                val pending = takePendingCallbacks()
                if (throwable != null) {
                    callback.onFailure(throwable)
                    pending.forEach { it.onFailure(throwable) }
                }
            }
        })
    }

    /**
     * SDK 正在初始化或已初始化時，視為已初始化。
     */
    private val isAlreadyInitialized: Boolean
        private get() {
            val state = PerfectLib.getState()
            return state === PerfectLib.State.INITIALIZED || state === PerfectLib.State.INITIALIZING
        }

    private fun enableHttpCache(activity: Activity) {
        try {
            val httpCacheDir = File(activity.cacheDir, "http")
            val httpCacheSize = (10 * 1024 * 1024).toLong() // 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
            Timber.tag(TAG).d("HTTP Caching Succeed")
        } catch (e: IOException) {
            Timber.tag(TAG).e("HTTP Caching Failed - $e")
        }
    }
}
