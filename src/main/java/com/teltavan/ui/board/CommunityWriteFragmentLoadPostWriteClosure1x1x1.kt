package com.teltavan.ui.board

import android.graphics.BitmapFactory

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class CommunityWriteFragmentLoadPostWriteClosure1x1x1(
    private val url: String,
    private val fragment: CommunityWriteFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs a blocking network fetch, so it must be launched on a dispatcher that permits I/O.
     */
    override suspend fun invoke(scope: CoroutineScope) {

        try {
            val myFileUrl = URL(url)
            val conn = myFileUrl.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.connect()
            val inputStream = conn.inputStream
            // decodeStream may return null for undecodable data, and that value is still added to
            // the list.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            fragment.bitmaps.add(bitmap)
            conn.disconnect()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }
}
