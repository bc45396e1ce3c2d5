/*
 * Carries deep-link fields read by Gson, where the JSON key eventName fills the property event.
 */
package com.teltavan.data.deeplink

import com.google.gson.annotations.SerializedName

data class DeepLinkQuery (@SerializedName("screen") val screen: String?,
                          @SerializedName("category") val category: String?,
                          @SerializedName("eventName") val event: String?)
