/*
 * Wraps Firebase Realtime Database reference lookups and backend and board API calls in suspend
 * functions, each of which switches to Dispatchers.IO, so coroutine callers can await them without
 * blocking their own thread. Every call shares one FirebaseDatabase instance and the static
 * AuthorizationAPIs clients, and the repository keeps no other state. Callers get the single
 * instance through getInstance, which creates it lazily.
 */
package com.teltavan.ui.test.color

import android.app.Application

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.TodayDate
import com.teltavan.data.account.PersonalColorBody
import com.teltavan.data.kiosk.KioskShareModel
import com.teltavan.data.kiosk.Phone
import com.teltavan.data.post.BoardPostsResponse
import com.teltavan.data.self_test.ResultsLatestResponse
import com.teltavan.data.share.ShareResponse
import com.teltavan.data.user_account.Profile
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The application argument is not stored; only the first getInstance call passes one that is ever
 * used.
 */
class ColorTestRepository(application: Application) {

    private val firebaseDatabase = FirebaseDatabase.getInstance()

    suspend fun getReferenceBy(path: String): DatabaseReference {
        return withContext(Dispatchers.IO) {
            firebaseDatabase.getReference(path)
        }
    }

    suspend fun getTodayReferenceBy(path: String): DatabaseReference {
        return withContext(Dispatchers.IO) {
            // Adds a child keyed by TodayDate().todayDateCalculation() under path, so the date is
            // computed on each call, not when the repository is built.
            firebaseDatabase.getReference(path).child(TodayDate().todayDateCalculation())
        }
    }

    suspend fun putAccountPersonalColor(body: PersonalColorBody): JsonObject {
        // The block ColorTestRepositoryPutAccountPersonalColorClosure2(body) runs on IO, and its
        // result becomes the returned JsonObject.
        return withContext(Dispatchers.IO, ColorTestRepositoryPutAccountPersonalColorClosure2(body))
    }

    suspend fun postSaveColorTest(): Profile {
        return withContext(Dispatchers.IO) {
            AuthorizationAPIs.backendApi.postSaveColorTest()
        }
    }

    suspend fun postSaveKioskColorTest(body: KioskShareModel): Profile {
        return withContext(Dispatchers.IO, ColorTestRepositoryPostSaveKioskColorTestClosure2(body))
    }

    suspend fun postSendKioskColorTestResult(id: String, body: Phone) {
        // Returns Unit, and any exception thrown by the block is rethrown to the caller by
        // withContext.
        return withContext(Dispatchers.IO, ColorTestRepositoryPostSendKioskColorTestResultClosure2(id, body))
    }

    suspend fun postShareColorTest(): ShareResponse {
        return withContext(Dispatchers.IO, ColorTestRepositoryPostShareColorTestClosure2())
    }

    suspend fun getColorTestResult(): ResultsLatestResponse {
        return withContext(Dispatchers.IO) {
            // Both arguments to getResultsLatest are passed as null.
            AuthorizationAPIs.backendApi.getResultsLatest(null, null)
        }
    }

    suspend fun getRecommendContents(
            limit: Int,
            page: Int,
            boardId: String?
    ): BoardPostsResponse {
        return withContext(Dispatchers.IO) {
            AuthorizationAPIs.boardApi.getRecommendContents(limit, page, boardId)
        }
    }


    suspend fun getRecommendContentsDetail(postId: String): com.teltavan.data.post.Post {
        return withContext(Dispatchers.IO) {
            AuthorizationAPIs.boardApi.getPostsDetail(postId)
        }
    }

    suspend fun getPosts(
            boardId: String,
            category: String?,
            limit: Int,
            page: Int,
            language: String?,
            join: String?
    ): com.teltavan.data.post.PostInfo {
        return withContext(Dispatchers.IO) {
            AuthorizationAPIs.boardApi.getPosts(boardId, category, limit, page, language, join)
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: ColorTestRepository? = null

        fun getInstance(application: Application): ColorTestRepository =
                INSTANCE ?: synchronized(ColorTestRepository::class) {
                    INSTANCE ?: ColorTestRepository(application).also { INSTANCE = it }
                }
    }
}
