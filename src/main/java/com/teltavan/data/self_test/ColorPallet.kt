/*
 * Gson model of a titled palette that holds a list of colour strings.
 */
package com.teltavan.data.self_test

import com.google.gson.annotations.SerializedName

data class ColorPallet (
    @SerializedName("title")
    val title: String,

    @SerializedName("colors")
    val colors: List<String>
)
