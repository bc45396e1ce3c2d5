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
 * The device's gallery: [photos] alike photos (ids 1, 2, …) in Robolectric's media store, each row answering the columns
 * the gallery screens read (any other column 0), the file readable through the content resolver; returns the first photo's uri.
 */
fun stockGallery(context: Context, photos: Int = 1): Uri {
    val file = File(context.cacheDir, "photo.png")
    val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(240, 180, 170)) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val row = mapOf<String, Any>(MediaStore.Images.Media._ID to 1L, MediaStore.Images.Media.BUCKET_ID to 7, MediaStore.Images.Media.BUCKET_DISPLAY_NAME to "Camera",
        MediaStore.Images.Media.DATA to file.path, MediaStore.Images.Media.DISPLAY_NAME to "photo.png", MediaStore.Images.Media.TITLE to "photo",
        MediaStore.Images.Media.MIME_TYPE to "image/png", MediaStore.Images.Media.WIDTH to 400, MediaStore.Images.Media.HEIGHT to 400)
    ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection!!).apply { for (id in 1L..photos) addRow(projection.map { if (it == MediaStore.Images.Media._ID) id else row[it] ?: 0 }) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        // The host's ImageDecoder decodes no file descriptor: ImageView.setImageURI's open for images then reads the photo as a stream.
        override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: Bundle?): AssetFileDescriptor? =
            if (mimeTypeFilter == "image/*") throw FileNotFoundException(uri.toString()) else super.openTypedAssetFile(uri, mimeTypeFilter, opts)
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }.apply { attachInfo(context, ProviderInfo().apply { authority = MediaStore.AUTHORITY }) })
    return Uri.parse("content://media/external/images/media/1")
}
