/*
 * Gson-mapped board whose id and title can both be reassigned.
 */
package com.teltavan.data.post

import com.google.gson.annotations.SerializedName

data class Board(
    @SerializedName("id")
    var id:     String,
    @SerializedName("title")
    var title:   String
)
