/*
 * Robolectric tests that pin down shared-library behaviour the SDK relies on, each building its
 * inputs in memory or under a temporary folder and asserting the visible outcome. Logging switches
 * and printers are process-wide, so restoreLog undoes them after every test. The preferences test
 * runs on a single-thread executor and waits up to 30 seconds, so its assertion failures reach
 * JUnit wrapped in an ExecutionException from get.
 */
package com.renvivel.common

import androidx.test.core.app.ApplicationProvider
import com.google.common.util.concurrent.Futures
import com.google.gson.annotations.SerializedName
import com.renvivel.common.cache.PreferencesCache
import com.renvivel.common.gson.GsonHelper
import com.renvivel.common.guava.FluentFuture
import com.renvivel.common.io.IO
import com.renvivel.common.logger.LogController
import com.renvivel.common.rx.ErrorHandlerConsumer
import com.renvivel.common.rx.Singles
import com.renvivel.common.utility.BasicPreferences
import com.renvivel.common.utility.DatabaseSharedPreferences
import com.renvivel.common.utility.Log
import com.renvivel.common.zip.ZipEntryExtractor
import io.reactivex.Single
import io.reactivex.exceptions.UndeliverableException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

/** Rules of com.renvivel.common that the SDK's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class CommonRulesTest {
    @get:Rule val tmp = TemporaryFolder()

    /** Records what reaches the SDK log besides logcat. */
    private class Recorder : Log.Printer {
        val lines = mutableListOf<String>()
        // Records priority, tag and message and returns 0; priority is the android.util.Log
        // constant, so debug shows as 3 and warn as 5.
        override fun println(priority: Int, tag: String, msg: String) = 0.also { lines += "$priority $tag $msg" }
        // Errors are recorded with an E marker instead of a priority, and the throwable is not
        // kept.
        override fun printError(tag: String, msg: String, tr: Throwable) = 0.also { lines += "E $tag $msg" }
    }
    private val recorder = Recorder()

    /**
     * Runs after every test, failed or not: drops the recorder, turns every output off, then turns
     * logcat back on at VERBOSE.
     */
    @After fun restoreLog() {
        Log.removePrinter(recorder)
        LogController.disableAll()
        LogController.enableLogcat(true)
        LogController.setLogcatLevel(android.util.Log.VERBOSE)
    }

    @Test fun uncheckedWrapsOnlyCheckedThrowables() {
        fun failing(t: Throwable) = object : InputStream() { override fun read(): Int = throw t }
        val io = IOException("disk")
        // A checked IOException comes back wrapped: the thrown RuntimeException's cause is the
        // same instance.
        assertSame(io, assertThrows(RuntimeException::class.java) { IO.copyStream(failing(io), ByteArrayOutputStream()) }.cause)
        val runtime = IllegalStateException()
        // Unchecked exceptions and Errors pass through unwrapped as the very same objects.
        assertSame(runtime, assertThrows(RuntimeException::class.java) { IO.copyStream(failing(runtime), ByteArrayOutputStream()) })
        val error = StackOverflowError()
        assertSame(error, assertThrows(Error::class.java) { IO.copyStream(failing(error), ByteArrayOutputStream()) })
    }

    @Test fun logcatLevelFiltersLogcatButNotAddedPrinters() {
        Log.addPrinter(recorder)
        LogController.setLogcatLevel(android.util.Log.WARN)
        ShadowLog.clear()
        // With logcat at WARN, debug reaches only the added printer while warn reaches both.
        Log.d("T", "debug")
        Log.w("T", "warn")
        assertEquals(listOf("warn"), ShadowLog.getLogsForTag("T").map { it.msg })
        assertEquals(listOf("3 T debug", "5 T warn"), recorder.lines)
        LogController.enableLogcat(false)
        // With logcat off, the error goes only to the printer, so the tag still has just the one
        // warn entry.
        Log.e("T", "error")
        assertEquals(1, ShadowLog.getLogsForTag("T").size)
    }

    @Test fun fileLoggerWritesEntriesFromItsLevelUp() {
        val dir = tmp.newFolder("logs")
        LogController.enableFileLogger(dir)
        LogController.setFileLoggerLevel(android.util.Log.INFO)
        Log.d("T", "dropped")
        Log.i("T", "kept")
        LogController.disableFileLogger()
        // Polls every 50 ms for up to 10 seconds, reading every file in the folder, until the kept
        // entry appears.
        val deadline = System.currentTimeMillis() + 10_000
        var text = ""
        while (!text.contains("kept") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            text = dir.listFiles()!!.joinToString { it.readText() }
        }
        assertTrue(text, text.contains("I/T:\tkept"))
        assertFalse(text.contains("dropped"))
    }

    @Test fun rxErrorHandlerLogsOnlyUnexpectedUndeliveredErrors() {
        Log.addPrinter(recorder)
        // Undeliverable errors caused by an IOException or an InterruptedException are not logged.
        ErrorHandlerConsumer().accept(UndeliverableException(IOException("network gone")))
        ErrorHandlerConsumer().accept(UndeliverableException(InterruptedException()))
        assertEquals(emptyList<String>(), recorder.lines)
        // Any other cause is logged once under the ErrorHandler tag with a fixed message.
        ErrorHandlerConsumer().accept(UndeliverableException(IllegalStateException("bug")))
        assertEquals(listOf("E ErrorHandler Unhandled exception. Log for debugging."), recorder.lines)
    }

    @Test fun preferencesCacheIsStaleWhenMissingOldOrCleared() {
        PfCommons.init(ApplicationProvider.getApplicationContext(), emptyList())
        // The preferences refuse the main thread.
        Executors.newSingleThreadExecutor().submit {
            val prefs = BasicPreferences(DatabaseSharedPreferences.create("cache-test"))
            // Cache under key feed with a one-hour lifetime.
            val cache = PreferencesCache.Builder(prefs, "feed").addTimestamp(1, TimeUnit.HOURS).build()
            assertTrue(cache.isNeedUpdate)
            cache.saveCache("v1")
            assertEquals("v1", cache.getCache())
            assertFalse(cache.isNeedUpdate)
            // Backdating the stored timestamp by 2 hours, beyond the 1-hour lifetime, makes the
            // saved value stale.
            prefs.putLong("feed_TIMESTAMP", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2))
            assertTrue(cache.isNeedUpdate)
            cache.saveCache("v2")
            cache.clearCache()
            // After clearCache the value reads as an empty string and the cache is stale again.
            assertEquals("", cache.getCache())
            assertTrue(cache.isNeedUpdate)

            val names = mutableSetOf("a")
            val editor = prefs.edit().putStringSet("names", names)
            // Changing the set after putStringSet but before commit does not reach the stored
            // value, which stays {a}.
            names += "b"
            editor.commit()
            assertEquals(setOf("a"), prefs.getStringSet("names", null))
        }.get(30, TimeUnit.SECONDS)
    }

    private class Named(@SerializedName("name") val name: String?)

    @Test fun noEmptyStringGsonLeavesEmptyStringsOut() {
        /**
         * The default GSON keeps an empty string; GSON_NO_EMPTY_STRING omits that field but still
         * writes non-empty ones.
         */
        assertEquals("{\"name\":\"\"}", GsonHelper.GSON.toJson(Named("")))
        assertEquals("{}", GsonHelper.GSON_NO_EMPTY_STRING.toJson(Named("")))
        assertEquals("{\"name\":\"x\"}", GsonHelper.GSON_NO_EMPTY_STRING.toJson(Named("x")))
    }

    @Test fun futuresAndSinglesChainAndRecover() {
        // The failed future is recovered by catching to fallback, then transform appends an
        // exclamation mark, giving fallback!.
        val recovered = FluentFuture.from(Futures.immediateFailedFuture<String>(IOException()))
            .catching(IOException::class.java) { "fallback" }
            .transform { "$it!" }
        assertEquals("fallback!", recovered.get())
        // The failed Single becomes null in its own position, so successes keep their order: [1,
        // null, 3].
        val results = Singles.successfulAsList(listOf(Single.just(1), Single.error(IOException()), Single.just(3))).blockingGet()
        assertEquals(listOf(1, null, 3), results)
    }

    @Test fun zipEntryExtractionPassesItsCrcCheck() {
        val zip = File(tmp.root, "a.zip")
        // use closes the stream, which finishes the archive before ZipFile opens it.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("a.txt")); it.write("hello zip".toByteArray()) }
        val out = File(tmp.root, "a.txt")
        ZipFile(zip).use { ZipEntryExtractor.extract(it, "a.txt", out) }
        assertEquals("hello zip", out.readText())
    }
}
