/*
 * Gson model of a hashtag: id and name, an optional "_highlight" string, and nullable Long
 * timestamps for creation, update and deletion.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class Hashtag(
		@SerializedName("id") val id: String,
		@SerializedName("name") val name: String,
		@SerializedName("_highlight") val highlight: String?,
		@SerializedName("createdAt") val createdAt: Long?,
		@SerializedName("updatedAt") val updatedAt: Long?,
		@SerializedName("deletedAt") val deletedAt: Long?
)
