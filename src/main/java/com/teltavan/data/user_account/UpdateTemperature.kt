/*
 * Nests a MyTemperature under the field extra, which may not be null.
 */
package com.teltavan.data.user_account

data class UpdateTemperature (
    var extra: MyTemperature
)
