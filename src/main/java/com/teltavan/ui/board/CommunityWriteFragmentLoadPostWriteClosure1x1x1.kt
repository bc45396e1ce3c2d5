/*
 * Downloads one image from a URL in the running coroutine, decodes it to a bitmap and appends it
 * to the fragment's bitmap list. Network and stream failures are logged and dropped, so a failed
 * image is simply left out of the list.
 */
package com.teltavan.ui.board

import android.graphics.BitmapFactory

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

internal class CommunityWriteFragmentLoadPostWriteClosure1x1x1(
    private val url: String,
    private val fragment: CommunityWriteFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // A malformed URL throws an IOException subclass, so it is caught and logged below like a
        // network error.
        try {
            val myFileUrl = URL(url)
            val conn = myFileUrl.openConnection() as HttpURLConnection
            try {
                conn.doInput = true
                conn.connect()
                val inputStream = conn.inputStream
                // use closes the stream even if decoding throws, and decodeStream returns null for
                // data it cannot decode.
                val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                // Added on the main thread, where the fragment also reads and removes bitmaps.
                withContext(Dispatchers.Main) { fragment.bitmaps.add(bitmap) }
            } finally {
                // Runs whether the read worked or not, so the connection is released before any
                // IOException reaches the outer catch.
                conn.disconnect()
            }
        } catch (e: IOException) {
            Timber.e(e)
        }
    }
}
