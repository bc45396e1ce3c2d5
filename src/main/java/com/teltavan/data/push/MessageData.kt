/*
 * Models an optional style color and round-trips it through Gson, building a new Gson instance on
 * each call.
 */
package com.teltavan.data.push

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName

@Keep
data class MessageData(

  @SerializedName("styleColor")
  val styleColor: String? = null
) {

  /**
   * With serializeNulls, a missing color still appears as "styleColor":null in the output.
   */
  fun toJson(): String? {
    return GsonBuilder()
        .serializeNulls()
        .create()
        .toJson(this)
  }

  companion object {
    fun fromJson(json: String?): MessageData? {
      return try {
        GsonBuilder()
            .serializeNulls()
            .create()
            .fromJson(json, MessageData::class.java)
      } catch (jse: JsonSyntaxException) {
        // Malformed JSON yields null instead of throwing.
        null
      }
    }
  }
}
