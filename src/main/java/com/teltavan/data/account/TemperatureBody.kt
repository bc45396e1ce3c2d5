/*
 * Nests a Temperature under "extra", so it serializes as {"extra":{"temperature":"<value>"}}.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class TemperatureBody(
    @SerializedName("extra")
    var temperature: Temperature
)
