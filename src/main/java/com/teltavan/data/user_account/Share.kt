/*
 * Reads "url" and the literal "$share" key, which holds a nested ShareDetail.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

data class Share(
    @SerializedName(value = "url")     val url: String? = null,
    @SerializedName(value = "\$share") val shareDetail: ShareDetail? = null)
