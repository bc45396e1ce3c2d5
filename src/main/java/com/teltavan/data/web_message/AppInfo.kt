/*
 * Mutable device and version details with defaults, so an instance can be created empty and filled
 * in later.
 */
package com.teltavan.data.web_message

data class AppInfo(
    var platform: String = "aos",
    var application: String = "colover",
    var stage: String = "prod",
    var deviceToken: String = "",
    var deviceId: String = "",
    var currentVersion: String = "",
    var latestVersion: String = "",
    var shouldUpdate: Boolean = false,
    var installId: String = "",
    var language: String = ""
)
