/*
 * Holds the state behind writing a feed post and hands network calls to FeedWriteRepository. The
 * bitmaps in mediaSelector are resized to imageResolution and uploaded together, and the outcome
 * is published through imageUploadFlow. The media-changed flag, the buckets with their current
 * bucket, and the saved profile are kept alongside. Tag and user autocomplete are exposed as cold
 * flows.
 */
package com.teltavan.ui.feed.write

import android.app.Application
import android.util.Size
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.teltavan.data.feed.TagsAutocompleteResponse
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.media.Bucket
import com.teltavan.data.media.Media
import com.teltavan.data.media.MediaBitmap
import com.teltavan.data.social.UsersAutocompleteResponse
import com.teltavan.data.user_account.Profile
import com.teltavan.util.AccountPreferenceUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import timber.log.Timber

class FeedWriteViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = FeedWriteRepository.getInstance(application)
    private val preference = AccountPreferenceUtil(application)
    /**
     * Null means there is no upload result; cleanImageUploadState sets it back to null so
     * observers can tell an idle state from a finished upload.
     */
    private val _imageUploadFlow = MutableStateFlow<Result<ImageUploadResponse>?>(null)
    val imageUploadFlow: StateFlow<Result<ImageUploadResponse>?> get() = _imageUploadFlow

    private val _isMediaChanged = MutableStateFlow(true)
    fun isMediaChanged(): StateFlow<Boolean> = _isMediaChanged

    private val _buckets = mutableListOf<Bucket>()
    /**
     * The getter returns a copy. The setter replaces the whole list and resets currentBucket to
     * the new first entry, or to null when the list is empty.
     */
    var buckets: List<Bucket>
        get() = _buckets.toList()
        set(value) {
            if (_buckets.isNotEmpty()) _buckets.clear()
            _buckets.addAll(value)
            currentBucket = _buckets.firstOrNull()
        }

    var mediaSelector: MutableList<MediaBitmap> = mutableListOf()
    var currentMedia: Media.Image? = null
    var currentBucket: Bucket? = null

    var imageResolution = Size(1080, 1080)

    fun cleanImageUploadState() {
        _imageUploadFlow.value = null
    }

    /**
     * Each selected bitmap is resized to imageResolution, then encoded at the given quality, and
     * all parts go to the repository in one call.
     */
    fun postImageUpload(quality: Int) {
        viewModelScope.launch {
            val multiParts = mutableListOf<MultipartBody.Part>()
            mediaSelector.forEach {
                it.resize(imageResolution)
                multiParts.add(it.toMultipart(quality))
            }
            // An error anywhere in the repository flow is logged and stored as Result.failure.
            // Each emitted response overwrites the value with Result.success.
            repository.postImageUpload(multiParts)
                .catch { e ->
                    Timber.e(e)
                    _imageUploadFlow.value = Result.failure(e)
                }
                .collect {
                    _imageUploadFlow.value = Result.success(it)
                }
        }
    }

    var mediaChanged: Boolean
        get() = _isMediaChanged.value
        set(isChanged) {
            _isMediaChanged.value = isChanged
        }

    val profile: Profile?
        get() {
            // A blank stored value gives null without parsing; otherwise the JSON is parsed again
            // on every read.
            val json = preference.getString("userInfo", "")
            return if (json.isBlank()) null else Gson().fromJson(json, Profile::class.java)
        }

    suspend fun getTagsAutocomplete(
        keyword: String, limit: Int = 25, page: Int = 0
    ): Flow<TagsAutocompleteResponse> = flow {
        emit(
            repository.getTagsAutocomplete(
                limit = limit,
                page = page,
                keyword = keyword
            )
        )
    }

    /**
     * Works the same way as the tag lookup, with a default page size of 30; activity is passed
     * through unchanged.
     */
    suspend fun getUsersAutocomplete(
        keyword: String, limit: Int = 30, page: Int = 0, activity: String = "0"
    ): Flow<UsersAutocompleteResponse> = flow {
        emit(
            repository.getUsersAutocomplete(
                keyword = keyword,
                activity = activity,
                limit = limit,
                page = page
            )
        )
    }
}
