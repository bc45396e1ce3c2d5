/*
 * Downloads one image over HttpURLConnection, decodes the response stream into a bitmap and
 * appends it to the fragment's bitmaps list; it runs as a suspending block and never uses the
 * scope it is given.
 */
package com.teltavan.ui.community

import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class CommunityWriteFragmentLoadPostWriteClosure1x1x1(
    private val url: String,
    private val fragment: CommunityWriteFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                val bm = BitmapFactory.decodeStream(connection.inputStream)
                fragment.bitmaps.add(bm)
            } finally {
                // Runs whether connect or decode succeeds or throws, so the connection is
                // always disconnected.
                connection.disconnect()
            }
        } catch (e: IOException) {
            // Only IOException is caught and logged, and if it is thrown before the add, no bitmap
            // is added; other exceptions reach the caller.
            Timber.e(e)
        }
    }
}
