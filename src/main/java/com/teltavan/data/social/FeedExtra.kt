package com.teltavan.data.social

import com.google.gson.annotations.SerializedName

/**
 * The 0 default applies only when the key is absent; an explicit JSON null still yields null.
 */
data class FeedExtra(
    @SerializedName("count") val count: Int? = 0
)
