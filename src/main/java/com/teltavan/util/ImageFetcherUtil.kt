/*
 * Lists device images from MediaStore grouped into folder buckets, reads one image's metadata from
 * its content URI, decodes an image into a Bitmap, and reports which runtime permissions these
 * reads need. fetchImageBuckets and getMediaFromUri both query through getImageMediaCursor, which
 * fixes the projected columns and the newest-first order. Both map a cursor row onto Media.Image
 * the same way. Neither query checks permissions itself; isPermissions reports whether every entry
 * from getPermissions is granted.
 */
package com.teltavan.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.teltavan.R
import com.teltavan.data.media.Bucket
import com.teltavan.data.media.Media
import java.io.File
import java.io.IOException

object ImageFetcherUtil {

    /**
     * The set depends on the API level. Level 28 and below also asks for write access, 29 through
     * 32 asks for storage read plus camera, and 33 and above asks for the image-specific media
     * permission plus camera.
     */
    fun getPermissions(): Array<String> {
        return when {
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.P -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
            Build.VERSION.SDK_INT in Build.VERSION_CODES.Q..Build.VERSION_CODES.S_V2 -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }
            else -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    fun isPermissions(context: Context): Boolean {
        // The result is true only when every permission is granted; a single denied entry makes it
        // false.
        return getPermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * context.run lets resources resolve against the given context.
     */
    fun fetchImageBuckets(context: Context): List<Bucket> =
        context.run {
            // The first bucket, with id 0 and no folder path, collects every image the query
            // returns, whatever its folder.
            Bucket(
                0,
                resources!!.getString(R.string.feed_write_recent_bucket),
                null
            ).let { recentBucket ->
                buildList {
                    add(recentBucket)
                    val imageMediaCursor =
                        getImageMediaCursor(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    val contentUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                    // A null cursor skips the loop, leaving a list that holds only the empty
                    // recent bucket.
                    imageMediaCursor?.use { cursor ->

                        // Cache column indices.
                        val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                        val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
                        val bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                        val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
                        val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
                        val dateTakenColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
                        val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                        val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
                        val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
                        val orientation = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
                        val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
                        val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)

                        // Rows arrive newest first by DATE_ADDED. Each bucket therefore receives
                        // its images in that order, and buckets are appended in the order their
                        // newest image appears.
                        while (cursor.moveToNext()) {
                            val id = cursor.getLong(idColumn)
                            val title = cursor.getString(titleColumn) ?: ""
                            val displayName = cursor.getString(displayNameColumn) ?: ""
                            val data = cursor.getString(dataColumn) ?: ""
                            val mimeType = cursor.getString(mimeTypeColumn) ?: ""
                            // From API 30 the URI comes from getContentUri on the external volume.
                            // Earlier versions append the id to the base images URI.
                            val imageContentUri: Uri =
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL, id)
                                else
                                    contentUri
                                        .buildUpon().appendPath(id.toString()).build()
                            val dateAdded = cursor.getInt(dateAddedColumn)
                            val dateModified = cursor.getInt(dateModifiedColumn)
                            val dateTaken = cursor.getLong(dateTakenColumn)
                            val width = cursor.getInt(widthColumn)
                            val height = cursor.getInt(heightColumn)
                            val orientationDegree = cursor.getInt(orientation)
                            val bucketId = cursor.getInt(bucketIdColumn)
                            val bucketDisplayName = cursor.getString(bucketDisplayNameColumn) ?: ""

                            // A bucket is created only the first time its id is seen. Its path is
                            // the parent directory of the DATA path, which is null when that path
                            // has no parent, as with an empty string.
                            if (none { it.mId == bucketId }) {
                                File(data).parent.let { path ->
                                    add(Bucket(bucketId, bucketDisplayName, path))
                                }
                            }

                            val media = Media.Image(
                                id, title, displayName, data, bucketId, bucketDisplayName, mimeType, imageContentUri,
                                dateAdded, dateModified, dateTaken, width, height, orientationDegree
                            )

                            // Each image is added twice: once to the recent bucket and once to the
                            // bucket with the matching id, which is found again by a linear search
                            // of the list.
                            recentBucket.addMedia(media)
                            firstOrNull { it.mId == bucketId }
                                ?.addMedia(media)
                        }
                    }
                }
            }
        }

    /**
     * Null selection and arguments return every row under uri; with a single-item URI that is at
     * most that one row.
     */
    private fun getImageMediaCursor(context: Context, uri: Uri): Cursor? {
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.TITLE,
            MediaStore.Images.Media.WIDTH,
        )

        // Newest first by the time the file was added to the store.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        return context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            sortOrder
        )
    }

    /**
     * Only the first row is read, and the returned image keeps imageUri as given instead of
     * building a URI from its id. Null is returned when the cursor is null or has no rows.
     */
    fun getMediaFromUri(context: Context, imageUri: Uri): Media.Image? {
        val imageMediaCursor = getImageMediaCursor(context, imageUri)

        imageMediaCursor?.use { cursor ->

            // Cache column indices.
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID)
            val bucketDisplayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val dateModifiedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED)
            val dateTakenColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_TAKEN)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val heightColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT)
            val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)
            val orientation = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.ORIENTATION)
            val titleColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.TITLE)
            val widthColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH)

            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idColumn)
                val title = cursor.getString(titleColumn) ?: ""
                val displayName = cursor.getString(displayNameColumn) ?: ""
                val data = cursor.getString(dataColumn) ?: ""
                val mimeType = cursor.getString(mimeTypeColumn) ?: ""
                val dateAdded = cursor.getInt(dateAddedColumn)
                val dateModified = cursor.getInt(dateModifiedColumn)
                val dateTaken = cursor.getLong(dateTakenColumn)
                val width = cursor.getInt(widthColumn)
                val height = cursor.getInt(heightColumn)
                val orientationDegree = cursor.getInt(orientation)
                val bucketId = cursor.getInt(bucketIdColumn)
                val bucketDisplayName = cursor.getString(bucketDisplayNameColumn) ?: ""

                val media = Media.Image(
                    id, title, displayName, data, bucketId, bucketDisplayName, mimeType, imageUri,
                    dateAdded, dateModified, dateTaken, width, height, orientationDegree
                )

                return media
            }
        }

        return null
    }

    fun getBitmapFromUri(context: Context, imageUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // ImageDecoder is used from API 28, and the older MediaStore helper before that. An
            // IOException leaves bitmap null, so null means the image could not be read; other
            // exceptions still propagate to the caller.
            bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source: ImageDecoder.Source =
                    ImageDecoder.createSource(context.contentResolver, imageUri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
            }
        } catch (e: IOException) {
        }
        return bitmap
    }
}
