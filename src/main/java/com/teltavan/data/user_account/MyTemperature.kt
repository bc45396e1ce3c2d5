/*
 * Holds one temperature value as a nullable, mutable string.
 */
package com.teltavan.data.user_account

data class MyTemperature (
    var temperature: String?
)
