package com.teltavan.util.multipart

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Turns images into the parts of the image server's multipart upload.
 */
object Multipart {

    /**
     * The bitmap as a JPEG of the given quality (0-100), in a "files" part named name.jpg.
     */
    fun convertBitmapToMultipart(bitmap: Bitmap, name: String, quality: Int): MultipartBody.Part {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream)
        val body = stream.toByteArray().toRequestBody("image/jpeg".toMediaType())
        return MultipartBody.Part.createFormData("files", "$name.jpg", body)
    }
}
