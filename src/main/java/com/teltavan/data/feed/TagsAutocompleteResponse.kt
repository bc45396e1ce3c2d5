/*
 * Holds one page of hashtag autocomplete results: the total count, page size, page number and the
 * Hashtag list.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class TagsAutocompleteResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("limit") val limit: Int,
    @SerializedName("page") val page: Int,
    @SerializedName("list") val list: List<Hashtag>
)
