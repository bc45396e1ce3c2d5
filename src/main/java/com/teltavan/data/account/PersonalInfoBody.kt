/*
 * Wraps PersonalInfo under JSON key extra; defaults to an empty instance.
 */
package com.teltavan.data.account

import com.google.gson.annotations.SerializedName

data class PersonalInfoBody(
    @SerializedName("extra")
    val personalInfo: PersonalInfo = PersonalInfo()
)
