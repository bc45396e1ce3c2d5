/*
 * Message types that Gson writes and reads by their exact constant names through @SerializedName.
 */
package com.teltavan.data.app_message

import com.google.gson.annotations.SerializedName

enum class AppMessageType {
    @SerializedName(value = "SuccessSetDeviceInfo") SuccessSetDeviceInfo,
    @SerializedName(value = "SuccessSyncCredential") SuccessSyncCredential,
}
