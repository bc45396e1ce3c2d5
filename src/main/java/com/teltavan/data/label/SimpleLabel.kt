/*
 * Gson model holding a label's name, an optional multilingual name from "name$", its icon and its
 * id, a subset of Label's fields.
 */
package com.teltavan.data.label

import com.teltavan.data.language.Multilingual
import com.google.gson.annotations.SerializedName

data class SimpleLabel (

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("name$")
    val multilingualName: Multilingual?,

    @field:SerializedName("icon")
    val icon: String,

    @field:SerializedName("id")
    val id: String

)
