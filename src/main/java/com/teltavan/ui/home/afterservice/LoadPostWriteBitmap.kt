/*
 * Downloads an image over HTTP and appends the decoded bitmap to the write fragment's bitmap list,
 * logging I/O failures instead of propagating them.
 */
package com.teltavan.ui.home.afterservice

import android.graphics.BitmapFactory
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

private suspend fun loadPostWriteBitmap(url: String, fragment: HomeAfterServiceWriteFragment) {
    try {
        with(URL(url).openConnection() as HttpURLConnection) {
            try {
                doInput = true
                connect()
                fragment.bitmaps.add(inputStream.use { BitmapFactory.decodeStream(it) })
            } finally {
                // In finally so the connection is released even when decoding throws.
                disconnect()
            }
        }
    } catch (e: IOException) {
        Timber.e(e)
    }
}
