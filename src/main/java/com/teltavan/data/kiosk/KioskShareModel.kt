/*
 * Gson model with one mutable gender field, null when the JSON omits it.
 */
package com.teltavan.data.kiosk

import com.google.gson.annotations.SerializedName

data class KioskShareModel(

	@field:SerializedName("gender")
	var gender: String? = null

)
