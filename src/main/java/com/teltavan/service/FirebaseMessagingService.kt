/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications and passes
 * refreshed device tokens on to the app by broadcast. Each data map is converted to a
 * MessagePayload. If the payload has a title, a background coroutine builds a tap intent to
 * MainActivity, localizes the title and body from string resources, and downloads an optional
 * image. It then posts the notification under the payload's push id. A later push with the same id
 * replaces the earlier notification and reuses its PendingIntent.
 */
package com.teltavan.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.teltavan.R
import com.teltavan.data.push.MessagePayload
import com.teltavan.data.push.PushType
import com.teltavan.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Receivers registered for the "Firebase-Token" action read the new token from the
        // "deviceToken" extra.
        with(Intent("Firebase-Token")) {
            putExtra("deviceToken", token)
            this@FirebaseMessagingService.sendBroadcast(this)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.run {
            super.onMessageReceived(this)

            if (data.isNotEmpty()) {
                // The data map is serialized to JSON and parsed back, so Gson matches map keys to
                // MessagePayload fields by name. Every value arrives as a string.
                val payload = Gson().run { fromJson(toJson(data), MessagePayload::class.java) }
                Timber.d("[FCM] payload: $payload")

                // Payloads with a null or empty title are only logged and produce no notification.
                if (payload.title.isNullOrEmpty().not()) {
                    CoroutineScope(Dispatchers.Default).launch {
                        val mainPendingIntent = createPendingIntent(payload)
                        sendNotification(mainPendingIntent, payload)
                    }
                }
            }
        }
    }

    private fun createPendingIntent(payload: MessagePayload): PendingIntent {
        // Tapping the notification clears the existing task and starts MainActivity fresh. The
        // payload rides inside a Bundle under "notification", keyed "payload".
        val intent = Intent(applicationContext, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        Bundle().also {
            it.putParcelable("payload", payload)
            intent.putExtra("notification", it)
        }

        // Each notification uses its push id as the request code, so FLAG_UPDATE_CURRENT only
        // refreshes the extras of an earlier PendingIntent for the same push.
        return PendingIntent.getActivity(
            applicationContext,
            payload.pushId.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private suspend fun sendNotification(intent: PendingIntent, payload: MessagePayload) {
        // Payloads without a channel id go to the notice channel named in resources.
        val channelId = payload.notificationChannelId ?: normalChannelId
        val title = localizeMessage(
            payload.title,
            payload.titleLocalizeKey,
            payload.titleLocalizeArgs
        )
        val body = localizeMessage(
            payload.body,
            payload.bodyLocalizeKey,
            payload.bodyLocalizeArgs
        )
        // The download runs for every push type, though only the two beauty types show it. A
        // missing or unreachable URL yields null.
        val image = withContext(Dispatchers.IO) { convertBitmap(payload.image) }

        // The when is used as a value over an enum, so it must be exhaustive. Adding a PushType
        // constant requires a branch here.
        val notification = when (PushType.findBy(payload.type)) {
            PushType.NO_TYPE,
            PushType.COMMUNITY_POST_LIKE,
            PushType.COMMUNITY_POST_COMMENT,
            PushType.COMMUNITY_POST_REPLY,
            PushType.COMMUNITY_POST_VOTE,
            PushType.COMMUNITY_COMMENT_LIKE,
            PushType.SOCIAL_USER_FOLLOW,
            PushType.SOCIAL_FEED_LIKE,
            PushType.SOCIAL_FEED_COMMENT,
            PushType.SOCIAL_FEED_COMMENT_LIKE,
            PushType.SOCIAL_FEED_REPLY,
            PushType.SOCIAL_FEED_REPLY_ABOUT_COMMENT,
            PushType.SOCIAL_FEED_MENTION,
            PushType.SOCIAL_FEED_COMMENT_MENTION,
            PushType.SOCIAL_FEED_REPLY_MENTION,
            PushType.AI_PROFILE_COMPLETE -> {
                buildNotification(intent, channelId, title, body, largeIcon = null)
            }
            PushType.BEAUTY_REVIEW_LIKE,
            PushType.BEAUTY_REQUEST -> {
                buildNotification(intent, channelId, title, body, largeIcon = image)
            }
        }

        // The notification id matches the PendingIntent request code, so both are keyed by the
        // same push.
        withContext(Dispatchers.Main) {
            NotificationManagerCompat.from(applicationContext).notify(payload.pushId.toInt(), notification)
        }
    }

    private fun localizeMessage(
        message: String?,
        localizeKey: String?,
        localizeArgsString: String?,
        fallback: String? = null
    ): String? = localizeKey?.let {
        // With a key present, the resource is looked up by name. An unknown name gives id 0 and
        // getString throws. A null argument string also throws at the !! below. Both are caught
        // and return the raw message.
        return try {
            val id = resources.getIdentifier(it, "string", this.packageName)
            val args = localizeArgsString?.toStringArray()

            getString(id, *args!!)
        } catch (e: Throwable) {
            Timber.e("[FCM] localizeMessage(): ${e.stackTraceToString()}")
            message ?: fallback
        }
    } ?: (message ?: fallback)

    // Strips the surrounding brackets, splits on commas and drops the first and last character of each item
    private fun String?.toStringArray(): Array<String> {
        // For example, ["Ann","3"] becomes "Ann","3", splits into "Ann" and "3", and trims to Ann
        // and 3 for the format arguments.
        return this?.replace("[", "")
            ?.replace("]", "")
            ?.split(',')
            ?.map { it.substring(1 until it.lastIndex) }
            ?.toTypedArray() ?: arrayOf()
    }

    private fun convertBitmap(spec: String?): Bitmap? {
        return try {
            // A null or malformed spec throws here and is caught, so the notification still posts
            // without an image.
            val connection = URL(spec).openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()

                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // The connection is closed whether or not decoding succeeds.
                connection.disconnect()
            }
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }

    private fun buildNotification(
        intent: PendingIntent,
        channelId: String,
        title: String?,
        body: String?,
        largeIcon: Bitmap?
    ): Notification {
        // Auto-cancel removes the notification once tapped. A null large icon leaves that slot
        // empty.
        return NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.app_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setLargeIcon(largeIcon)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
    }

    /**
     * The resource is read again on every access.
     */
    private val normalChannelId: String
        get() = getString(R.string.notification_notice_channel_id)
}
