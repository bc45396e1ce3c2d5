/*
 * Robolectric tests running the downloader against an in-process HTTP server on a free local port,
 * plus a direct check of TaskQueue ordering. Each test starts a fresh server, builds a new
 * executor and task runner for one path and target file, and blocks on the returned future for up
 * to 30 seconds, so download failures surface as ExecutionException.
 */
package com.renvivel.common.downloader

import com.renvivel.common.concurrent.NamedThreadFactory
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

/** The multi-part downloader against a local HTTP server, and its task queue order. */
@RunWith(RobolectricTestRunner::class)
class DownloaderTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: HttpServer
    /**
     * 300,000 bytes of a varying pattern, byte i being i*31 mod 251: byte 1 is 31, byte 9 is 279 -
     * 251 = 28.
     */
    private val body = ByteArray(300_000) { (it * 31 % 251).toByte() }

    @Before fun startServer() {
        // Port 0 lets the system pick a free port; uri reads the one actually bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Declares the exact length, so the response carries a Content-Length header.
        server.createContext("/file") { ex -> ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        // A length of 0 makes HttpServer send the body chunked, with no Content-Length.
        server.createContext("/chunked") { ex -> ex.sendResponseHeaders(200, 0); ex.responseBody.use { it.write(body) } }
        // Length -1 sends the 404 with no body.
        server.createContext("/missing") { ex -> ex.sendResponseHeaders(404, -1); ex.close() }
        server.start()
    }

    @After fun stopServer() = server.stop(0)

    private fun uri(path: String) = URI("http://127.0.0.1:${server.address.port}$path")

    private fun downloader(path: String, target: File) =
        DownloadExecutor(8, NamedThreadFactory.withName("test-downloader")).newTaskRunner()
            .setDestination(uri(path), target).build()

    private fun download(path: String, target: File) = downloader(path, target).start().get(30, TimeUnit.SECONDS)

    @Test fun downloadWritesTheServedBytesToTheTarget() {
        val target = File(tmp.root, "a.bin")
        download("/file", target)
        assertArrayEquals(body, target.readBytes())
    }

    @Test fun downloadWithoutContentLengthKeepsItsProgressInRange() {
        val target = File(tmp.root, "c.bin")
        val session = downloader("/chunked", target)
        session.start().get(30, TimeUnit.SECONDS)
        assertArrayEquals(body, target.readBytes())
        // With no total size known, the reported progress must still fall between 0 and 1.
        assertTrue("progress ${session.averageProgress}", session.averageProgress in 0.0..1.0)
    }

    @Test fun failedDownloadReportsTheHttpErrorAndDeletesTheTarget() {
        // The target exists beforehand, so the last assertion shows that a failed download removes
        // it.
        val target = File(tmp.root, "b.bin").apply { writeText("old") }
        try {
            download("/missing", target)
            fail("a 404 must fail the download")
        } catch (e: ExecutionException) {
            assertTrue(e.cause.toString(), e.cause!!.message!!.contains("Response code=404"))
        }
        assertFalse(target.exists())
    }

    @Test fun queueRunsForegroundBeforeBackgroundThenInCreationOrder() {
        fun task(priority: DownloadPriority) =
            PartTask(AbstractDownloadTask.Builder(uri("/file"), File(tmp.root, "q")).setPriority(priority), 0)
        val background = task(DownloadPriority.BACKGROUND)
        val first = task(DownloadPriority.FOREGROUND)
        val second = task(DownloadPriority.FOREGROUND)
        val queue = TaskQueue(2)
        listOf(second, background, first).forEach { queue.add(it) }
        // Added in mixed order, yet polled foreground first, and among equal priorities in
        // creation order: first before second.
        assertEquals(listOf(first, second, background), List(3) { queue.poll() })
    }
}
