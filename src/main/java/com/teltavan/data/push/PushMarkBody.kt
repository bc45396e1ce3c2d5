/*
 * Request body listing push ids, sent under the singular key pushId.
 */
package com.teltavan.data.push

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PushMarkBody(

  @SerializedName("pushId")
  val pushIds: List<String>
)
