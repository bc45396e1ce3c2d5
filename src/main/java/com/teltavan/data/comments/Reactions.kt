package com.teltavan.data.comments

import com.google.gson.annotations.SerializedName

/**
 * Body of leave-reaction; the app sends "좋아요" (like).
 */
data class Reactions(
    @SerializedName("reactions")
    val reactions: String
)
