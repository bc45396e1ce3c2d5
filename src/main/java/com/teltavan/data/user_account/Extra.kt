/*
 * Holds eight optional string attributes that each default to null, so Extra() starts empty and
 * callers set only the fields they need.
 */
package com.teltavan.data.user_account

data class Extra(
    var color1: String? = null,
    var fashion: String? = null,
    var height: String? = null,
    var makeup: String? = null,
    var skin: String? = null,
    var temperature: String? = null,
    var tone: String? = null,
    var weight: String? = null,
)
