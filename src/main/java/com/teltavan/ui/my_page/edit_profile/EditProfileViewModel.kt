/*
 * Holds edit-profile screen state, meaning media buckets with a selected one, a bitmap, a target
 * image size and an edit type, and exposes repository requests as cold flows that each emit one
 * Social.
 */
package com.teltavan.ui.my_page.edit_profile

import android.app.Application
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import com.teltavan.data.media.Bucket
import com.teltavan.data.media.MediaBitmap
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditProfileViewModel(application: Application): AndroidViewModel(application) {
    private val repository = EditProfileRepository.getInstance(application)
    /**
     * Buckets
     */
    private val _buckets = mutableListOf<Bucket>()
    /**
     * The getter returns a copy; the setter replaces the contents and resets currentBucket to the
     * new first bucket, or to null when the list is empty.
     */
    var buckets: List<Bucket>
        get() = _buckets.toList()
        set(buckets) {
            if (_buckets.isNotEmpty()) _buckets.clear()
            _buckets.addAll(buckets)
            currentBucket = try { buckets.first() }catch (e: NoSuchElementException) { null }
        }
    var currentBucket: Bucket? = null

    var mediaBitmap: MediaBitmap? = null

    var imageResolution = Size(1080, 1080)
    var editType = ""

    suspend fun getUsersSocial(
        userId: String = "0",
        stat: String = "0",
        activity: String = "1"
    ): Flow<Social> = flow {
        // No request runs until the flow is collected, and each collection sends a new one.
        emit(repository.getUsersSocial(userId, stat, activity))
    }

    suspend fun putUsersSocial(body: EditProfileBody, save: String = "1"): Flow<Social> = flow {
        emit(repository.putUsersSocial(body, save))
    }

    suspend fun putUsersSocialDuplicateCheck(feedId: String): Flow<Social> = flow {
        // Sends save "0" instead of the default "1", with a body built from feedId alone.
        emit(repository.putUsersSocial(EditProfileBody(feedId = feedId), "0"))
    }
}
