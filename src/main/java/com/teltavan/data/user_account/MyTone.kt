/*
 * Holds two color strings plus warm and cool values, all nullable.
 */
package com.teltavan.data.user_account

data class MyTone (
    var color1: String?,
    var color2: String?,
    var warm: String?,
    var cool: String?
)
