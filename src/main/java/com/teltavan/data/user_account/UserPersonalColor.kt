/*
 * Nests a non-null MyTone under extra, in the same shape as UpdateTemperature.
 */
package com.teltavan.data.user_account

data class UserPersonalColor(
    var extra: MyTone
)
