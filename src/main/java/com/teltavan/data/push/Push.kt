/*
 * Gson model of a stored push record for a user, with its marked state, timestamps, API version,
 * endpoint, and the message held under the key local$.
 */
package com.teltavan.data.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Push(

  @SerializedName("id")
  val id: String,

  @SerializedName("no")
  val no: Int,

  @SerializedName("userId")
  val userId: String,

  @SerializedName("marked")
  val isMarked: Boolean,

  @SerializedName("createdAt")
  val createdAt: Long,

  @SerializedName("markedAt")
  val markedAt: Long,

  @SerializedName("version")
  val apiVersion: String,

  @SerializedName("endpoint")
  val endpoint: String,

  @SerializedName("local$")
  val message: PushMessage
)
