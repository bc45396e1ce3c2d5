/*
 * Groups the identifiers of one device; deviceId and deviceToken stay reassignable.
 */
package com.teltavan.data.user_device

data class DeviceInfo(
    var deviceId: String,
    val platform: String,
    val application: String,
    val stage: String,
    var deviceToken: String
)
