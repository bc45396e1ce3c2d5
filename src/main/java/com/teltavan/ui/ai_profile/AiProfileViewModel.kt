/*
 * Holds the state of the AI profile screens: the device's media buckets, the bitmaps picked for
 * upload with their resize and quality settings, the chosen product and makeup type, and the
 * profile being acted on. postImageUpload turns mediaSelector into multipart parts and publishes
 * the result through imageUploadResult. The postRequests and putRequests flows build request
 * bodies from that state. mediaSelector, productId and makeupType should be set before these are
 * called.
 */
package com.teltavan.ui.ai_profile

import android.app.Application
import android.util.Size

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.teltavan.data.ai_profile.AiProfile
import com.teltavan.data.ai_profile.AiProfileRequestBody
import com.teltavan.data.ai_profile.MakeupType
import com.teltavan.data.ai_profile.ProductId
import com.teltavan.data.ai_profile.RequestState
import com.teltavan.data.image.ImageInfo
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.image.UploadImage
import com.teltavan.data.media.Bucket
import com.teltavan.data.media.Media
import com.teltavan.data.media.MediaBitmap

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody

import timber.log.Timber

private const val TAG = "AiProfileViewModel"

class AiProfileViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = AiProfileRepository.getInstance(application)
    /**
     * Backing list for buckets, whose getter returns a copy, so callers can't change this list.
     */
    private val _buckets: MutableList<Bucket> = mutableListOf()
    val buckets: List<Bucket>
        get() = _buckets.toList()
    var currentBucket: Bucket? = null
    var currentMedia: Media.Image? = null
    private var _targetAiProfile: AiProfile? = null
    val targetAiProfile: AiProfile?
        get() = _targetAiProfile

    /**
     * Null means no upload result to show; freeImageUploadState puts it back to null.
     */
    private val _imageUploadStateFlow = MutableStateFlow<Result<ImageUploadResponse>?>(null)
    val imageUploadResult = _imageUploadStateFlow.asLiveData()

    /**
     * Starts true, so the first observer sees the media as changed.
     */
    private val _isMediaChanged = MutableStateFlow(true)
    val isMediaChanged = _isMediaChanged.asLiveData()

    var mediaSelector: MutableList<MediaBitmap> = mutableListOf()
    /**
     * Size each picked bitmap is resized to before encoding; defaults to 1080 by 1080.
     */
    var imageResolution: Size = Size(1080, 1080)
    var downloadImages: List<UploadImage> = listOf()
    var productId: ProductId = ProductId.NONE
    var makeupType: MakeupType = MakeupType.NONE

    fun updateTargetAiProfile(aiProfile: AiProfile) {
        _targetAiProfile = aiProfile
    }

    fun freeTargetAiProfile() {
        _targetAiProfile = null
    }

    fun freeImageUploadState() {
        _imageUploadStateFlow.value = null
    }

    fun setMediaChanged(isChanged: Boolean) {
        _isMediaChanged.value = isChanged
    }

    fun setBuckets(buckets: List<Bucket>) {
        if (_buckets.isNotEmpty()) {
            _buckets.clear()
        }

        _buckets.addAll(buckets)
        // first() throws on an empty list; runCatching turns that into null, so
        // setBuckets(emptyList()) leaves currentBucket null.
        currentBucket = buckets.runCatching { this.first() }.getOrNull()
    }

    fun postImageUpload(quality: Int) {
        // Runs in viewModelScope, so the upload is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val files = mutableListOf<MultipartBody.Part>()
            mediaSelector.forEach { media ->
                media.resize(imageResolution)
                val file = media.toMultipart(quality)
                files.add(file)
            }

            repository.postImageUpload(files)
                .catch { e ->
                    Timber.tag(TAG).e(e)
                    // On failure the selection is kept, so the same images can be uploaded again.
                    _imageUploadStateFlow.value = Result.failure(e)
                }
                .collect { response ->
                    _imageUploadStateFlow.value = Result.success(response)
                    // The selection is cleared only after a successful response.
                    mediaSelector.clear()
                }
        }
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so new collectors reuse them.
     */
    fun getRequestsListPaging(): Flow<PagingData<AiProfile>> =
        repository.getRequestsListPaging().cachedIn(viewModelScope)

    /**
     * Cold flow: the payload reads productId and makeupType, and the repository is called, only
     * when the flow is collected. New requests are always sent in the EDITED state.
     */
    suspend fun postRequests(images: List<ImageInfo>) = flow<AiProfile> {

        val payload = AiProfileRequestBody(
            productId = productId.id,
            makeupType = makeupType.type,
            state = RequestState.EDITED.state,
            images = images
        )

        emit(repository.postRequests(payload))
    }

    suspend fun putRequests(id: String, state: String, receiptId: String? = null) =
        flow<AiProfile> {
            // Only state and receiptId are set; the other body fields keep their defaults.
            val payload = AiProfileRequestBody(state = state, receiptId = receiptId)

            emit(repository.putRequests(id, payload))
        }
}
