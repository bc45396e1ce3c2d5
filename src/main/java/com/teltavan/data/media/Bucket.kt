/*
 * Groups media items under one bucket id, name and path, and items enter only through addMedia.
 */
package com.teltavan.data.media

class Bucket(
    val mId: Int,
    val mName: String?,
    val mPath: String?
) {
    private val _mMedias: MutableList<Media> = mutableListOf()
    /**
     * Returns a copy, so callers cannot change the bucket's own list.
     */
    val mMedias
        get() = _mMedias.toList()
    val mCount
        get() = _mMedias.count()

    fun addMedia(media: Media) {
        _mMedias += media
    }
}
