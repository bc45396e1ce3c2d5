/*
 * Holds an optional nick and feedId; SignUpAccount embeds it under the "$user" key.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("nick")
    var nick: String? = null,

    @SerializedName("feedId")
    var feedId: String? = null
)
