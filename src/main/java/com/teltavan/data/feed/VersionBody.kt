/*
 * Wraps a single optional version string under the JSON key "version", which defaults to null.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class VersionBody(
    @SerializedName("version") val version: String? = null
)
