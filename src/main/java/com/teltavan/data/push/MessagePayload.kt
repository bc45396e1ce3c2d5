/*
 * Push notification payload mapped from JSON by Gson and made Parcelable by the parcelize plugin;
 * pushId is the only field declared non-null.
 */
package com.teltavan.data.push

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * bodyLocalizeArgs is read from either body_loc_Args or body_loc_args, and the JSON key channel
 * fills notificationChannelId.
 */
@Keep
@Parcelize
data class MessagePayload(

  @SerializedName("pushId")
  val pushId: String,

  @SerializedName("type")
  val type: String?,

  @SerializedName("channel")
  val notificationChannelId: String?,

  @SerializedName("title")
  val title: String?,

  @SerializedName("title_loc_key")
  val titleLocalizeKey: String?,

  @SerializedName("title_loc_args")
  val titleLocalizeArgs: String?,

  @SerializedName("body")
  val body: String?,

  @SerializedName("body_loc_key")
  val bodyLocalizeKey: String?,

  @SerializedName(value = "body_loc_Args", alternate = ["body_loc_args"])
  val bodyLocalizeArgs: String?,

  @SerializedName("image")
  val image: String?,

  @SerializedName("redirectUrl")
  val redirectUrl: String?

) : Parcelable
