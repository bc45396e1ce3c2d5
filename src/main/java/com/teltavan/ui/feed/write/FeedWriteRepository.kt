/*
 * Wraps the social and image endpoints in suspend calls and shares them as one process-wide
 * instance. Autocomplete lookups run on the injected dispatcher and return the response, while
 * image upload returns a cold flow that emits one response.
 */
package com.teltavan.ui.feed.write

import android.app.Application
import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.feed.TagsAutocompleteResponse
import com.teltavan.data.image.ImageUploadResponse
import com.teltavan.data.social.UsersAutocompleteResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody

class FeedWriteRepository(private val application: Application, private val dispatcher: CoroutineDispatcher) {
    /**
     * The request runs only when the flow is collected, on the collector's context, since no
     * dispatcher is applied here.
     */
    suspend fun postImageUpload(files: MutableList<MultipartBody.Part>): Flow<ImageUploadResponse> = flow {
        emit(PublicAPIs.imageAPI.postImageUpload(files))
    }

    suspend fun getTagsAutocomplete(limit: Int, page: Int, keyword: String?): TagsAutocompleteResponse {
        // Runs the call on the injected dispatcher, which is IO by default.
        return withContext(dispatcher) {
            val response = AuthorizationAPIs.socialApi.getTagsAutocomplete(limit, page, keyword)

            response
        }
    }

    suspend fun getUsersAutocomplete(limit: Int, page: Int, keyword: String?, activity: String): UsersAutocompleteResponse {
        return withContext(dispatcher) {
            val response = AuthorizationAPIs.socialApi.getUsersAutocomplete(limit, page, keyword, activity)

            response
        }
    }

    companion object {
        /**
         * Lets the unlocked read in getInstance see a write made by another thread.
         */
        @Volatile
        private var INSTANCE: FeedWriteRepository? = null
        fun getInstance(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.IO): FeedWriteRepository {
            return INSTANCE ?: run {
                synchronized(this) {
                    // Re-checking under the lock keeps racing callers from building two
                    // repositories, and the arguments of any later call are ignored.
                    val newRepo = INSTANCE ?: FeedWriteRepository(application, dispatcher)
                    INSTANCE = newRepo
                    newRepo
                }
            }
        }
    }
}
