/*
 * Pairs an image Media with an optional Bitmap that can be resized in place and turned into a
 * multipart upload part. Both resize overloads and toMultipart need the bitmap set first and throw
 * IllegalArgumentException otherwise.
 */
package com.teltavan.data.media

import android.graphics.Bitmap
import android.util.Size

import com.teltavan.util.multipart.Multipart
import com.teltavan.util.opencv.Utils

import okhttp3.MultipartBody

class MediaBitmap(
    val mMedia: Media.Image,
    var mBitmap: Bitmap? = null
) {
    /**
     * Returns false for a null id, since mMedia.mId is never null.
     */
    fun isEquals(id: Long?): Boolean = mMedia.mId == id

    fun resize(width: Int, height: Int) {
        require(null != mBitmap) { "@mBitmap(Bitmap) is null object!!" }
        // Utils.resize is given height before width, and its result replaces the held bitmap.
        mBitmap = Utils.resize(mBitmap!!, height, width)
    }

    fun resize(resolution: Size) {
        require(null != mBitmap) { "@mBitmap(Bitmap) is null object!!" }
        mBitmap = Utils.resize(mBitmap!!, resolution.height, resolution.width)
    }

    fun toMultipart(quality: Int = 100): MultipartBody.Part {
        require(null != mBitmap) { "@mBitmap(Bitmap) is null object!!" }
        // The media's name is passed along with the bitmap and the quality, which defaults to 100.
        return Multipart.convertBitmapToMultipart(mBitmap!!, mMedia.mName, quality)
    }

}
