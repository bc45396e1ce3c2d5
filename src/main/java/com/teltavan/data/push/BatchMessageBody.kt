/*
 * Gson-mapped request body carrying a message's title, text, type, redirect URL and identity id,
 * each under its own JSON key.
 */
package com.teltavan.data.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BatchMessageBody(
  @SerializedName("title")
  val title: String,

  @SerializedName("message")
  val message: String,

  @SerializedName("messageType")
  val messageType: String,

  @SerializedName("redirectUrl")
  val redirectUrl: String,

  @SerializedName("identityId")
  val identityId: String

)
