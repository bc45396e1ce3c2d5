/*
 * Holds an optional id read from the JSON "id" key.
 */
package com.teltavan.data.user_account

import com.google.gson.annotations.SerializedName

data class Result(
    @SerializedName(value = "id") val id: String? = null )
