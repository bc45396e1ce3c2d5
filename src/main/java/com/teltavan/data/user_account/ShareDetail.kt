/*
 * Holds the optional id read from the nested share object.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

data class ShareDetail( @SerializedName(value = "id") val id: String? = null)
