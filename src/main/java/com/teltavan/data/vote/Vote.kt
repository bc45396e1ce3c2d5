package com.teltavan.data.vote

import com.google.gson.annotations.SerializedName

/**
 * A vote group created before its post; the returned id goes into the post's voteId.
 */
data class Vote(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("parentType")
    val parentType: String,
    @SerializedName("parentId")
    val parentId: String? = null,
    @SerializedName("parent")
    val parent: String,
    @SerializedName("votes")
    val votes: List<VoteHead>?
)
