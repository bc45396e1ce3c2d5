/*
 * Report payload whose two reason fields default to null; Gson omits null fields by default.
 */
package com.teltavan.data.report

import com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("reason")
    val reason: String? = null,
    @SerializedName("reportedReason")
    val reportedReason: String? = null
)
