/*
 * Wraps the image upload and AI profile request endpoints, reached through a lazily created shared
 * instance. Uploads return a single-item flow, request lists page through a Pager, and creating or
 * updating a request runs on the injected dispatcher.
 */
package com.teltavan.ui.ai_profile

import android.app.Application

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.PublicAPIs
import com.teltavan.data.ai_profile.AiProfile
import com.teltavan.data.ai_profile.AiProfileRequestBody
import com.teltavan.data.image.ImageUploadResponse

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

class AiProfileRepository(private val application: Application, private val dispatcher: CoroutineDispatcher) {

    companion object {
        @Volatile
        private var INSTANCE: AiProfileRepository? = null

        /**
         * The second null check under the lock stops two racing threads from both creating an
         * instance, and arguments passed after the first call are ignored.
         */
        fun getInstance(application: Application, dispatcher: CoroutineDispatcher = Dispatchers.IO): AiProfileRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: AiProfileRepository(application, dispatcher).also { INSTANCE = it }
            }
    }

    /**
     * The upload runs when the flow is collected, on the collector's context rather than the
     * dispatcher.
     */
    suspend fun postImageUpload(files: List<MultipartBody.Part>): Flow<ImageUploadResponse> = flow {
        PublicAPIs.imageAPI.postImageUpload(files).also {
            emit(it)
        }
    }

    /**
     * Loads 10 items first and 10 per page, prefetching when 2 remain, and each refresh builds a
     * new paging source with the same admin value.
     */
    fun getRequestsListPaging(admin: Int? = null): Flow<PagingData<AiProfile>> = PagingConfig(
		pageSize = 10,
		prefetchDistance = 2,
		enablePlaceholders = false,
		initialLoadSize = 10
	).run {
		Pager(
			config = this,
			pagingSourceFactory = { AiProfileRequestPagingSource(AuthorizationAPIs.aipApi, admin) }
		).flow
	}

	suspend fun postRequests(body: AiProfileRequestBody): AiProfile =
		withContext(dispatcher) { AuthorizationAPIs.aipApi.postRequests(body) }

	suspend fun putRequests(id: String, body: AiProfileRequestBody): AiProfile =
        withContext(dispatcher) { AuthorizationAPIs.aipApi.putRequests(id, body) }
}
