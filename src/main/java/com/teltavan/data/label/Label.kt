/*
 * Gson model of one label, read from the JSON keys named in each SerializedName; the "name$" key
 * fills the nullable multilingualName beside the plain name.
 */
package com.teltavan.data.label

import com.teltavan.data.language.Multilingual
import com.google.gson.annotations.SerializedName

/**
 * The positive and negative flags, pairId, order and count are kept exactly as parsed, and nothing
 * here checks how they relate.
 */
data class Label(

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("stereo")
	val stereo: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("name$")
	val multilingualName: Multilingual?,

	@field:SerializedName("icon")
	val icon: String,

	@field:SerializedName("order")
	val order: Int,

	@field:SerializedName("pairId")
	val pairId: String,

	@field:SerializedName("positive")
	val positive: Boolean,

	@field:SerializedName("negative")
	val negative: Boolean,

	@field:SerializedName("count")
	val count: Int
)
