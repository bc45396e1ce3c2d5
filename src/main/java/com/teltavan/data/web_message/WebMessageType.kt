/*
 * Message kind names that the deserializer matches against incoming type strings through toString.
 */
package com.teltavan.data.web_message

enum class WebMessageType {
    SetCanGoBack,
    ShowLoader,
    HideLoader,
    SyncDeviceInfo,
    SyncCredential,
    PopWebView,
    OnScroll,
    RouteColorTest,
    RouteTemperatureTest,
    RouteOfflineReservation
}
