/*
 * Sealed model of a media store entry and its shared fields. Image is the only subtype and adds
 * capture time, pixel size and orientation.
 */
package com.teltavan.data.media

import android.net.Uri

sealed class Media(
    val mId: Long,
    val mName: String,
    val mDisplayName: String?,
    val mPath: String,
    val mBucketId: Int,
    val mBucketName: String?,
    val mMimeType: String,
    val mUri: Uri,
    val mDateAddedAt: Int,
    val mDateModifiedAt: Int
) {
    /**
     * Passes its first ten arguments up to Media and keeps the four image-only values as its own
     * properties.
     */
    class Image(id: Long,
                name: String,
                displayName: String?,
                path: String,
                bucketId: Int,
                bucketName: String?,
                mimeType: String,
                uri: Uri,
                dateAddedAt: Int,
                dateModifiedAt: Int,
                val mDateTakenAt: Long,
                val mWidth: Int,
                val mHeight: Int,
                val mOrientation: Int) : Media(id, name, displayName, path, bucketId, bucketName, mimeType, uri, dateAddedAt, dateModifiedAt)
}
