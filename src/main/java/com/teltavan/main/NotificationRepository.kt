/*
 * Turns the push send and mark calls of AuthorizationAPIs.pushAPI into cold flows that each emit
 * the one Push returned, and hands out one shared instance through getRepository.
 */
package com.teltavan.main

import android.app.Application

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.push.Push
import com.teltavan.data.push.PushMarkBody
import com.teltavan.data.push.PushSendBody

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NotificationRepository(
	private val application: Application,
	private val dispatcher: CoroutineDispatcher
) {

	companion object {

		@Volatile
		private var instance: NotificationRepository? = null

		fun getRepository(
			application: Application,
			dispatcher: CoroutineDispatcher = Dispatchers.IO
		): NotificationRepository {

			// Double-checked locking: only the first caller's arguments build the instance, and
			// later callers get that same object back with their arguments ignored.
			return instance ?: synchronized(this) {
				instance ?: NotificationRepository(
					application,
					dispatcher
				).also {
					instance = it
				}
			}
		}
	}

	/**
	 * The request runs only when the flow is collected, on the collector's context, and runs again
	 * on every new collection.
	 */
	fun postSendPush(userId: String, body: PushSendBody): Flow<Push> = flow {
		emit(AuthorizationAPIs.pushAPI.postSendPush(
			userId, body
		))
	}

	suspend fun postMarkPush(userId: String, body: PushMarkBody): Flow<Push> = flow {

		emit(AuthorizationAPIs.pushAPI.postMarkPush(
			userId, body
		))
	}
}
