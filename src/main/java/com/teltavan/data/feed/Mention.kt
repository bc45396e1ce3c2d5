/*
 * Gson model of a mention inside a feed, linking it by feedId to a user's nick, name and image.
 */
package com.teltavan.data.feed

import com.google.gson.annotations.SerializedName

data class Mention(
		@SerializedName("id") val id: String,
		@SerializedName("feedId") val feedId: String,
		@SerializedName("nick") val nick: String,
		@SerializedName("name") val name: String,
		@SerializedName("image") val image: String
)
