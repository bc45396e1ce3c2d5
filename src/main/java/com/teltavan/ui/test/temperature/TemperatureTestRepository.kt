/*
 * Gives temperature-test screens Firebase Realtime Database references and an account temperature
 * upload, running each call on the IO dispatcher so callers can suspend rather than block. One
 * shared instance is handed out through the companion object.
 */
package com.teltavan.ui.test.temperature

import android.app.Application

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.api.TodayDate
import com.teltavan.data.account.TemperatureBody
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemperatureTestRepository(
    private val application: Application
) {

    private val firebaseDatabase = FirebaseDatabase.getInstance()

    private val ioDispatcher = Dispatchers.IO

    suspend fun getReferenceBy(path: String): DatabaseReference = withContext(Dispatchers.IO) {
        firebaseDatabase.getReference(path)
    }

    /**
     * The child key comes from TodayDate at call time, so calls on different days address
     * different children under the same path.
     */
    suspend fun getTodayReferenceBy(path: String): DatabaseReference = withContext(Dispatchers.IO) {
        return@withContext firebaseDatabase.getReference(path)
            .child(TodayDate().todayDateCalculation())
    }

    suspend fun putAccountTemperature(
        body: TemperatureBody
    ): JsonObject = withContext(ioDispatcher) {
        return@withContext AuthorizationAPIs.accountAPI.putAccountTemperature(body)
    }

    companion object {
        @Volatile
        private var instance: TemperatureTestRepository? = null

        /**
         * The outer check skips locking once set; the inner check stops two racing threads each
         * building one. Later calls return the first instance whatever app is passed.
         */
        fun getRepository(app: Application): TemperatureTestRepository {
            return instance ?: synchronized(this) {
                instance ?: TemperatureTestRepository(app).also { instance = it }
            }
        }
    }

}
