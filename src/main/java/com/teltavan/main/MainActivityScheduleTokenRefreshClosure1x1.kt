/*
 * Each true emission starts JWT token refresh work and creates the notification channel again;
 * false emissions do nothing.
 */
package com.teltavan.main

import com.teltavan.service.JWTTokenWorker

import kotlinx.coroutines.flow.FlowCollector

internal class MainActivityScheduleTokenRefreshClosure1x1(private val activity: MainActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            JWTTokenWorker.startRefreshWork(activity.applicationContext)
            activity.createNotificationChannel()
        }
    }
}
