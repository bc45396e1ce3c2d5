/*
 * Test helper that stocks Robolectric's media store. It writes one PNG per photo into the cache
 * directory, then registers a read-only ContentProvider under MediaStore.AUTHORITY. The provider's
 * query builds one cursor row per id, and its file opens pick the photo from the uri's last
 * segment. The returned uri ends in 1, so opening it reads the first photo.
 */
package com.teltavan

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.content.res.AssetFileDescriptor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.io.FileNotFoundException
import org.robolectric.shadows.ShadowContentResolver

/**
 * The device's gallery: [photos] photos of one size (ids 1, 2, …), each its own shade, in Robolectric's media store, each row
 * answering the columns the gallery screens read (any other column 0), its file readable through the content resolver;
 * returns the first photo's uri.
 */
fun stockGallery(context: Context, photos: Int = 1): Uri {
    // The blue channel falls by 40 per id: id 1 gives 170, id 2 gives 130, id 3 gives 90.
    val files = (1L..photos).associateWith { id ->
        File(context.cacheDir, if (id == 1L) "photo.png" else "photo$id.png").also { file ->
            val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(240, 180, 170 - 40 * (id.toInt() - 1))) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
    // Values shared by every row. The query overrides _ID per photo, so each row reports the same
    // name "photo.png".
    val row = mapOf<String, Any>(MediaStore.Images.Media._ID to 1L, MediaStore.Images.Media.BUCKET_ID to 7, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera",
        MediaStore.Images.Media.DISPLAY_NAME to "photo.png", MediaStore.Images.Media.TITLE to "photo",
        MediaStore.Images.Media.MIME_TYPE to "image/png", MediaStore.Images.Media.WIDTH to 400, MediaStore.Images.Media.HEIGHT to 400)
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection!!).apply {
                for (id in 1L..photos) addRow(projection.map {
                    // DATA is the photo's cache-file path, and any column missing from row reads
                    // as 0.
                    when (it) { MediaStore.Images.Media._ID -> id; MediaStore.Images.Media.DATA -> files.getValue(id).path; else -> row[it] ?: 0 }
                })
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files[uri.lastPathSegment?.toLongOrNull()] ?: files.getValue(1L), ParcelFileDescriptor.MODE_READ_ONLY)
        // The host's ImageDecoder decodes no file descriptor: ImageView.setImageURI's open for images then reads the photo as a stream.
        override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor? =
            if (mimeTypeFilter == "image/*") throw FileNotFoundException(uri.toString()) else super.openTypedAssetFile(uri, mimeTypeFilter, opts)
        // Every uri reports PNG, and the write methods change nothing.
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }.apply { attachInfo(context, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
    return Uri.parse("content://media/external/images/media/1")
}
